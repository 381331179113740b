/*
 * Shows an array of appointment strings, one per row, and reports the tapped row's position
 * through Select.click.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterMissedPAppointment extends RecyclerView.Adapter<AdapterMissedPAppointment.ViewHolder> {

    private Context context;
    private Select select;
    /**
     * The same array supplies each row's text and the item count.
     */
    String[] mtv_appointment;

    public AdapterMissedPAppointment(Context context, String[] mtv_appointment, Select select) {
        this.context = context;
        this.select = select;
        this.mtv_appointment = mtv_appointment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_missed_appointment, parent, false);
        ViewHolder viewHolderClass = new ViewHolder(view);
        return viewHolderClass;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mtv_appointment.setText(mtv_appointment[position]);
    }



    @Override
    public int getItemCount() {
        return mtv_appointment.length;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between rows.
        return position;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mtv_appointment;

        public ViewHolder(View itemView) {
            super(itemView);
            mtv_appointment = (TextView) itemView.findViewById(R.id.mtv_appointment);
            // Set once per holder. getLayoutPosition is read at click time, so it reflects where
            // the holder sits when tapped, not when it was built.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select.click(getLayoutPosition());
                }
            });

        }
    }

    public interface Select {
        void click(int pos);
    }


}
