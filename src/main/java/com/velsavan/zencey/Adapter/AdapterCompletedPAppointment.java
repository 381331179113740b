/*
 * Shows an array of appointment strings in a RecyclerView, one row per element, and reports row
 * taps to the Select callback. The row count is the array length, so the array must be non-null
 * before the list is laid out. The tapped position indexes the same array the caller passed in.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterCompletedPAppointment extends RecyclerView.Adapter<AdapterCompletedPAppointment.ViewHolder> {

    private Context context;
    private Select select;
    String[] mtv_appointment;

    public AdapterCompletedPAppointment(Context context, String[] mtv_appointment, Select select) {
        this.context = context;
        this.select = select;
        this.mtv_appointment = mtv_appointment;
    }

    @Override
    public AdapterCompletedPAppointment.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_completed_appointment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mtv_appointment.setText(mtv_appointment[position]);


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
        return mtv_appointment.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mtv_appointment;

        public ViewHolder(View itemView) {
            super(itemView);

            mtv_appointment = itemView.findViewById(R.id.mtv_appointment);

            // The listener is attached once per holder, and the position is read at tap time
            // rather than captured when the row is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition gives the holder's current layout position. It is
                    // RecyclerView.NO_POSITION (-1) if the row is no longer laid out.
                    select.click(getLayoutPosition());

                }
            });

        }
    }

    public interface Select {
        void click(int position);

    }
}
