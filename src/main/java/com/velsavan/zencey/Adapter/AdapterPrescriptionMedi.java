/*
 * Shows a list of strings with one TextView per row. Taps on a row's text are reported to the
 * Select callback with that row's layout position, so the caller maps the index back to its own
 * list.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterPrescriptionMedi extends RecyclerView.Adapter <AdapterPrescriptionMedi.ViewHolder> {
    /**
     * The constructor replaces this empty initial list with the caller's list. If the caller
     * passes null, getItemCount throws.
     */
    List<String> tv_med_name = new ArrayList<>();

    private Context context;

    private Select select;

    public AdapterPrescriptionMedi(Context context, List<String> tv_med_name , Select select){
        this.context = context;
        this.tv_med_name = tv_med_name;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_prescription_medicine, parent, false);
        ViewHolder viewHolder= new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterPrescriptionMedi.ViewHolder holder, int position) {

        // The row text is the string at the same index, shown unchanged.
        holder.tv_med_name.setText(tv_med_name.get(position));

    }

    @Override
    public int getItemCount() {

        return tv_med_name.size();
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row it was created
     * for.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public interface Select{
        void click(int i);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {


        private TextView tv_med_name;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_med_name = itemView.findViewById(R.id.tv_med_name);




            tv_med_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener sits on the text view, not the whole row, so only taps on the
                    // text reach select.
                    select.click(getLayoutPosition());
                }
            });

        }


    }
}
