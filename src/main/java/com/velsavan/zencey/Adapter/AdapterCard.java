/*
 * Displays an array of strings, one per row, each in the single TextView of the list_card layout.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterCard extends RecyclerView.Adapter<AdapterCard.ViewHolder> {

    /**
     * The array is kept by reference; its entries may change later, but its length fixes the row
     * count.
     */
    private String[] card;
    private Context context;

    public AdapterCard(Context context, String[] card) {
        this.context = context;
        this.card = card;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.card_tv.setText(card[position]);

    }

    @Override
    public int getItemCount() {
        // Positions map directly to array indexes, so the row count is the array length.
        return card.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView card_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            card_tv = itemView.findViewById(R.id.card_tv);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type and uses its position as item id, so holders are
        // reused only for the same row.
        return position;
    }

}
