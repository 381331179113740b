/*
 * Shows illness categories as rows, each holding a nested RecyclerView. On bind, a row with at
 * least one illness gets a new AdapterXundResults, given that category's illnesses and the
 * category's icon. The outer adapter only passes data into the nested list, and the nested adapter
 * renders each illness.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterXundResultsMain extends RecyclerView.Adapter<AdapterXundResultsMain.ViewHolder> {
    private Context context;
    private Select select;
    private List<ReportXundModel.IllnessCategory> list;

    public AdapterXundResultsMain(Context context, List<ReportXundModel.IllnessCategory> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_xund_result_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A new nested adapter is created on every bind. A category with no illnesses is skipped,
        // so its nested list gets no adapter from this bind.
        if (list.get(position).getIllnesses().size() > 0) {
            AdapterXundResults adapterXundResults = new AdapterXundResults(context, list.get(position).getIllnesses(), new AdapterXundResults.Select() {
                @Override
                public void onClick(int position, String title, String id, String otherData) {

                }
            },list.get(position).getIcon());

            holder.rvResultMainXund.setAdapter(adapterXundResults);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are never shared
        // between positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position, String title, String id, String otherData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvResultMainXund;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvResultMainXund = itemView.findViewById(R.id.rvResultMainXund);
        }
    }
}
