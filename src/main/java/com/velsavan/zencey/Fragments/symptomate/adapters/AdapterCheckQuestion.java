/*
 * Shows the choices of a DiagnosisModel question item as tappable labels that toggle between two
 * backgrounds. Each tap derives the answer from the label's current background. If it is the
 * hollow background, it switches to the search background and reports "absent"; otherwise it
 * switches to hollow and reports "present". The value is shown in a toast and passed with the
 * position to Select. A row's state lives only in its view's background, not in the list.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterCheckQuestion extends RecyclerView.Adapter<AdapterCheckQuestion.Question> {

    private Context context;
    private List<DiagnosisModel.Question.Item.Choice> list;
    private Select select;
    /**
     * Set to the last tapped position; -1 means no tap yet.
     */
    private int index = -1;

    public AdapterCheckQuestion(Context context, List<DiagnosisModel.Question.Item.Choice> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }



    public interface Select {
        void onClick(int position, String value);
    }

    @NonNull
    @Override
    public Question onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_check_question, parent, false));
    }

    /**
     * Holds the value of the most recent tap and is shared by every row's listener.
     */
    String value;

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

        holder.radio_item.setText(list.get(position).getLabel());

        holder.radio_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares constant states rather than Drawable objects, because getDrawable
                // returns a new Drawable on each call; a null background takes the else branch.
                if (holder.radio_item.getBackground() != null && holder.radio_item.getBackground().getConstantState()
                        == context.getResources().getDrawable(R.drawable.button_bg_hollow).getConstantState()) {

                    // Example: the first tap on a row with any other background gives present and
                    // the hollow background; a second tap on that row gives absent and the search
                    // background.
                    holder.radio_item.setBackgroundResource(R.drawable.button_bg_hollow_search);
                    value = "absent";
                } else {
                    value = "present";
                    holder.radio_item.setBackgroundResource(R.drawable.button_bg_hollow);
                }

                Toast.makeText(context, value, Toast.LENGTH_SHORT).show();

                index = position;

                // The callback gets the position and value but not the choice id, so the caller
                // maps the position back to its list.
                select.onClick(position, value);

            }

        });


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
        // Each position is its own view type, so a holder and its background state stay with one
        // row.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder{

        TextView radio_item;

        public Question(@NonNull View itemView) {
            super(itemView);

            radio_item = itemView.findViewById(R.id.radio_item);

          }

    }
}
