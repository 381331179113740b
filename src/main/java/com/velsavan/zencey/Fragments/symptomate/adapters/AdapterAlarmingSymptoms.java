/*
 * Shows a list of TriageModel.Seriou entries as text rows, one per entry, each labelled with that
 * entry's common name. The held list is read on every count and bind, so what the rows show
 * follows that list whenever the adapter is notified.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.TriageModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterAlarmingSymptoms extends RecyclerView.Adapter<AdapterAlarmingSymptoms.Symptoms> {

    private Context context;
    List<TriageModel.Seriou> list;
    private Select select;

    public AdapterAlarmingSymptoms(Context context, List<TriageModel.Seriou> list, Select select) {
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
    public void onBindViewHolder(@NonNull Symptoms holder, int position) {
        // Indexes the held list by adapter position, so the list must still have at least
        // getItemCount() entries when a bind runs.
        holder.symptoms.setText(list.get(position).getCommonName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder built
        // for one position is only recycled for that same position.
        return position;
    }

    public class Symptoms extends RecyclerView.ViewHolder {

        private TextView symptoms;

        public Symptoms(@NonNull View itemView) {
            super(itemView);
            symptoms = itemView.findViewById(R.id.tv_symptoms);
        }
    }
}
