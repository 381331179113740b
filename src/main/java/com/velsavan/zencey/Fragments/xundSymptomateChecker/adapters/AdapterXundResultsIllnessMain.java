/*
 * Binds each checked illness into an expandable result card with a name, an alternative name, an
 * HTML description, a colored treatment note, a score bar and one icon shared by every row. Each
 * row builds its own nested symptom and quick-solution lists, using the checked-illness
 * constructors of AdapterXundResultsSymptoms and AdapterXundResultsQuickSymtpoms. Tapping the card
 * or its arrow switches the details section between visible and gone, and swaps the arrow drawable
 * to match. The list is held by reference, so a caller that changes it must notify the adapter.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterXundResultsIllnessMain extends RecyclerView.Adapter<AdapterXundResultsIllnessMain.ViewHolder> {
    private Context context;
    private Select select;
    private List<ReportXundModel.CheckedIllness> list;
    /**
     * The same icon URL is loaded into every row's image, whatever the position.
     */
    String iconUrl;
    public AdapterXundResultsIllnessMain(Context context, List<ReportXundModel.CheckedIllness> list, Select select, String icon) {
        this.context = context;
        this.list = list;
        this.select = select;
        this.iconUrl = icon;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_xund_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getName());
        holder.tvSubTitle.setText(list.get(position).getAlternativeName());
        // The description arrives as HTML, and Html.fromHtml turns its tags into styled text
        // instead of showing them literally.
        holder.tvDesc.setText(Html.fromHtml(list.get(position).getDescription()));
        holder.tvTreated.setText(Html.fromHtml(list.get(position).getTreatmentShortInfo().getText()));
        // The color string must be one that Color.parseColor accepts, such as #RRGGBB or a named
        // color.
        holder.tvTreated.setTextColor(Color.parseColor(list.get(position).getTreatmentShortInfo().getTextColor()));
        // Glide loads the icon asynchronously, after the URL has gone through
        // CommonUtils.getUrlWithHeaders.
        Glide
                .with(context)
                .load(CommonUtils.getUrlWithHeaders(iconUrl))
                .into(holder.ivIcon);


        // If the symptom list is empty, this bind sets no adapter on rvSymptoms.
        if (list.get(position).getSymptoms().size() > 0) {
            // The trailing true selects the constructor that reads CheckedIllness.Symptom__1
            // items, which is the type this row holds.
            AdapterXundResultsSymptoms adapterSymptoms = new AdapterXundResultsSymptoms(context, list.get(position).getSymptoms(), new AdapterXundResultsSymptoms.Select() {
                @Override
                public void onClick(int position, String title, String id, String otherData) {

                }
            },true);

            holder.rvSymptoms.setAdapter(adapterSymptoms);

        }

// Quick solutions follow the same pattern: only a non-empty list gets an adapter, built with the
// constructor for CheckedIllness.QuickSolution__1.
if(list.get(position).getQuickSolutions().size() > 0){
        AdapterXundResultsQuickSymtpoms adapterXundQuick = new AdapterXundResultsQuickSymtpoms(context, list.get(position).getQuickSolutions(), new AdapterXundResultsQuickSymtpoms.Select() {
            @Override
            public void onClick(int position, String title, String id, String otherData) {

            }
        },true);
        holder.rvSuggestedMeasure.setAdapter(adapterXundQuick);



    }



        // The score's text is cut before its first dot and parsed as an int, so a score of 73.5 is
        // cut to 73 and sets progress 73. A score with no dot makes substring(0, -1) throw, and
        // the catch leaves the bar unset for this bind.
        try {
            holder.progress_bar.setProgress(Integer.parseInt(list.get(position).getScore().toString().substring(0, list.get(position).getScore().toString().indexOf("."))));  // Main Progress
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for that same
        // position. Leftover holder state, such as an open details section, can only reappear on
        // the same row.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position, String title, String id, String otherData);
    }

    /**
     * Expansion state is kept only in the visibility of ll_details, not in the data list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvSubTitle, tvDesc, tvTreated;
        ProgressBar progress_bar;
        ImageView ivIcon,ivCollaspe;
        RecyclerView rvSymptoms,rvSuggestedMeasure;
        LinearLayoutCompat llBTn,ll_details;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            llBTn = itemView.findViewById(R.id.llBTn);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            tvTreated = itemView.findViewById(R.id.tvTreated);
            rvSymptoms = itemView.findViewById(R.id.rvSymptoms);
            rvSuggestedMeasure = itemView.findViewById(R.id.rvSuggestedMeasure);
            ivCollaspe = itemView.findViewById(R.id.ivCollaspe);
            ll_details = itemView.findViewById(R.id.ll_details);

            // Tapping the whole card toggles the details: visible becomes gone with a down arrow,
            // and anything else becomes visible with an up arrow.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ll_details.getVisibility() == View.VISIBLE) {
                        ll_details.setVisibility(View.GONE);
                          ivCollaspe.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    } else {
                        ll_details.setVisibility(View.VISIBLE);
                        ivCollaspe.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                    Log.i("TAG", "onClick+ivCollaspe: "+index);
                }
            });

            // Tapping the arrow runs the same toggle, so either target opens and closes the card.
            ivCollaspe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if ( ll_details.getVisibility() == View.VISIBLE) {
                        ll_details.setVisibility(View.GONE);
                        ivCollaspe.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    } else {
                        ll_details.setVisibility(View.VISIBLE);
                        ivCollaspe.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                    Log.i("TAG", "onClick+ivCollaspe: "+index);
                }
            });

        }

        private int index=-1;

        @Override
        public void onClick(View view) {
            int id = view.getId();


        }
    }
}
