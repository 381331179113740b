/*
 * Lists the strings of an array as one text row each, such as items already split from a
 * comma-separated value. Rows are bound straight from the array by position, and the array's
 * length sets the row count.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdaptermedCommaSplit extends RecyclerView.Adapter<AdaptermedCommaSplit.ViewHolder> {
    private Context context;
    private String[] list;
    private Select select;

    /**
     * The array is held as given, so changing its contents needs a notify call on the adapter
     * before the rows refresh.
     */
    public AdaptermedCommaSplit(Context context, String[] list,Select select) {
        this.context = context;
        this.list = list;
        this.select= select;
    }

    @Override
    public AdaptermedCommaSplit.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_profile_comma, parent, false);
        return new AdaptermedCommaSplit.ViewHolder(layoutView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_medicines;

        public ViewHolder(View v) {
            super(v);
            tv_medicines = v.findViewById(R.id.tvText);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_remove) {
                select.onClick(getLayoutPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptermedCommaSplit.ViewHolder holder, int position) {
        // The row shows the array entry exactly as stored, with no trimming of spaces left over
        // from splitting.
        holder.tv_medicines.setText(list[position]);

    }



    /**
     * Callback that takes a row position; the holder's onClick calls it when the clicked view's id
     * is iv_remove.
     */
    public interface Select {
        void onClick(int pos);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position keeps each inflated row tied to a single index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
