/*
 * Lists quick solutions, showing each one's name, description and icon, taken from one of two
 * model lists. The constructor used decides which list is filled. The three-argument form stores
 * IllnessCategory.Illness.QuickSolution items, and the four-argument form stores QuickSolution__1
 * items and sets isIllness from its flag. onBindViewHolder and getItemCount branch on isIllness in
 * the same way. The four-argument form therefore needs true, since with false both methods read
 * list, which that constructor leaves null.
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

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterXundResultsQuickSymtpoms extends RecyclerView.Adapter<AdapterXundResultsQuickSymtpoms.ViewHolder> {
    private Context context;
    private Select select;
    private List<ReportXundModel.IllnessCategory.Illness.QuickSolution> list;
    /**
     * Only the four-argument constructor fills this; otherwise it is null.
     */
    List<ReportXundModel.CheckedIllness.QuickSolution__1> list2;
    /**
     * Chooses list2 over list. It is false by default, so an adapter built with the three-argument
     * constructor reads list.
     */
    private boolean isIllness=false;
    public AdapterXundResultsQuickSymtpoms(Context context, List<ReportXundModel.IllnessCategory.Illness.QuickSolution> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    public AdapterXundResultsQuickSymtpoms(Context context, List<ReportXundModel.CheckedIllness.QuickSolution__1> list2, Select select,boolean isIllness) {
        this.context = context;
        this.list2 = list2;
        this.select = select;
        this.isIllness=isIllness;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_xund_quick_measure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches bind the same three views; only the source list and item type differ.
        if(isIllness){
            holder.tvTitle.setText(list2.get(position).getName());
            holder.tvSubTitle.setText(list2.get(position).getDescription());
            // Each row loads its own icon URL into ivIcon through Glide, after passing it through
            // CommonUtils.getUrlWithHeaders.
            Glide
                    .with(context)
                    .load(CommonUtils.getUrlWithHeaders(list2.get(position).getIcon()))
                    .into(holder.ivIcon);

        }else {
            holder.tvTitle.setText(list.get(position).getName());
            holder.tvSubTitle.setText(list.get(position).getDescription());
            Glide
                    .with(context)
                    .load(CommonUtils.getUrlWithHeaders(list.get(position).getIcon()))
                    .into(holder.ivIcon);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type ties each holder to one position.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list the flag selects, matching the branch in
        // onBindViewHolder.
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
        TextView tvTitle, tvSubTitle;
        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
