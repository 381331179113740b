/*
 * Lists medical condition names, each with a switch, and keeps the display list and its English
 * and French name arrays aligned by index. A switch starts checked when any entry in the shared
 * singleton condition list matches the row's displayed, English or French name, ignoring case.
 * Toggling a switch reports the row's English and French names to Select, with 1 for on and 0 for
 * off.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class AdapterMedicalConditional extends RecyclerView.Adapter<AdapterMedicalConditional.ViewHolder> {
    private Context context;
    /**
     * list, listEn and listFr are parallel: position i in each names the same condition. Item
     * count comes from list, so the other two must be at least as long.
     */
    private String[] list;
    private String[] listEn;
    private String[] listFr;
    private Select select;


    public AdapterMedicalConditional(Context context, String[] list, String[] listEn, String[] listFr, Select select) {
        this.context = context;
        this.list = list;
        this.listEn = listEn;
        this.listFr = listFr;
        this.select = select;
    }


    @Override
    public AdapterMedicalConditional.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_med_conditions, parent, false);
        AdapterMedicalConditional.ViewHolder viewHolderClass = new AdapterMedicalConditional.ViewHolder(view);
        return viewHolderClass;    }

    @Override
    public void onBindViewHolder(AdapterMedicalConditional.ViewHolder holder, final int position) {
        holder.tv_condition.setText(list[position]);
        if (App.getSinltonPojo().getListMedCon() != null) {
            // The loop can only turn a switch on, never off, and stops matching nothing after the
            // first hit because later matches set the same state.
            for (int i = 0; i < App.getSinltonPojo().getListMedCon().size(); i++) {
                if (list[position].equalsIgnoreCase(App.getSinltonPojo().getListMedCon().get(i)) || listEn[position].equalsIgnoreCase(App.getSinltonPojo().getListMedCon().get(i)) || listFr[position].equalsIgnoreCase(App.getSinltonPojo().getListMedCon().get(i))) {
                    holder.switch1.setChecked(true);
                }
            }
        }
        // The listener is attached after the pre-check, so on a holder's first bind the pre-check
        // does not call select.
        holder.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The third argument carries the on/off flag (1 or 0) despite being named pos;
                    // the displayed name from list is not passed.
                    select.onClick(listEn[position], listFr[position], 1);
                } else {
                    select.onClick(listEn[position], listFr[position], 0);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        Switch switch1;
        TextView tv_condition;

        public ViewHolder(View itemView) {
            super(itemView);

            switch1 = (Switch) itemView.findViewById(R.id.switch1);
            tv_condition = (TextView) itemView.findViewById(R.id.tv_condition);

        }


    }

    public interface Select {
        void onClick(String value, String valueFr, int pos);
    }

}
