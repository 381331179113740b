/*
 * Renders a list of strings as button rows and turns a tap on a button into a callback with that
 * row's position, leaving the action to the caller. Because the list is held by reference, its
 * order decides which position maps to which action.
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
 * Shortcut menu of titles (check symptoms, book a consultation), one button a row; a tap reports
 * the row's position to select.
 */
public class AdapterHomeMenu2 extends RecyclerView.Adapter<AdapterHomeMenu2.ViewHolder> {
    private Context context;
    private List<String> list;
    private Select select;

    public AdapterHomeMenu2(Context context, List<String> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the layout's size parameters take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_menu_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.btnMenu.setText(list.get(position));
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

        public ViewHolder(View itemView) {
            super(itemView);
            btnMenu = itemView.findViewById(R.id.btnMenu);
            // The listener sits on the button rather than on the whole row, so only taps on the
            // button count; the position is read at tap time.
            btnMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select.onClick(getAdapterPosition());
                }
            });
        }
    }
}
