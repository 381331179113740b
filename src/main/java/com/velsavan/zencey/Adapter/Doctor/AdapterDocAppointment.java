/*
 * Shows exactly four appointment rows inflated from a layout. No data is bound into them, and
 * tapping a row's container reports its current layout position through Select.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterDocAppointment extends RecyclerView.Adapter<AdapterDocAppointment.ViewHolder> {
    private Context context;


    private Select select;

    public AdapterDocAppointment(Context context, Select select) {
        this.select = select;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        view = inflater.inflate(R.layout.list_doc_appointment, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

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
        // The row count is fixed at four and does not depend on any data.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lay_list_doc_uocmingapintment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lay_list_doc_uocmingapintment = itemView.findViewById(R.id.lay_list_doc_uocmingapintment);
            // The listener is attached once, when the holder is created. The position is read when
            // the tap happens, so it reflects the row's current place in the layout.
            lay_list_doc_uocmingapintment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select.click(getLayoutPosition());
                }
            });
        }
    }

    public interface Select{
        void click(int pos);

    }
}
