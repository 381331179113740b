/*
 * Shows a doctor's schedule slots as a list of times and highlights the one the user last tapped.
 * Slots whose id appears in the booking details of the shared object from App.getSinltonPojo() are
 * drawn in the booked style and disabled. A tap on a row or on its text stores that slot's date,
 * id, time and converted date and time in the same shared object and passes the working time to
 * the Select callback. It then redraws the whole list so that only the tapped row is highlighted.
 * The selection is kept only as a row position in index, so if the list is replaced or reordered,
 * the highlight stays on whichever row now sits at that position.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;

import java.text.DateFormat;
import java.util.List;

public class AdapterSelectTime extends RecyclerView.Adapter<AdapterSelectTime.ViewHolder> {
    private Context context;
    List<GetDoctorSchedulePojo.Detail> time;
    private Select select;
    /**
     * Position of the tapped row. The value -1 means nothing is selected, so every row draws
     * unselected until the first tap.
     */
    private int index = -1;
    private String currentdate, currenttime;
    DateFormat dateFormat;
    DateFormat timeFormat;

    public AdapterSelectTime(Context context, List<GetDoctorSchedulePojo.Detail> time, Select select) {
        this.context = context;
        this.time = time;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_time_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Shows only the first five characters of the converted time, so "09:30:00" becomes
        // "09:30". The converted time must therefore be at least five characters long.
        holder.list_time_tv.setText(time.get(position).getConvertedTime().substring(0, 5));

        // In each branch the drawable and the resource colour set later replace the parsed colours
        // set just before them. The final look therefore comes from button_bg or
        // stroke_primary_25dp and from the white or colorPrimaryDark resource.
        if (index == position) {
            holder.lay_time_list.setBackgroundColor(Color.parseColor("#CD4A26"));
            holder.list_time_tv.setTextColor(Color.parseColor("#ffffff"));
            holder.lay_time_list.setBackgroundResource(R.drawable.button_bg);
            holder.list_time_tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.lay_time_list.setBackgroundColor(Color.parseColor("#EFEFEF"));
            holder.list_time_tv.setTextColor(Color.parseColor("#000000"));
            holder.lay_time_list.setBackgroundResource(R.drawable.stroke_primary_25dp);
            holder.list_time_tv.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Slots that are already booked are shown highlighted and cannot be selected
        for (int i = 0; i < App.getSinltonPojo().getBookingDetails().size(); i++) {
            // Ids are compared ignoring case, and the first match ends the loop. This check runs
            // after the selection styling, so a booked slot keeps the booked look even when index
            // points at it.
            if (time.get(position).getId().equalsIgnoreCase(App.getSinltonPojo().getBookingDetails().get(i).getId())) {
                holder.list_time_tv.setTextColor(Color.parseColor("#000000"));
                holder.lay_time_list.setBackgroundResource(R.drawable.button_bg);
                holder.list_time_tv.setTextColor(context.getResources().getColor(R.color.white));
                holder.lay_time_list.setEnabled(false);
                holder.list_time_tv.setEnabled(false);
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return time.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only recycled
        // into the row at the same position.
        return position;
    }

    /**
     * Receives the full working time of the tapped slot, not the five-character form that is
     * stored as the appointment time.
     */
    public interface Select {
        void click(String time);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView list_time_tv;
        private RelativeLayout lay_time_list;
        private LinearLayout backGround;
        LinearLayout ll_slots;

        public ViewHolder(View itemView) {
            super(itemView);

            lay_time_list = (RelativeLayout) itemView.findViewById(R.id.lay_time_list);
            list_time_tv = (TextView) itemView.findViewById(R.id.list_time_tv);
            backGround = (LinearLayout) itemView.findViewById(R.id.backGround);
            ll_slots = (LinearLayout) itemView.findViewById(R.id.ll_slots);
            // Both the text and its surrounding layout listen, so a tap on either selects the
            // slot. The two switch cases below run the same steps.
            list_time_tv.setOnClickListener(this);
            lay_time_list.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int layoutPosition;
            switch (view.getId()) {
                case R.id.list_time_tv:
                    // The position as currently drawn. It is saved in index so the next rebind
                    // knows which row to highlight.
                    layoutPosition = getLayoutPosition();
                    index = layoutPosition;
                    select.click(time.get(layoutPosition).getWorkingTime());
                    // A differing working day and converted date means the slot falls on another
                    // calendar date in the user's location, so the user is told the converted
                    // date.
                    if (!time.get(layoutPosition).getWorkingDays().equalsIgnoreCase(time.get(layoutPosition).getConvertedDate())) {
                        Toast.makeText(context, context.getString(R.string.slot_belongs_to_date) + " " + time.get(layoutPosition).getConvertedDate() + " " + context.getString(R.string.according_to_your_current_location), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("timeToBooked", "working " + time.get(layoutPosition).getWorkingDays() + "-- converted " + time.get(layoutPosition).getConvertedDate());
                    // The stored appointment date is the raw working day, and the converted date
                    // is stored in its own field. Only the first five characters of the working
                    // time are kept as the appointment time.
                    App.getSinltonPojo().setAppDate(time.get(layoutPosition).getWorkingDays());
                    App.getSinltonPojo().setSlotId(time.get(layoutPosition).getId());
                    App.getSinltonPojo().setAppTime(time.get(layoutPosition).getWorkingTime().substring(0, 5));
                    App.getSinltonPojo().setConvertedDate(time.get(layoutPosition).getConvertedDate());
                    App.getSinltonPojo().setAppointmentConvertedTime(time.get(layoutPosition).getConvertedTime());


                    // Rebinds every row, which clears the previous highlight and draws the new
                    // one. Notifying only the tapped row would leave the old highlight in place.
                    notifyDataSetChanged();
                    break;
                case R.id.lay_time_list:
                    layoutPosition = getLayoutPosition();
                    index = layoutPosition;
                    select.click(time.get(layoutPosition).getWorkingTime());
                    if (!time.get(layoutPosition).getWorkingDays().equalsIgnoreCase(time.get(layoutPosition).getConvertedDate())) {
                        Toast.makeText(context, context.getString(R.string.slot_belongs_to_date) + " " + time.get(layoutPosition).getConvertedDate() + " " + context.getString(R.string.according_to_your_current_location), Toast.LENGTH_SHORT).show();
                    }
                    Log.i("timeToBooked", "working " + time.get(layoutPosition).getWorkingDays() + "-- converted " + time.get(layoutPosition).getConvertedDate());

                    App.getSinltonPojo().setAppDate(time.get(layoutPosition).getWorkingDays());
                    App.getSinltonPojo().setSlotId(time.get(layoutPosition).getId());
                    App.getSinltonPojo().setAppTime(time.get(layoutPosition).getWorkingTime().substring(0, 5));
                    App.getSinltonPojo().setConvertedDate(time.get(layoutPosition).getConvertedDate());
                    App.getSinltonPojo().setAppointmentConvertedTime(time.get(layoutPosition).getConvertedTime());

                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
