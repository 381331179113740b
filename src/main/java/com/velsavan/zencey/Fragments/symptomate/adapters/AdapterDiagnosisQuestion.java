/*
 * Shows the items of one DiagnosisModel.Question as rows, each with a label and three radio
 * buttons. A radio tap sends the row position and a fixed answer string to Select: "present" for
 * radioYes, "absent" for radioNo and "unknown" for radioDontKnow. The callback must map the
 * position back to list.getItems() to know which item was answered. The adapter keeps no
 * selection, so checked state lives only in the radio views.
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

public class AdapterDiagnosisQuestion extends RecyclerView.Adapter<AdapterDiagnosisQuestion.Question> {

    private Context context;
    /**
     * Holds a whole question; the row count and labels come from its getItems() list.
     */
    private DiagnosisModel.Question list;
    private Select select;

    public AdapterDiagnosisQuestion(Context context, DiagnosisModel.Question list, Select select) {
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
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_question_diagnosis, parent, false));
    }

    AdapterGroupSingleQuestion adapterGroupSingleQuestion;

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

        // Each row shows its own item; a radio reports that item's position with the choice id.
        holder.tv_question.setText(list.getItems().get(position).getName());
        holder.radioYes.setOnClickListener(view -> select.onClick(position, "present"));
        holder.radioNo.setOnClickListener(view -> select.onClick(position, "absent"));
        // The second argument of Select.onClick carries this answer string, not an item id.
        holder.radioDontKnow.setOnClickListener(view -> select.onClick(position, "unknown"));

    }

    @Override
    public int getItemCount() {
        // Reads getItems() on each call, so changes to the question's item list show after the
        // next notify.
        return list.getItems().size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so radio state in a holder stays with one row.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder{

        TextView tv_question;
        RadioButton radioDontKnow;
        RadioButton radioNo,radioYes;
        RecyclerView rv_singlrQuestion;


        public Question(@NonNull View itemView) {
            super(itemView);

            tv_question = itemView.findViewById(R.id.tv_question);

            radioDontKnow = itemView.findViewById(R.id.radioDontKnow);
            radioNo = itemView.findViewById(R.id.radioNo);
            radioYes = itemView.findViewById(R.id.radioYes);

            rv_singlrQuestion = itemView.findViewById(R.id.rv_singlrQuestion);


        }

    }
}
