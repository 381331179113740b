/*
 * Lists symptom categories, each with a heading in French or the default language and a nested
 * list of that category's symptoms. Each category gets its own AdapterSymptoms. That adapter's
 * callback is wrapped to add the category position, so Select receives the title, French title,
 * on/off state, category index and symptom index together.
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
import com.velsavan.zencey.ViewModel.GetSymptomsListPojo;

import java.util.List;

public class AdapterSymptomsCategories extends RecyclerView.Adapter<AdapterSymptomsCategories.SymptomCategories> {
    private Context context;
    private Select select;
    private List<GetSymptomsListPojo.Detail> list;

    public AdapterSymptomsCategories(Context context, List<GetSymptomsListPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public SymptomCategories onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_symptom_categories, parent, false);
        return new SymptomCategories(view);
    }

    @Override
    public void onBindViewHolder(SymptomCategories holder, final int position) {
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            holder.tv_heading_category.setText(list.get(position).getFtitle());
        } else {
            holder.tv_heading_category.setText(list.get(position).getTitle());

        }


        // A category with a null or empty symptom list gets no new adapter, so the nested list
        // keeps whatever adapter the holder already had.
        if (list.get(position).getSymptoms() != null && list.get(position).getSymptoms().size() > 0) {
            // A fresh nested adapter is built on every bind. It captures this category's position
            // so the outer callback can report which category the toggled symptom belongs to.
            AdapterSymptoms adapterSymptoms = new AdapterSymptoms(context, list.get(position).getSymptoms(), new AdapterSymptoms.Select() {
                @Override
                public void onCLick(String title,String ftitle, int selected, int adapterPosition) {
                    select.onCLick(title,ftitle, selected, position, adapterPosition);

                }
            });
            holder.rv_symtomsl.setAdapter(adapterSymptoms);


        }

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
        return position;
    }

    public interface Select {
        /**
         * position is the category index in this adapter, and adapterPosition is the symptom index
         * within that category's nested list.
         */
        void onCLick(String title,String ftitle, int selected, int position, int adapterPosition);
    }


    public class SymptomCategories extends RecyclerView.ViewHolder {
        TextView tv_heading_category;
        RecyclerView rv_symtomsl;

        public SymptomCategories(View itemView) {
            super(itemView);
            tv_heading_category = itemView.findViewById(R.id.tv_heading_category);
            rv_symtomsl = itemView.findViewById(R.id.rv_symtoms);


        }
    }
}
