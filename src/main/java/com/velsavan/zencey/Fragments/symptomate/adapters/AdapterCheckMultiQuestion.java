/*
 * Shows a multiple-choice question as checkable rows, one per DiagnosisModel.Question.Item, and
 * reports each toggle and whether any box is ticked. A tap sends the item's position, id and
 * "present" or "absent" to Select, updates checkedPositions, and then rebinds every row. Each bind
 * passes isValid to validation, so the callback hears the current validity once per bound row.
 * checkedPositions and isValid are shared by all row listeners and binds.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterCheckMultiQuestion extends RecyclerView.Adapter<AdapterCheckMultiQuestion.Question> {

    private Context context;
    private List<DiagnosisModel.Question.Item> list;
    private Select select;
    /**
     * Recomputed from checkedPositions on each tap, and also set to true by any bind that finds
     * its box checked.
     */
    boolean isValid;
    /**
     * Positions whose boxes were last ticked on; unticking removes the position, and an empty set
     * means nothing is chosen.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();

    public AdapterCheckMultiQuestion(Context context, List<DiagnosisModel.Question.Item> list, Select select) {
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
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_check_multi_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

        holder.radio_item.setText(list.get(position).getName());

        // The listener is replaced on every bind and captures this bind's position; since each
        // position has its own view type, the holder stays with that position.
        holder.check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String value;
                // The box has already flipped when the click arrives, so isChecked gives the new
                // state; for example, ticking row 2 adds 2 to the set and reports present.
                if (holder.check_box.isChecked()) {
                    value ="present";
                    checkedPositions.add(position);
                } else {
                    value = "absent";
                    // Set offers only remove(Object), so the int is boxed and the matching entry
                    // is removed, not an element at an index.
                    checkedPositions.remove(position);
                }
                AdapterCheckMultiQuestion.this.select.onClick(position,list.get(position).getId(),value);
                // Set from the checked rows tracked here, including rows that are not currently
                // bound, and then reported by the rebind that follows.
                isValid = !checkedPositions.isEmpty();
                // Rebinding every row makes each bind call validation with the value just
                // computed.
                notifyDataSetChanged();
            }

        });

        // This branch only ever raises isValid to true; it can only become false in the tap
        // handler, when the set is empty.
        if (holder.check_box.isChecked()){
            isValid = true;
        }
        // Runs on every bind, so after one tap with three visible rows validation is called three
        // times with the same value.
        select.validation(isValid);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    AdapterCheckQuestion adapterCheckQuestion;



    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }

    public class Question extends RecyclerView.ViewHolder{

        TextView radio_item;
        ImageView iv_radioImage;
        private RecyclerView rv_checkQuestion;
        CheckBox check_box;


        public Question(@NonNull View itemView) {
            super(itemView);

            radio_item = itemView.findViewById(R.id.radio_item);
            iv_radioImage = itemView.findViewById(R.id.iv_radioImage);
            check_box = itemView.findViewById(R.id.check_box);

            // Hides the radio image in the shared row layout, leaving the checkbox as the row's
            // control.
            iv_radioImage.setVisibility(View.GONE);

        }

    }
}
