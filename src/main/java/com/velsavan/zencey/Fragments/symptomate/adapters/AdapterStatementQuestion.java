/*
 * Shows a list of QuestionIntroModel statements, each with its question text and three radio
 * buttons. A radio tap reports the row position and a fixed answer string to Select: "present" for
 * radioYes, "absent" for radioNo and "unknown" for radioDontKnow. The adapter stores no answers,
 * so the caller keeps them by position, and the radio views hold what is visibly chosen.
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

import com.velsavan.zencey.Fragments.symptomate.ModelClass.QuestionIntroModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterStatementQuestion extends RecyclerView.Adapter<AdapterStatementQuestion.Question> {

    private Context context;
    private List<QuestionIntroModel> list;
    private Select select;

    public AdapterStatementQuestion(Context context, List<QuestionIntroModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    public interface Select {
        /**
         * The second argument carries the answer string, not an item id.
         */
        public void onClick(int position, String id);
    }

    @NonNull
    @Override
    public Question onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_statement_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

        holder.tv_question.setText(list.get(position).getQuestion());

        // Listeners are replaced on each bind and capture that bind's position; since every
        // position has its own view type, a holder stays tied to one row.
        holder.radioYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                select.onClick(position, "present");

            }
        });

        holder.radioNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A no answer is reported as absent.
                select.onClick(position, "absent");

            }
        });


        holder.radioDontKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A don't-know answer is reported as unknown.
                select.onClick(position, "unknown");

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row's radio state is not carried into another
        // row.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder {

        TextView tv_question;
        RadioButton radioDontKnow;
        RadioButton radioNo, radioYes;

        public Question(@NonNull View itemView) {
            super(itemView);

            tv_question = itemView.findViewById(R.id.tv_question);

            radioYes = itemView.findViewById(R.id.radioYes);
            radioDontKnow = itemView.findViewById(R.id.radioDontKnow);
            radioNo = itemView.findViewById(R.id.radioNo);

        }

    }
}
