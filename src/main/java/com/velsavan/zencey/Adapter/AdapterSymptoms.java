/*
 * Shows each symptom with an on/off switch, using the French title when the saved language is
 * "fr". Each toggle reports to Select the symptom's title, its French title, 1 for on or 0 for
 * off, and the row position. AdapterSymptomsCategories creates one of these adapters for each
 * category's nested list.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetSymptomsListPojo;

import java.util.List;

public class AdapterSymptoms extends RecyclerView.Adapter<AdapterSymptoms.SymptomCategories> {
    private Context context;
    private Select select;
    private List<GetSymptomsListPojo.Detail.Symptom> list;

    public AdapterSymptoms(Context context, List<GetSymptomsListPojo.Detail.Symptom> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public SymptomCategories onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_symptom, parent, false);
        return new SymptomCategories(view);
    }

    @Override
    public void onBindViewHolder(SymptomCategories holder, final int position) {
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            holder.symptom.setText(list.get(position).getFtitle());
        } else {
            holder.symptom.setText(list.get(position).getTitle());
        }
        // Any exception from reading or applying the selected flag is printed, and the switch
        // keeps its current state. The listener is attached in the constructor, so a setChecked
        // here that changes the state also fires it and sends a callback just like a user toggle.
        try {
            holder.aSwitch.setChecked(list.get(position).getSelected());

        } catch (Exception e) {
            e.printStackTrace();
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
         * selected is 1 when the switch is turned on and 0 when it is turned off.
         */
        void onCLick(String title,String ftitle, int selected, int adapterPosition);
    }


    public class SymptomCategories extends RecyclerView.ViewHolder {
        TextView symptom;
        Switch aSwitch;

        public SymptomCategories(View itemView) {
            super(itemView);
            symptom = itemView.findViewById(R.id.tv_symptoms);
            aSwitch = itemView.findViewById(R.id.switch1);
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // The titles come from the layout position, while the reported index is
                        // the adapter position. The two differ only while list changes are waiting
                        // to be laid out.
                        select.onCLick(list.get(getLayoutPosition()).getTitle(),list.get(getLayoutPosition()).getFtitle(), 1, getAdapterPosition());
                    } else {
                        select.onCLick(list.get(getLayoutPosition()).getTitle(),list.get(getLayoutPosition()).getFtitle(), 0, getAdapterPosition());

                    }
                }
            });
        }
    }
}
