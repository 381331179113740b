/*
 * Shows each option value as a tappable row and keeps the user's picks in the shared list returned
 * by App.getSinltonPojo().getExtendingQuestion(), so several options can be chosen at once.
 * Binding reads that shared list to decide which rows are highlighted. A tap on any part of a row
 * toggles the option's id in the same list, stores it back with setExtendingQuestion and reports
 * the change through the Select callback. The ViewHolder records the row's inflated background and
 * text colors so binding can restore them before highlighting.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.List;

public class AdapterExtendingOptions extends RecyclerView.Adapter<AdapterExtendingOptions.ViewHolder> {

    private Context context;
    private List<QuestionXundModel.Options.Value> list;
    private Select select;
    private int index = -1;
    /**
     * Copy of the shared list reference taken at construction; the click handler fetches it again
     * before each toggle, so the toggle works on the current list.
     */
    List<String> extendingQuestionList = App.getSinltonPojo().getExtendingQuestion();

    public AdapterExtendingOptions(Context context, List<QuestionXundModel.Options.Value> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every position its own type, so RecyclerView
        // reuses a holder only for the same row.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xund_extending_options, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        holder.checkXundSymptoms.setText(list.get(i).getText());
        holder.tvSubText.setText(list.get(i).getShortDescription());
        // Resetting to the captured defaults first means a row whose option was deselected loses
        // its highlight when it is rebound.
        holder.ll_bg.setBackground(holder.defaultBg);
        holder.checkXundSymptoms.setTextColor(holder.defaultTextColor);
        holder.tvSubText.setTextColor(holder.defaultSubTextColor);

        // Highlight the option if it is already among the selected extending answers
        if (App.getSinltonPojo().getExtendingQuestion().size() > 0) {
            for (int j = 0; j < App.getSinltonPojo().getExtendingQuestion().size(); j++) {
                // Ids are matched ignoring case, which is the same test the click handler uses to
                // decide whether an option is already selected.
                if (App.getSinltonPojo().getExtendingQuestion().get(j).equalsIgnoreCase(list.get(i).getId())) {
                    holder.ll_bg.setBackgroundResource(R.drawable.filled_primary_100dp);
                    holder.checkXundSymptoms.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tvSubText.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int index, String id, String symid, String myyanswer, boolean istrue
        );
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView checkXundSymptoms, tvSubText;
        LinearLayoutCompat ll_bg;
        Drawable defaultBg;
        ColorStateList defaultTextColor, defaultSubTextColor;

        public ViewHolder(View itemView) {
            super(itemView);
            checkXundSymptoms = itemView.findViewById(R.id.checkXundSymptoms);
            tvSubText = itemView.findViewById(R.id.tvSubText);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            // Captured here, before any highlight is applied, so these hold the look defined by
            // the xund_extending_options layout.
            defaultBg = ll_bg.getBackground();
            defaultTextColor = checkXundSymptoms.getTextColors();
            defaultSubTextColor = tvSubText.getTextColors();
            checkXundSymptoms.setOnClickListener(this);
            tvSubText.setOnClickListener(this);
            ll_bg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // All three views share this listener and fall through to one branch, so tapping the
            // title, the subtext or the background toggles the same option.
            switch (v.getId()) {
                case R.id.checkXundSymptoms:
                case R.id.ll_bg:
                case R.id.tvSubText:
                    // Toggle the clicked option in the shared selection list
                    extendingQuestionList = App.getSinltonPojo().getExtendingQuestion();
                    boolean contains = false;
                    for (int i = 0; i < extendingQuestionList.size(); i++) {
                        if (list.get(getAdapterPosition()).getId().equalsIgnoreCase(extendingQuestionList.get(i))) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        extendingQuestionList.add(list.get(getAdapterPosition()).getId());
                    } else {
                        // List.remove(Object) drops the first entry equal to the id; for example,
                        // with the shared list ["a","b"], tapping option "b" finds it, removes it
                        // and leaves ["a"].
                        extendingQuestionList.remove(list.get(getAdapterPosition()).getId());
                    }
                    App.getSinltonPojo().setExtendingQuestion(extendingQuestionList);
                    // The last argument is true when the option was just added and false when it
                    // was removed, and symid and the answer are passed as empty strings; this
                    // handler does not refresh the row, so the highlight changes on its next bind.
                    select.onClick(getAdapterPosition(), list.get(getAdapterPosition()).getId(), "", "", !contains);
                    break;
            }
        }
    }
}
