/*
 * Displays a fixed string array, one row per element, with no tap handling. The row count equals
 * the array length, so the array must be non-null when the list is laid out.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterLongFiltWay extends RecyclerView.Adapter<AdapterLongFiltWay.ViewHolder> {

    private Context context;
    private String[] list_long_filt;

    public AdapterLongFiltWay(Context context, String[] list_long_filt) {
        this.context = context;
        this.list_long_filt = list_long_filt;
    }

    @Override
    public AdapterLongFiltWay.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_long_filt_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Row text is the array element at the same index, so the row order matches the array
        // order.
        holder.tv_list_long_filt.setText(list_long_filt[position]);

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
        return list_long_filt.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_list_long_filt;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_list_long_filt = itemView.findViewById(R.id.tv_list_long_filt);

        }
    }
}
