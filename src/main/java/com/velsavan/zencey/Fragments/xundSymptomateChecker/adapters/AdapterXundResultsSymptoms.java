/*
 * Lists symptom names and marks the ones the user has with a check icon and a colorPrimaryDark
 * title; for the others the check is hidden but keeps its space. The three-argument constructor
 * takes IllnessCategory.Illness.Symptom items. The four-argument constructor takes
 * CheckedIllness.Symptom__1 items and also sets isIllness. Binding and counting both branch on
 * that flag, so they read the list picked by isIllness, and that must be the list the constructor
 * filled.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterXundResultsSymptoms extends RecyclerView.Adapter<AdapterXundResultsSymptoms.ViewHolder> {
    private Context context;
    private Select select;
    private List<ReportXundModel.IllnessCategory.Illness.Symptom> list;
    private List<ReportXundModel.CheckedIllness.Symptom__1> list2;

    /**
     * This is true only when the four-argument constructor received true; list2 then backs every
     * row.
     */
    boolean isIllness=false;

    public AdapterXundResultsSymptoms(Context context, List<ReportXundModel.IllnessCategory.Illness.Symptom> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }
    /**
     * The parameter is named list, but it is stored in list2.
     */
    public AdapterXundResultsSymptoms(Context context, List<ReportXundModel.CheckedIllness.Symptom__1> list, Select select,boolean isIllness) {
        this.context = context;
        this.list2 = list;
        this.select = select;
        this.isIllness=isIllness;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_xund_cause_symptoms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(isIllness){
            holder.tvTitle.setText(list2.get(position).getName());
            // getHave decides the mark. INVISIBLE, unlike GONE, still reserves the icon's space in
            // the layout.
            if(list2.get(position).getHave()){
                holder.ivCheckImage.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

            }else {
                // An unchecked symptom keeps whatever text color it already had, because only the
                // checked branch sets a color.
                holder.ivCheckImage.setVisibility(View.INVISIBLE);
            }
        }else {
            // The same logic runs over the category symptom list.
            holder.tvTitle.setText(list.get(position).getName());
            if(list.get(position).getHave()){
                holder.ivCheckImage.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

            }else {
                holder.ivCheckImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder tied to a single position.
        return position;
    }

    @Override
    public int getItemCount() {
        if(isIllness){
            return list2.size();
        }else {
            return list.size();
        }

    }

    public interface Select {
        void onClick(int position, String title, String id, String otherData);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivCheckImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvSmtpoms);
            ivCheckImage = itemView.findViewById(R.id.ivCheckImage);
        }
    }
}
