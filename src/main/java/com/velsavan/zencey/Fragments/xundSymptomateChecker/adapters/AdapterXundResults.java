/*
 * Shows a list of illnesses as expandable cards. Each row binds the illness text, a colored
 * treatment note, a shared icon, a score bar and nested lists of its symptoms and quick solutions.
 * Tapping the card or its arrow toggles the details section. getItemViewType returns the position,
 * so each row is its own view type and RecyclerView rebinds a holder only to the row it was made
 * for.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterXundResults extends RecyclerView.Adapter<AdapterXundResults.ViewHolder> {
    private Context context;
    private List<ReportXundModel.IllnessCategory.Illness> list ;
    private Select select;
    private int index=-1;
    /**
     * This one icon URL is loaded for every row.
     */
    String iconUrl;
    public AdapterXundResults(Context context, List<ReportXundModel.IllnessCategory.Illness> list,Select select,String iconUrl) {
        this.context = context;
        this.list = list;
        this.select=select;
        this.iconUrl=iconUrl;
    }

    @Override
    public AdapterXundResults.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_xund_report, parent, false);
        return new AdapterXundResults.ViewHolder(view);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position is its own type, a holder's expanded state and nested adapters are
        // only ever shown again for the same illness.
        return position;
    }

    @Override
    public void onBindViewHolder(AdapterXundResults.ViewHolder holder, final int position) {

        holder.tvTitle.setText(list.get(position).getName());
        holder.tvSubTitle.setText(list.get(position).getAlternativeName());
        // Description and treatment text are parsed as HTML. Color.parseColor throws
        // IllegalArgumentException on a color string it cannot read, and nothing here catches it.
        holder.tvDesc.setText(Html.fromHtml(list.get(position).getDescription()));
        holder.tvTreated.setText(Html.fromHtml(list.get(position).getTreatmentShortInfo().getText()));
        holder.tvTreated.setTextColor(Color.parseColor(list.get(position).getTreatmentShortInfo().getTextColor()));
        // Every row loads the same icon, which is wrapped by CommonUtils.getUrlWithHeaders before
        // Glide fetches it.
        Glide.with(context).load(CommonUtils.getUrlWithHeaders(iconUrl)).into(holder.ivIcon);
        // Nested lists are set only when non-empty, and their tap handlers are empty, so these
        // lists are display only.
        if (list.get(position).getSymptoms().size()>0){
            AdapterXundResultsSymptoms adapterXundResultsSymptoms=new AdapterXundResultsSymptoms(context, list.get(position).getSymptoms(),
                    new AdapterXundResultsSymptoms.Select() {
                        @Override
                        public void onClick(int postn, String countryisl, String slug_name, String name) {

                        }
                    });
            holder.rvSymptoms.setAdapter(adapterXundResultsSymptoms);
        }

        if (list.get(position).getQuickSolutions().size()>0){
            AdapterXundResultsQuickSymtpoms adapterXundResultsQuickSymtpoms=new AdapterXundResultsQuickSymtpoms(context, list.get(position).getQuickSolutions(),
                    new AdapterXundResultsQuickSymtpoms.Select() {
                        @Override
                        public void onClick(int postn, String countryisl, String slug_name, String name) {

                        }
                    });
            holder.rvSuggestedMeasure.setAdapter(adapterXundResultsQuickSymtpoms);
        }

        try {
            // The progress is the score's integer part, taken from its string form, so a score
            // printing as 87.5 sets 87. A string with no "." makes substring throw, which is
            // caught and leaves the bar unchanged.
            holder.progress_bar.setProgress(Integer.parseInt(list.get(position).getScore().toString().substring(0, list.get(position).getScore().toString().indexOf("."))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvTreated;
        TextView tvDesc;
        LinearLayoutCompat ll_details,llBTn;
        ImageView ivCollaspe,ivIcon;
        RecyclerView rvSymptoms,rvSuggestedMeasure;
        ProgressBar progress_bar;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            llBTn = itemView.findViewById(R.id.llBTn);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            tvTreated=itemView.findViewById(R.id.tvTreated);
            rvSymptoms=itemView.findViewById(R.id.rvSymptoms);
            rvSuggestedMeasure=itemView.findViewById(R.id.rvSuggestedMeasure);
            ivCollaspe=itemView.findViewById(R.id.ivCollaspe);
            ll_details=itemView.findViewById(R.id.ll_details);
            // Row clicks and arrow clicks run the same toggle. Visible details collapse and show a
            // down arrow, while hidden ones expand and show an up arrow, and the state lives only
            // in the views.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(ll_details.getVisibility()==View.VISIBLE){
                        ll_details.setVisibility(View.GONE);
                        ivCollaspe.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }else {
                        ll_details.setVisibility(View.VISIBLE);
                        ivCollaspe.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                    Log.i("TAG", "onClick+ivCollaspe: "+index);
                }
            });
            ivCollaspe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(ll_details.getVisibility()==View.VISIBLE){
                        ll_details.setVisibility(View.GONE);
                        ivCollaspe.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    }else {
                        ll_details.setVisibility(View.VISIBLE);
                        ivCollaspe.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                    Log.i("TAG", "onClick+ivCollaspe: "+index);
                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {}
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int postn, String countryisl, String slug_name, String name);
    }
}
