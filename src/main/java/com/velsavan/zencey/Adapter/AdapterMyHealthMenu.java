/*
 * Shows a list of titles as rows and reports a tap anywhere on a row as that row's position
 * through Select. Every row except the last shows a divider below its text. The list is held by
 * reference, so its size at bind time decides which row is the last.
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

import java.util.List;

/**
 * My Health list of titles (history shortcuts, live programs), each row followed by a divider
 * except the last; a tap reports the row's position to select.
 */
public class AdapterMyHealthMenu extends RecyclerView.Adapter<AdapterMyHealthMenu.ViewHolder> {
    private Context context;
    private List<String> list;
    private Select select;

    public AdapterMyHealthMenu(Context context, List<String> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.btnMenu.setText(list.get(position));
        // With 4 titles, positions 0 to 2 show the divider and position 3 hides it. Visibility is
        // set in both cases because a recycled holder keeps the state of the row it showed before.
        holder.historyline.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView btnMenu;
        private View historyline;

        public ViewHolder(View itemView) {
            super(itemView);
            btnMenu = itemView.findViewById(R.id.btnMenu);
            historyline = itemView.findViewById(R.id.historyline);
            // The click is on the whole row, not just on the text, and the position is read when
            // tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select.onClick(getAdapterPosition());
                }
            });
        }
    }
}
