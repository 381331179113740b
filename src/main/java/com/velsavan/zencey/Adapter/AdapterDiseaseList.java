/*
 * Lists disease names in a RecyclerView and reports row taps through Select.onCLick. The title
 * shown depends on the "Language" value read from App.getAppPreference(). Each row falls back to
 * the other title when the preferred one is empty.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetDiseasesListPojo;

import java.util.List;

public class AdapterDiseaseList extends RecyclerView.Adapter<AdapterDiseaseList.ViewHolder> {

    private Context context;
    private List<GetDiseasesListPojo.Detail> list;
    private Select select;

    public AdapterDiseaseList(Context context, List<GetDiseasesListPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterDiseaseList.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_diseases, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // "fr" (case-insensitive) prefers getFrenchTitle, and any other value prefers getTitle.
        // For example, a French setting with an empty French title shows the default title. If
        // both titles are empty, the row shows an empty string. The preference value and both
        // titles must be non-null, since equalsIgnoreCase is called on them.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            if (!list.get(position).getFrenchTitle().equalsIgnoreCase("")) {
                holder.tv_diseasename.setText(list.get(position).getFrenchTitle());
            } else {
                holder.tv_diseasename.setText(list.get(position).getTitle());
            }
        } else {
            if (!list.get(position).getTitle().equalsIgnoreCase("")) {
                holder.tv_diseasename.setText(list.get(position).getTitle());
            } else {
                holder.tv_diseasename.setText(list.get(position).getFrenchTitle());
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_diseasename;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_diseasename = itemView.findViewById(R.id.tv_diseasename);

            // The tapped position is read when the tap happens, so it matches the row currently
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    select.onCLick(getLayoutPosition());

                }
            });

        }
    }

    /**
     * The callback method name is onCLick, spelled as declared, and implementers must match it
     * exactly.
     */
    public interface Select {
        void onCLick(int position);

    }
}
