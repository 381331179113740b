/*
 * Shows article comments as a list. Each row has the comment text and a relative time from
 * CommonUtils.daysDifference, plus the author's name and picture unless the comment is anonymous.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.ArticleCommentModel;

import java.util.List;

public class AdapterArticleComments extends RecyclerView.Adapter<AdapterArticleComments.ViewHolder> {

    /**
     * The list is held by reference, so the row count follows its current size.
     */
    private List<ArticleCommentModel> list;
    private Context context;


    public AdapterArticleComments(Context context, List<ArticleCommentModel> list) {
        this.context = context;
        this.list = list;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comments_articles, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Anonymous comments skip the name and picture, so those views keep whatever the layout or
        // an earlier bind of this position left in them.
        if (!list.get(position).isAnonymous()) {
            holder.tvName.setText(list.get(position).getUserName());
            // An empty image path shows the bundled placeholder directly instead of loading
            // anything through Glide.
            if(!list.get(position).getUserImage().equalsIgnoreCase("")){
                Glide.with(context).load(list.get(position).getUserImage()).placeholder(R.drawable.zencey).into(holder.ivImage);
            }else{
                holder.ivImage.setImageResource(R.drawable.zencey);
            }

        }
        holder.tvComment.setText(list.get(position).getCommentContent());
        holder.tvTimeline.setText(CommonUtils.daysDifference(context, list.get(position).getTimeline()));


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName, tvComment, tvTimeline;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
            tvTimeline = itemView.findViewById(R.id.tvTimeline);
            tvComment = itemView.findViewById(R.id.tvComment);


        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position doubles as item id and view type, so each holder is recycled only for its own
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
