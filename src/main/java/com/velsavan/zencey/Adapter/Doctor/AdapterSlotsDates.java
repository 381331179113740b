/*
 * Binds a list of available days, each row showing one formatted date and a nested RecyclerView of
 * that day's schedule slots. For each bound day that has schedules, a slot adapter is built and
 * also stored in the static MyScheduleFragment.adapterMyAvailableSlots, so that reference always
 * points to the slot adapter of the most recently bound day. Slot clicks arrive as (clickItem,
 * msg) and are passed on to Select with this day's position added in front, giving the parent a
 * day-and-slot pair.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.Doctor.MyScheduleFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterSlotsDates extends RecyclerView.Adapter<AdapterSlotsDates.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; getItemCount and every bind read this list directly.
     */
    private List<DoctorAvailabiltySlotsPojo.Detail.Day> list;
    private Select select;

    public AdapterSlotsDates(Context context,List<DoctorAvailabiltySlotsPojo.Detail.Day> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    @NonNull
    @Override
    public AdapterSlotsDates.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dates, parent, false);
        return new AdapterSlotsDates.ViewHolder(itemView);
    }


    /**
     * newFormat renders the shown date as day, short month name and two-digit year, while format
     * parses the incoming yyyy-MM-dd working day; both use the default locale.
     */
    SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onBindViewHolder(final AdapterSlotsDates.ViewHolder holder, final int position) {

        // Any offset other than "+0000" with at least one schedule needs a working time of at least
        // five characters, else substring(0, 5) throws. A day with no schedules shows its date as is.
        if (!CommonUtils.getTimeZone().equalsIgnoreCase("+0000") && list.get(position).getSchedules().size() > 0) {
            // The day string and the first five characters of the first schedule's time are joined
            // by a space before conversion; a time of 09:30:00 contributes 09:30.
            holder.tv_monthDate.setText(CommonUtils.utcDate(list.get(position).getWorkingDays() + " " + list.get(position).getSchedules().get(0).getWorkingTime().substring(0, 5)));
        } else {
            Date d;
            try {
                // If parsing fails, the stack trace is printed and the text view keeps whatever
                // text it already had.
                d = format.parse(list.get(position).getWorkingDays());
                holder.tv_monthDate.setText(newFormat.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // With no schedules no adapter is set, so rv_dates keeps any adapter it already had.
        if (list.get(position).getSchedules().size() > 0) {
            MyScheduleFragment.adapterMyAvailableSlots = new AdapterMyAvailableSlots(context,list.get(position).getSchedules(), new AdapterMyAvailableSlots.Select() {
                @Override
                public void onClick(int clickItem, String msg) {
                    // position is the day index captured when this row was bound, and clickItem is
                    // the slot index inside that day.
                    select.onClick(position, clickItem, msg);
                }
            });
            holder.rv_dates.setAdapter(MyScheduleFragment.adapterMyAvailableSlots);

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
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // only hands a holder back to the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_monthDate;
        RecyclerView rv_dates;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_monthDate = itemView.findViewById(R.id.tv_monthDate);
            rv_dates = itemView.findViewById(R.id.rv_dates);
        }
    }


    /**
     * Receives the day index, the slot index within that day, and the message from the slot
     * adapter.
     */
    public interface Select {
        void onClick(int position, int clickItem, String msg);
    }

}
