/*
 * Shows one conversation's messages in a RecyclerView, using a sent or a received row layout for
 * each message. getItemViewType sorts each message by its sender, onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder fills in rows whose delete flag is "0". Text messages
 * show their text. Image messages load through Glide, with a progress bar that is hidden when the
 * load succeeds or fails. Video and audio rows get only their time.
 */
package com.velsavan.zencey.Fragments.conversation.adminChats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.List;

public class AdapterAllConversation extends RecyclerView.Adapter<AdapterAllConversation.Conversation> {
    private Context context;
    /**
     * Prefix added to image paths that do not contain "http", which turns a relative server path
     * into a full URL.
     */
    private List<SendMessageModel> list;    private String imageBaseUrl= "http://api.host.example/";

    private Select select;
    /**
     * getItemViewType returns 1 for messages sent by "user" and 2 for all others;
     * onCreateViewHolder and onBindViewHolder compare against these values.
     */
    private int VIEW_TYPE_MESSAGE_SENT = 1;
    private int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    // view type of the item last queried in getItemViewType
    private int messageFrom;
    String lastDate = "";

    public interface Select {
        void onClick(int pos);
    }

    /**
     * Stores the caller's list object itself, not a copy, so later edits to it show up once
     * RecyclerView is notified.
     */
    public AdapterAllConversation(Context context, List<SendMessageModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public Conversation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        Log.i("message",messageFrom + "" + viewType);
        // Picks the layout from viewType. Received
        // rows get the receiver layout; every other value gets the sent layout.
        if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.list_receiver_message, parent, false);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.list_send_message, parent, false);
        }
        return new Conversation(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Conversation holder, final int position) {
        // A non-recyclable holder is not handed to another position, so visibility changes made
        // below do not carry over into a different message's row.
        holder.setIsRecyclable(false);
        // Rows whose delete flag is anything other than "0" (compared case-insensitively) skip all
        // binding and keep their inflated defaults.
        if(list.get(position).getDelete().equalsIgnoreCase("0")) {
            Log.i("message", list.get(position).getMessageContent());
            holder.tvTime.setText(CommonUtils.utcTime(list.get(position).getTime()));

            // A type matching no case leaves the content views as inflated. A null type throws
            // NullPointerException, because Java's string switch cannot take null.
            switch (list.get(position).getMessageType()) {
                case "text": {
                    holder.tv_message.setText(list.get(position).getMessageContent());
                    holder.tv_message.setVisibility(View.VISIBLE);
                    break;
                }
                case "video": {
                    break;
                }
                case "image": {

                    // An empty path skips the load, so the image view and progress bar keep their
                    // layout visibility.
                    if (!list.get(position).getMessageContent().equalsIgnoreCase("")) {
                        holder.iv_image.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.VISIBLE);
                        String imagePath = list.get(position).getMessageContent();
                        // For example, "uploads/a.jpg" becomes the base URL followed by
                        // "uploads/a.jpg". A path containing "http" anywhere is used unchanged.
                        imagePath=!imagePath.contains("http")?imageBaseUrl+imagePath:imagePath;
                        Log.i("imagePath",imagePath);
                        Glide.with(context)
                                .load(imagePath)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.progressBar.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(holder.iv_image);
                    }

                    break;
                }
                case "audio": {
                    break;
                }
            }

            // holder.getItemViewType() is the type the holder was created with, so only
            // received-layout rows hide the other user's avatar.
            if (holder.getItemViewType()==VIEW_TYPE_MESSAGE_RECEIVED){
                holder.iv_otherUserImage.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, so "User" and "USER" also count as sent messages.
        if (list.get(position).getSendBy().equalsIgnoreCase("user")) {
            messageFrom = VIEW_TYPE_MESSAGE_SENT;
        } else {
            messageFrom = VIEW_TYPE_MESSAGE_RECEIVED;
        }

        return messageFrom;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an item's id changes whenever rows shift.
        return position;
    }

    /**
     * The same holder class serves both layouts. findViewById returns null for any id that the
     * inflated layout lacks.
     */
    public class Conversation extends RecyclerView.ViewHolder {
        private TextView tv_date, tvTime, tv_message;
        private ImageView iv_otherUserImage, iv_image;
        private ProgressBar progressBar;

        public Conversation(@NonNull View itemView) {
            super(itemView);

            tv_date = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tvTime);
            tv_message = itemView.findViewById(R.id.tv_message);
            iv_otherUserImage = itemView.findViewById(R.id.iv_otherUserImage);
            iv_image = itemView.findViewById(R.id.iv_image);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
