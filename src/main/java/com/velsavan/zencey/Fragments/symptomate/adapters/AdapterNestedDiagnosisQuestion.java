/*
 * Sets the row count from the held DiagnosisModel.Question.Item list and inflates the same
 * single-question row layout that AdapterGroupSingleQuestion uses. Each holder looks up a label
 * and three radio buttons. onBindViewHolder sets nothing on the row, so each row shows its layout
 * as inflated.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterNestedDiagnosisQuestion extends RecyclerView.Adapter<AdapterNestedDiagnosisQuestion.Question> {

    private Context context;
    private List<DiagnosisModel.Question.Item> list;
    private Select select;

    public AdapterNestedDiagnosisQuestion(Context context, List<DiagnosisModel.Question.Item> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    public interface Select {
        public void onClick(int position, String id);
    }

    @NonNull
    @Override
    public Question onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates list_question_diagnosis_single, the layout AdapterGroupSingleQuestion also
        // inflates, so both rely on the same view ids.
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_diagnosis_single, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

    }

    @Override
    public int getItemCount() {
        // One row per held item, read from the list on each call.
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for its own row.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder {

        TextView tv_question;
        RadioButton radioDontKnow;
        RadioButton radioNo, radioYes;


        public Question(@NonNull View itemView) {
            super(itemView);

            // If the layout lacks any of these ids, the matching field is left null.
            tv_question = itemView.findViewById(R.id.tv_question);

            radioYes = itemView.findViewById(R.id.radioYes);
            radioDontKnow = itemView.findViewById(R.id.radioDontKnow);
            radioNo = itemView.findViewById(R.id.radioNo);

        }

    }
}
