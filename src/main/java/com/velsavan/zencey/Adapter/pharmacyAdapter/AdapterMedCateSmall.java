/*
 * Shows medicine categories as buttons with one highlighted. The index given to the constructor
 * marks the selected position, which gets the filled background and white text, while every other
 * button gets the hollow background and primary-colour text. Tapping a button that is not selected
 * reports its position. The adapter has no way to change index, so moving the highlight needs a
 * new adapter built with the new index.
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

public class AdapterMedCateSmall extends RecyclerView.Adapter<AdapterMedCateSmall.ViewHolder> {
    private Context context;
    List<MedCategoriesPojo.Detail> list;
    private Select select;
    /**
     * This is the selected position; a value outside 0 to size-1, such as -1, leaves every button
     * hollow.
     */
    private int index;

    public AdapterMedCateSmall(Context context, List<MedCategoriesPojo.Detail> list, Select select, int index) {
        this.context = context;
        this.list = list;
        this.select = select;
        this.index = index;
    }


    @NonNull
    @Override
    public AdapterMedCateSmall.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_med_cat_small, parent, false);
        return new AdapterMedCateSmall.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterMedCateSmall.ViewHolder holder, final int position) {
        // A language of "fr", in any case, shows the French title; anything else shows the English
        // one.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr"))
            holder.btnMenu.setText(list.get(position).getTitleFrn());
        else
            holder.btnMenu.setText(list.get(position).getTitleEng());


        // Both branches set the background and the text colour, so a rebound button never keeps
        // the other state's look.
        if (index == position) {
            holder.btnMenu.setBackgroundResource(R.drawable.button_bg);
            holder.btnMenu.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.btnMenu.setBackgroundResource(R.drawable.button_bg_hollow);
            holder.btnMenu.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }

        holder.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the category that is already selected does nothing.
                if (index != position)
                    select.onClick(position);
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
        // Each position gets its own view type, so holders are not shared between buttons.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView btnMenu;

        public ViewHolder(View itemView) {
            super(itemView);

            btnMenu = itemView.findViewById(R.id.btnMenu);
        }
    }


    public interface Select {
        void onClick(int position);
    }

}
