/*
 * Shows a fixed array of strings as text rows, one row per element, with no click handling. The
 * array's length is the row count.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

/**
 * Read-only rows of an appointment's words (symptoms, medication, allergies, conditions), one
 * trimmed entry a row.
 */
public class AdapterAppSymptoms extends RecyclerView.Adapter<AdapterAppSymptoms.SymptomHolder> {
    private Context context;
    private String[] list;

    public AdapterAppSymptoms(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SymptomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_appointment_symptom, parent, false);
        return new SymptomHolder(view);
    }

    @Override
    public void onBindViewHolder(SymptomHolder holder, int position) {
        // Trimming happens only for display, so " fever " shows as "fever" while the array keeps
        // its spaces; a null element would throw here.
        holder.symptom.setText(list[position].trim());
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    public class SymptomHolder extends RecyclerView.ViewHolder {
        TextView symptom;

        public SymptomHolder(View itemView) {
            super(itemView);
            symptom = itemView.findViewById(R.id.tv_symptom);
        }
    }
}
