/*
 * Lists DiagnosisModel.Condition entries as text rows, each showing the condition's common name.
 * Binding only sets the text. The row count is read from the held list, so it matches that list
 * whenever the adapter is notified.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterConditionsObserve extends RecyclerView.Adapter<AdapterConditionsObserve.Symptoms> {

    private Context context;
    List<DiagnosisModel.Condition> list;
    private Select select;

    public AdapterConditionsObserve(Context context, List<DiagnosisModel.Condition> list, Select select) {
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
        return new Symptoms(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_conditions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterConditionsObserve.Symptoms holder, int position) {
    // The position indexes the held list directly, so it must be in range for the list as of the
    // last notify.
    holder.tv_condition.setText(list.get(position).getCommonName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so it moves when entries are added or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for the row it was
        // built for.
        return position;
    }

    public class Symptoms extends RecyclerView.ViewHolder {

        private TextView tv_condition;

        public Symptoms(@NonNull View itemView) {
            super(itemView);
            // The row layout must contain tv_condition, or the lookup returns null and the bind
            // fails.
            tv_condition = itemView.findViewById(R.id.tv_condition);
        }
    }
}
