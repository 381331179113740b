/*
 * Shows SearchSymptomePojo search results as tappable text rows, each labelled with its result's
 * label. Tapping a row passes only its position to Select, so the caller reads the chosen result
 * from a list that must be in the same order as the one held here.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterSymptomsSym extends RecyclerView.Adapter<AdapterSymptomsSym.Symptoms> {

    private Context context;
    List<SearchSymptomePojo> list;
    private Select select;

    public AdapterSymptomsSym(Context context, List<SearchSymptomePojo> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    public interface Select {
        public void onClick(int position);
    }

    @NonNull
    @Override
    public Symptoms onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Symptoms(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_symtopms_sym, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSymptomsSym.Symptoms holder, int position) {

        // Indexes the held list by adapter position on every bind.
        holder.symptoms.setText(list.get(position).getLabel());
        // The lambda captures the position at bind time; if the list changes without a notify, it
        // still reports the old index.
        holder.symptoms.setOnClickListener(v -> {

            select.onClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is rebound only for the row it was
        // built for.
        return position;
    }

    public class Symptoms extends RecyclerView.ViewHolder {

        private TextView symptoms;

        public Symptoms(@NonNull View itemView) {
            super(itemView);
            // Uses the same list_symtopms_sym layout and tv_symptoms id as
            // AdapterAlarmingSymptoms.
            symptoms = itemView.findViewById(R.id.tv_symptoms);
        }
    }
}
