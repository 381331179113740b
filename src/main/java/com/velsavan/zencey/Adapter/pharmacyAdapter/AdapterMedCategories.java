/*
 * Lists medicine categories by title in the current language and reports the tapped row's position
 * through Select.onCLick. Unlike AdapterMedCateSmall it keeps no selection state, so every tap is
 * reported, including repeated taps on the same row.
 */
package com.velsavan.zencey.Adapter.pharmacyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedCategoriesPojo;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterMedCategories extends RecyclerView.Adapter<AdapterMedCategories.ViewHolder> {
    private Context context;
    private List<MedCategoriesPojo.Detail> list;
    private Select select;

    public AdapterMedCategories(Context context, List<MedCategoriesPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    @NonNull
    @Override
    public AdapterMedCategories.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_category, parent, false);
        return new AdapterMedCategories.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterMedCategories.ViewHolder holder, final int position) {
        // A language of "fr", in any case, shows the French title; any other value shows the
        // English one.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr"))
            holder.tvCateName.setText(list.get(position).getTitleFrn());
        else
            holder.tvCateName.setText(list.get(position).getTitleEng());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This passes the position captured at bind time, which indexes the list given to
                // the constructor.
                select.onCLick(position);

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means a holder is only reused for the same row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCateName;

        public ViewHolder(View itemView) {
            super(itemView);

            tvCateName = itemView.findViewById(R.id.tvCateName);
        }
    }


    /**
     * Receives the index of the tapped category in the constructor's list.
     */
    public interface Select {
        void onCLick(int position);
    }

}
