/*
 * Shows device categories as selectable labels in a RecyclerView, with each title in French or
 * English depending on CommonUtils.getLanguage(). A tap stores the tapped position as the one
 * selected row, reports it through Select, and then rebinds every row. On that rebind the selected
 * row gets the app-colour stroke and all other rows get the grey background.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.devices.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesCategoriesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterDeviceCategories extends RecyclerView.Adapter<AdapterDeviceCategories.ViewHolder> {
    private Context context;
    private List<DevicesCategoriesPojo.Datum> list;
    private Select select;
    /**
     * Position of the highlighted row; -1 means nothing is selected, so no row can match it until
     * the first tap.
     */
    private int index = -1;

    public AdapterDeviceCategories(Context context, List<DevicesCategoriesPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterDeviceCategories.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_cat_small, parent, false);
        return new AdapterDeviceCategories.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterDeviceCategories.ViewHolder holder, final int position) {
        // Only a case-insensitive "fr" picks the French title; any other language value falls back
        // to English.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr"))
            holder.tvCateName.setText(list.get(position).getTitleFr());
        else holder.tvCateName.setText(list.get(position).getTitleEn());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is set before notifyDataSetChanged so the full rebind sees the new
                // selection and the previously chosen row loses its highlight.
                index = position;
                select.onCLick(position);
                notifyDataSetChanged();
            }
        });
        // Both branches set a background because a recycled view would otherwise keep the previous
        // row's highlight.
        if (index == position) {
            holder.tvCateName.setBackgroundResource(R.drawable.stroke_app_color2);
        } else {
            holder.tvCateName.setBackgroundResource(R.drawable.stroke_grey_15dp_with_flled);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback that receives the tapped row's position after the selection has changed.
     */
    public interface Select {
        void onCLick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCateName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCateName = (TextView) itemView.findViewById(R.id.btnMenu);
        }
    }
}
