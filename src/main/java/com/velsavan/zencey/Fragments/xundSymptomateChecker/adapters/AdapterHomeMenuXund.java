/*
 * Turns a list of labels into a column of buttons and reports which one was tapped. Each label is
 * bound to btnMenu of a list_home_menu_2 row. The holder wires its click once, and a tap sends the
 * holder's current adapter position to the caller's Select, which maps it back to its own list.
 * The adapter holds the caller's list itself, so later changes to that list show after a notify
 * call.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

import java.util.List;

/**
 * The menu under a symptom report (check again, book a consultation, invite a friend, ...): one
 * button a row; a tap reports the row's position to select.
 */
public class AdapterHomeMenuXund extends RecyclerView.Adapter<AdapterHomeMenuXund.ViewHolder> {
    private final Activity activity;
    private final List<String> list;
    private final Select select;

    public AdapterHomeMenuXund(Activity activity, List<String> list, Select select) {
        this.activity = activity;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_home_menu_2, parent, false);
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
        private final TextView btnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            btnMenu = itemView.findViewById(R.id.btnMenu);
            // The position is read at tap time, not at bind time. During a pending layout change
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1), and that value is
            // passed on unchanged.
            btnMenu.setOnClickListener(view -> select.onClick(getAdapterPosition()));
        }
    }
}
