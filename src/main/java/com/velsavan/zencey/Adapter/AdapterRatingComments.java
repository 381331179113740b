/*
 * Lists rating entries, each showing a user name, a star rating parsed from a string, and an
 * optional review text. The holder implements View.OnClickListener and passes a click to the
 * Select callback with the row's layout position only when the clicked view has the id tv_delete.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.RateCommentPojo;

import java.util.List;

public class AdapterRatingComments extends RecyclerView.Adapter <AdapterRatingComments.ViewHolder> {

    private Context context;
    private List<RateCommentPojo.Detail> list ;
    private Select select;


    public AdapterRatingComments(Context context, List<RateCommentPojo.Detail> tv_name){
        this.context = context;
        this.list = tv_name;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comments, parent, false);
        ViewHolder viewHolder= new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull final AdapterRatingComments.ViewHolder holder, int position) {

            // The comment view is made visible only when the review is non-empty. Since each
            // position has its own view type, a hidden comment stays as the layout defines it for
            // that row.
            if(!list.get(position).getReview().equalsIgnoreCase("")){
                holder.comment.setVisibility(View.VISIBLE);
                holder.comment.setText(list.get(position).getReview());
            }
            // The rating string is parsed directly; for example, "4.5" gives four and a half
            // stars. A non-numeric or null rating throws out of onBindViewHolder, because nothing
            // here catches it.
            holder.ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
            holder.patName.setText(list.get(position).getUsername());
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
        // Returning the position gives each row a distinct view type, so holders are not recycled
        // across rows.
        return position;
    }

    public interface Select{
        void onClick(int position);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{

        private RatingBar ratingBar;
        private TextView patName;
        private TextView comment;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            patName = itemView.findViewById(R.id.tv_patName);
            comment = itemView.findViewById(R.id.tv_comment);

        }

        @Override
        public void onClick(View v) {
            // Clicks from any view with another id are ignored.
            if (v.getId() == R.id.tv_delete){
                select.onClick(getLayoutPosition());
            }

        }
    }

}
