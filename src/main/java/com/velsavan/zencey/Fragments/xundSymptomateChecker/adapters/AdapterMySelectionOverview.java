/*
 * Fills rows with symptom names taken from one of two lists, chosen by the constructor that built
 * the adapter: the first takes added symptoms, and the second takes suggested symptoms that were
 * not added together with the isNotAdded flag. Both onBindViewHolder and getItemCount branch on
 * that flag, so the list they read must be the one that constructor filled. The rows show text
 * only, and the ViewHolder looks up the label and its container.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.OverViewAddedModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterMySelectionOverview extends RecyclerView.Adapter<AdapterMySelectionOverview.ViewHolder> {

    private Context context;
    private List<OverViewAddedModel.AddedSymptom> list;
    private List<OverViewAddedModel.SuggestedNotAddedSymptom> listNotAdded;
    private Select select;

    /**
     * False selects the added-symptoms list; only the second constructor can set it to true.
     */
    boolean isNotAdded = false;

    public AdapterMySelectionOverview(Context context, List<OverViewAddedModel.AddedSymptom> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    /**
     * Fills only listNotAdded; binding and counting read that list while isNotAdded is true.
     */
    public AdapterMySelectionOverview(Context context, List<OverViewAddedModel.SuggestedNotAddedSymptom> list, Select select, boolean isNotAdded) {
        this.context = context;
        this.listNotAdded = list;
        this.select = select;
        this.isNotAdded = isNotAdded;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xund_my_overview, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        if (!isNotAdded)
            holder.btnTextSingle.setText(list.get(i).getName());
        else {
            holder.btnTextSingle.setText(listNotAdded.get(i).getName());
        }
    }

    @Override
    public int getItemCount() {
        if (!isNotAdded)
            return list.size();
        else
            return listNotAdded.size();
    }

    public interface Select {
        void onClick(int index, String id, String symid, String myyanswer
        );
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView btnTextSingle;
        LinearLayoutCompat llBTn;

        public ViewHolder(View itemView) {
            super(itemView);
            btnTextSingle = itemView.findViewById(R.id.btnTextSingle);
            llBTn = itemView.findViewById(R.id.llBTn);
        }
    }
}
