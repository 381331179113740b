/*
 * Shows prescribed medicines from three parallel arrays read at the same index: name, dosage and
 * duration. The row count comes from listMed alone. A dosage or duration array that is shorter, or
 * a null element, throws inside a try block, and that line is left unset instead of crashing the
 * bind. Dosage and duration are shown with localized prefixes only when they are neither "0" nor
 * empty.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

public class AdapterMedPrescriptions extends RecyclerView.Adapter<AdapterMedPrescriptions.ViewHolder>{

    private Context context;
    /**
     * Parallel arrays: index i of each describes the same medicine.
     */
    String[] listMed,listDosage,listDuration;
    private Select select;

    public AdapterMedPrescriptions(Context context, String[] listMed, String[] listDosage, String[] listDuration) {
        this.context = context;
        this.listMed = listMed;
        this.listDosage = listDosage;
        this.listDuration= listDuration;
    }

    @Override
    public AdapterMedPrescriptions.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_drugs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_medName.setText(listMed[position]);

        try {
            // A dosage of "0" or "" is skipped. For example, "2" is shown as the localized dose
            // string, a space, and "2".
            if(!listDosage[position].equalsIgnoreCase("0") && !listDosage[position].equalsIgnoreCase("")){

                holder.dosage.setText(context.getString(R.string.dose)+" "+listDosage[position]);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // The same rule applies to duration: "0" or "" is skipped, and any other value gets
            // the localized duration prefix.
            if(!listDuration[position].equalsIgnoreCase("0") && !listDuration[position].equalsIgnoreCase("")){

                holder.tv_duration.setText(context.getString(R.string.duration)+" "+listDuration[position]);

            }

        }catch (Exception e){
            e.printStackTrace();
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
        return listMed.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_medName;
        private TextView dosage,tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_medName= itemView.findViewById(R.id.tv_medName);
            dosage= itemView.findViewById(R.id.tv_dosage);
            tv_duration=itemView.findViewById(R.id.tv_duration);



        }

        @Override
        public void onClick(View view) {
            // Clicks are dispatched by view id. Only the tv_delete id forwards the position, and
            // any other id is ignored.
            switch (view.getId()) {
                case R.id.tv_delete:
                    select.onClick(getLayoutPosition());
                    break;
            }
        }
    }


    public interface Select{
        void onClick(int position);
    }
}
