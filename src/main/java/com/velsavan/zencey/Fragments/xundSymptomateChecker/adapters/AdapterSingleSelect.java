/*
 * Shows single-choice answer buttons for a question. Tapping a button or its row stores the
 * position in index, reports the option id and the button's visible text through Select, and
 * redraws every row. When lastAnswer holds a previous answer, binding fills the matching row,
 * outlines the others and disables the buttons, so the question shows as answered and locked.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterSingleSelect extends RecyclerView.Adapter<AdapterSingleSelect.ViewHolder> {

    private Context context;
    private List<QuestionXundModel.Options.Value> list;
    private Select select;
    private int index = -1;
    /**
     * Id of the previously chosen option; binding calls isEmpty on it, so it must not be null, and
     * an empty string means no answer yet.
     */
    private String lastAnswer;

    public AdapterSingleSelect(Context context, List<QuestionXundModel.Options.Value> list, Select select, String lastAnswer) {
        this.context = context;
        this.list = list;
        this.select = select;
        this.lastAnswer = lastAnswer;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xund_single_select, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.btnTextSingle.setText(list.get(position).getText());

        Log.i("TAG", "onBindViewHolder: " + list.get(position).getText());

        // Both listeners capture the bound position, and because each position has its own view
        // type, a holder stays with the row it was bound for.
        holder.btnTextSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                select.onClick(index, list.get(index).getId(), "", holder.btnTextSingle.getText().toString());
                // Rebinds all rows, but row highlighting depends only on lastAnswer and not on
                // index.
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                select.onClick(index, list.get(index).getId(), "", holder.btnTextSingle.getText().toString());
                notifyDataSetChanged();
            }
        });

        // When a previous answer exists, mark it and lock the options
        if (!lastAnswer.isEmpty()) {
            // For example, with lastAnswer "x", the option whose id equals "x" gets button_bg and
            // white text, and every other row gets stroke_primary_25dp with colorPrimaryDark text;
            // the comparison is case-sensitive.
            if (lastAnswer.equals(list.get(position).getId())) {
                holder.llBTn.setBackgroundResource(R.drawable.button_bg);
                holder.btnTextSingle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.llBTn.setBackgroundResource(R.drawable.stroke_primary_25dp);
                holder.btnTextSingle.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            }
            // A disabled view does not fire its click listener, and clearing the item listener
            // removes the row's handler, so neither tap path reports a new answer.
            holder.btnTextSingle.setEnabled(false);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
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
