/*
 * Shows a single-choice group of DiagnosisModel.Question.Item rows, each with a label and a radio
 * image, with at most one row selected. Tapping a row's image stores its position in index,
 * reports validation, and rebinds all rows. Each bind then reports its row to Select as "present"
 * if it is the selected row and "absent" otherwise, and draws the matching icon. The caller learns
 * the answers through repeated onClick calls made during binding, not from the tap itself.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterGroupSingleQuestion extends RecyclerView.Adapter<AdapterGroupSingleQuestion.Question> {

    private Context context;
    private List<DiagnosisModel.Question.Item> list;
    private Select select;
    /**
     * Starts true and nothing in this adapter changes it, so validation always receives true.
     */
    boolean isValid = true;
    /**
     * Position of the selected row; -1 means none, so before any tap every bind reports absent.
     */
    private int index = -1;

    public AdapterGroupSingleQuestion(Context context, List<DiagnosisModel.Question.Item> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }


    public interface Select {
        void onClick(int position, String id, String value);

        void validation(boolean isValid);
    }

    @NonNull
    @Override
    public Question onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_diagnosis_single, parent, false));
    }

    private AdapterRadioQuestion adapterRadioQuestion;

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

        holder.tv_question.setText(list.get(position).getName());

        // The listener captures this bind's position; each position has its own view type, so the
        // holder is not reused for another row.
        holder.iv_radioImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: with rows 0 to 2 and row 1 tapped, index becomes 1 and the rebind sends
                // absent for 0, present for 1 and absent for 2.
                index = position;
                AdapterGroupSingleQuestion.this.select.validation(isValid);
                // Rebinding all rows clears the previous selection's icon and sends every row's
                // answer again.
                notifyDataSetChanged();
            }
        });
        // Each bind reports the item's current state: only the selected one is "present"
        if (index == position) {
            select.onClick(position, list.get(position).getId(), "present");
            holder.iv_radioImage.setImageResource(R.drawable.ic_radio_on);
        } else {
            // Bind reports also happen on the first layout and when rows scroll back into view, so
            // the callback can hear the same answer more than once.
            select.onClick(position, list.get(position).getId(), "absent");
            holder.iv_radioImage.setImageResource(R.drawable.ic_circle_outline);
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
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder {

        TextView tv_question;
        RadioButton radioDontKnow;
        RadioButton radioNo, radioYes;
        ImageView iv_radioImage;
        RecyclerView rv_singleGroup;


        public Question(@NonNull View itemView) {
            super(itemView);

            tv_question = itemView.findViewById(R.id.tv_question);

            radioYes = itemView.findViewById(R.id.radioYes);
            radioDontKnow = itemView.findViewById(R.id.radioDontKnow);
            radioNo = itemView.findViewById(R.id.radioNo);

            iv_radioImage = itemView.findViewById(R.id.iv_radioImage);

        }

    }
}
