/*
 * Top level of a month, day and slot nested list. Each month row shows a localized month name and
 * builds an AdapterSlotsDates for that month's days. A slot click travels up from the slot adapter
 * through AdapterSlotsDates, which adds the day index, to here, which adds the month index, and
 * then on to Select. The adapterSlotsDates field is overwritten on each bind, so it holds the day
 * adapter of the last-bound month.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;

import java.util.List;

public class AdapterSlotsMonths extends RecyclerView.Adapter<AdapterSlotsMonths.ViewHolder> {
    private Context context;
    private List<DoctorAvailabiltySlotsPojo.Detail> list;
    private Select select;
    /**
     * Shared across binds and only written when the month matches; any other value leaves the name
     * computed for the previously bound row.
     */
    String monhNaeme;

    AdapterSlotsDates adapterSlotsDates;


    public AdapterSlotsMonths(Context context, List<DoctorAvailabiltySlotsPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    @NonNull
    @Override
    public AdapterSlotsMonths.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_months, parent, false);
        return new AdapterSlotsMonths.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterSlotsMonths.ViewHolder holder, final int position) {
        // getMonth must not be null. The match is exact on the digits: "3" gives R.string.March,
        // but "03" matches no branch.
        if (list.get(position).getMonth().equalsIgnoreCase("1"))
            monhNaeme = context.getString(R.string.January);
        else if (list.get(position).getMonth().equalsIgnoreCase("2"))
            monhNaeme = context.getString(R.string.fabraury);
        else if (list.get(position).getMonth().equalsIgnoreCase("3"))
            monhNaeme = context.getString(R.string.March);
        else if (list.get(position).getMonth().equalsIgnoreCase("4"))
            monhNaeme = context.getString(R.string.April);
        else if (list.get(position).getMonth().equalsIgnoreCase("5"))
            monhNaeme = context.getString(R.string.May1);
        else if (list.get(position).getMonth().equalsIgnoreCase("6"))
            monhNaeme = context.getString(R.string.june1);
        else if (list.get(position).getMonth().equalsIgnoreCase("7"))
            monhNaeme = context.getString(R.string.July);
        else if (list.get(position).getMonth().equalsIgnoreCase("8"))
            monhNaeme = context.getString(R.string.August);
        else if (list.get(position).getMonth().equalsIgnoreCase("9"))
            monhNaeme = context.getString(R.string.September);
        else if (list.get(position).getMonth().equalsIgnoreCase("10"))
            monhNaeme = context.getString(R.string.October);
        else if (list.get(position).getMonth().equalsIgnoreCase("11"))
            monhNaeme = context.getString(R.string.November);
        else if (list.get(position).getMonth().equalsIgnoreCase("12"))
            monhNaeme = context.getString(R.string.December);


        holder.tv_monthName.setText(monhNaeme);

        // With no days no adapter is set, so rv_dates keeps any adapter it already had.
        if (list.get(position).getDays().size() > 0) {
            adapterSlotsDates = new AdapterSlotsDates(context, list.get(position).getDays(), new AdapterSlotsDates.Select() {
                @Override
                public void onClick(int position2, int position3, String msg) {


                    // position is the month index, position2 the day index within the month, and
                    // position3 the slot index within that day.
                    select.onClick(position, position2, position3, msg);
                }
            });
            holder.rv_dates.setAdapter(adapterSlotsDates);

        }




    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is only reused for the same month
        // row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_monthName;
        RecyclerView rv_dates;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_monthName = itemView.findViewById(R.id.tv_monthName);
            rv_dates = itemView.findViewById(R.id.rv_dates);
        }
    }


    /**
     * The arguments are the month index, the day index, the slot index and the slot adapter's
     * message, in that order.
     */
    public interface Select {
        void onClick(int position, int position1, int position2, String msg);
    }
}
