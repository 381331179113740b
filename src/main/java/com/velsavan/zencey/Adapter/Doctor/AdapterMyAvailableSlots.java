/*
 * Lists a doctor's availability schedule entries as time slots. Booked slots are greyed out and
 * disabled, and a delete icon appears when a shared flag on the app-wide singleton is "1". Tapping
 * the delete icon reports the row position and the schedule entry's id to the caller. The list is
 * held by reference and the adapter never changes it.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;

import java.util.List;

public class AdapterMyAvailableSlots extends RecyclerView.Adapter<AdapterMyAvailableSlots.ViewHolder> {
    private Context context;
    private List<DoctorAvailabiltySlotsPojo.Detail.Day.Schedule> list;
    private Select select;

    public AdapterMyAvailableSlots(Context context, List<DoctorAvailabiltySlotsPojo.Detail.Day.Schedule> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_time_select, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Keeps the first five characters of the working time and converts them with
        // CommonUtils.utcTime. For example, "09:30:00" becomes "09:30" before conversion. A value
        // shorter than five characters makes substring throw.
        viewHolder.list_time_tv.setText(CommonUtils.utcTime(list.get(position).getWorkingTime().substring(0, 5)));
        // The icon is only ever made visible here when the flag is "1"; with any other value it
        // keeps its visibility from the layout.
        if (App.getSinltonPojo().getSlotDeletCheck().equalsIgnoreCase("1")) {
            viewHolder.iv_delSLot.setVisibility(View.VISIBLE);
        }
        // This check runs after the flag check, so a booked slot ("1") always hides the delete
        // icon, even when deletion is enabled. The slot also gets a grey background and black
        // text, and its container is disabled.
        if (list.get(position).getBookingStatus().equalsIgnoreCase("1")) {
            viewHolder.iv_delSLot.setVisibility(View.GONE);
            viewHolder.lay_time_list.setBackgroundColor(Color.parseColor("#646363"));
            viewHolder.list_time_tv.setTextColor(Color.parseColor("#000000"));
            viewHolder.lay_time_list.setEnabled(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView list_time_tv;
        RelativeLayout lay_time_list;
        ImageView iv_delSLot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            list_time_tv = itemView.findViewById(R.id.list_time_tv);
            lay_time_list = itemView.findViewById(R.id.lay_time_list);
            iv_delSLot = itemView.findViewById(R.id.iv_delSLot);

            iv_delSLot.setOnClickListener(this);
        }

        /**
         * Only clicks on the delete icon are handled. The position is read when the tap happens
         * and is used both to report the row and to fetch that entry's id.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_delSLot) {
                select.onClick(getLayoutPosition(), list.get(getLayoutPosition()).getId());
            }
        }
    }

    public interface Select {
        void onClick(int position, String id);
    }
}
