/*
 * Lists symptom reports, showing only each report's creation date, and reports taps through Select
 * with the row's adapter position. How the date is formatted depends on the device time-zone
 * offset reported by CommonUtils.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetSymptomReportsPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterSymptomReports extends RecyclerView.Adapter<AdapterSymptomReports.ViewHolder> {
    private Context context;
    private Select select;
    private List<GetSymptomReportsPojo.Datum> list;

    public AdapterSymptomReports(Context context, List<GetSymptomReportsPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_symptom_report, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Parses the leading "yyyy-MM-dd" of createdAt and shows day, short month name and two-digit
     * year. Neither formatter is given a locale, so month names follow the device's default
     * locale.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // When the offset is not "+0000", the last three characters of createdAt are dropped
        // before CommonUtils.utcDate converts the value.
        if (!CommonUtils.getTimeZone().equalsIgnoreCase("+0000"))
            holder.tv_date.setText(CommonUtils.utcDate(list.get(position).getCreatedAt().substring(0, list.get(position).getCreatedAt().length() - 3)));
        else {
            try {
                // In UTC only the first ten characters are parsed, so createdAt must be at least
                // ten characters long. If parsing fails, those ten raw characters are shown
                // instead.
                Date dateFormat = format.parse(list.get(position).getCreatedAt().substring(0, 10));
                holder.tv_date.setText(newFormat.format(dateFormat));
            } catch (ParseException et) {
                et.printStackTrace();
                holder.tv_date.setText(list.get(position).getCreatedAt().substring(0, 10));
            }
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
        return position;
    }

    public interface Select {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row being
                    // removed. That value is passed on unchanged.
                    select.onClick(getAdapterPosition());
                }
            });

        }
    }
}
