/*
 * Shows the choices of a DiagnosisModel question item as single-select rows, each with a label, an
 * icon chosen by position and a background that marks the selected row. The holder listens for
 * taps on the icon, the row layout and the label. Any of these records the row in index, sends the
 * position and the choice id to Select, logs the id and rebinds all rows. On rebind, the row whose
 * position equals index gets the hollow background and the others get the search background.
 */
package com.velsavan.zencey.Fragments.symptomate.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.R;

import java.util.List;

public class AdapterRadioQuestion extends RecyclerView.Adapter<AdapterRadioQuestion.Question> {

    private Context context;
    private List<DiagnosisModel.Question.Item.Choice> list;
    private Select select;
    /**
     * Position of the chosen row; it stays -1 until the first tap, so at first no row gets the
     * hollow background.
     */
    private int index = -1;

    public AdapterRadioQuestion(Context context, List<DiagnosisModel.Question.Item.Choice> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }



    public interface Select {
        void onClick(int position,String value);
    }

    @NonNull
    @Override
    public Question onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Question(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_radio_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Question holder, int position) {

            holder.tv_mcqAnser.setText(list.get(position).getLabel());

                // Icons are fixed by slot: position 0 gets the tick, 1 the cross and 2 the next
                // icon; rows from position 3 on keep the layout's own image.
                if(position == 0){
                    holder.iv_image.setImageResource(R.drawable.ic_tick_sym);
                }else if(position == 1){
                    holder.iv_image.setImageResource(R.drawable.ic_cross_sym);
                }else if (position == 2){
                    holder.iv_image.setImageResource(R.drawable.ic_next_sym);
                }

                // Example: after a tap on row 1, index is 1, so row 1 is drawn hollow and rows 0
                // and 2 get the search background.
                if(index == position ){

                    holder.ll_layout.setBackgroundResource(R.drawable.button_bg_hollow);
                }
                else {
                    holder.ll_layout.setBackgroundResource(R.drawable.button_bg_hollow_search);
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
        return position;
    }

    /**
     * The holder is the click listener for three of its own views, registered once in the
     * constructor, so each tap reads the row position at tap time rather than a captured value.
     */
    public class Question extends RecyclerView.ViewHolder implements View.OnClickListener {

        RadioButton radio_item;
        private ImageView iv_image;
        private LinearLayout ll_layout;
        private TextView tv_mcqAnser;

        public Question(@NonNull final View itemView) {
            super(itemView);

            radio_item = itemView.findViewById(R.id.radio_item);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            iv_image = itemView.findViewById(R.id.iv_image);

            tv_mcqAnser = itemView.findViewById(R.id.tv_mcqAnser);
            tv_mcqAnser.setOnClickListener(this);

            iv_image.setOnClickListener(this);
            ll_layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // All three registered views lead to the same handling; any other id falls to default
            // and does nothing.
            switch (view.getId()){
                case R.id.iv_image:
                case R.id.ll_layout:
                case R.id.tv_mcqAnser:
                    // getLayoutPosition gives the row's position as last laid out, read when the
                    // tap happens.
                    index = getLayoutPosition();
                    // Passes the choice id as the value argument of Select.onClick.
                    select.onClick(getLayoutPosition(),list.get(getLayoutPosition()).getId());
                    Log.i("value", list.get(getLayoutPosition()).getId());
                    // Rebinding all rows moves the hollow background to the new index.
                    notifyDataSetChanged();

                    break;

                default: break;

            }
        }
    }
}
