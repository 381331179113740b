/*
 * Lists strings as removable rows. Each row shows its name, and the remove icon passes the row's
 * position to Select. The adapter never edits the list: the caller removes the entry at that
 * position and then notifies the adapter. Because the list is shared by reference, the new count
 * follows.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

import java.util.List;

/**
 * Chosen names (medicines, symptoms, allergies), each with a remove button that reports the
 * row's position to select; the caller removes the entry.
 */
public class AdapterMedication extends RecyclerView.Adapter<AdapterMedication.MedicationHolder> {
    private Context context;
    private List<String> list;
    private Select select;

    public AdapterMedication(Context context, List<String> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public MedicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent: some callers hand in no context.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_medication, parent, false);
        return new MedicationHolder(view);
    }

    @Override
    public void onBindViewHolder(MedicationHolder holder, int position) {
        holder.name.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position);
    }

    public class MedicationHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView remove;

        public MedicationHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_medicines);
            // With focus turned off, the name text acts as a plain label in the row.
            name.setFocusable(false);
            remove = itemView.findViewById(R.id.iv_remove);
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so it reflects earlier removals: once row
                    // 0 is gone, the former row 2 reports 1.
                    select.onClick(getAdapterPosition());
                }
            });
        }
    }
}
