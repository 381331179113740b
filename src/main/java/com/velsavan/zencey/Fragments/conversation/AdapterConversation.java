/*
 * Renders a chat thread as a RecyclerView list, picking a sent or received row layout for each
 * message and filling it according to the message type. getItemViewType chooses the side by
 * comparing each message's sender fields with the stored login details and the current user id.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills in the time, the
 * text, an audio or video label, or a Glide-loaded image, and on received rows the other party's
 * avatar. Row taps go to the Select callback with the row position.
 */
package com.velsavan.zencey.Fragments.conversation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.List;

public class AdapterConversation extends
        RecyclerView.Adapter<AdapterConversation.Conversation> {
    private Context context;
    private List<SendMessageModel> list;
    /**
     * Written by getItemViewType and only logged elsewhere; it holds the result for whichever
     * position was asked about last, not a value for each row.
     */
    private int messageFrom;
    /**
     * getItemViewType returns 1 for the current user's own messages and 2 for all others.
     */
    private int VIEW_TYPE_MESSAGE_SENT = 1;
    private int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private Select select;
    /**
     * Prefix added to media paths that lack "http", so a relative server path becomes a loadable
     * URL.
     */
    private String imageBaseUrl="http://media.example/";

    public AdapterConversation(Context context, List<SendMessageModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public Conversation onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("message",""+messageFrom +viewType);
        View view = null;
        // The layout depends on the view type passed in for this holder
        if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_receiver_message, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_send_message, parent, false);
        }

        return new Conversation(view);
    }

    @Override
    public void onBindViewHolder(Conversation conversation, int position) {
        // A non-recyclable holder is never reused for another row, so views made visible here for
        // one message type do not show up in a row of a different type.
        conversation.setIsRecyclable(false);

        // Only messages whose delete flag equals "0", ignoring case, get their content bound; any
        // other value leaves the inflated layout untouched.
        if (list.get(position).getDelete().equalsIgnoreCase("0")) {
            conversation.setIsRecyclable(false);

            Log.i("message",list.get(position).getMessageContent());
            String messageTypee = list.get(position).getMessageType();

            conversation.tvTime.setText(CommonUtils.utcTime(list.get(position).time));
            // A switch on a String compares with equals, so the match is case-sensitive; types
            // other than these four set nothing.
            switch (messageTypee) {
                case "audio":
                    conversation.rlAudioLyout.setVisibility(View.VISIBLE);
                    conversation.tvAudioVideo.setText(context.getString(R.string.play_audio));

                    break;

                case "video":
                    conversation.rlAudioLyout.setVisibility(View.VISIBLE);
                    conversation.tvAudioVideo.setText(context.getString(R.string.playVideo));

                    break;
                case "text":
                    conversation.tv_message.setText(list.get(position).getMessageContent());
                    conversation.tv_message.setVisibility(View.VISIBLE);
                    break;
                case "image":
                    // An empty content string skips the image block, leaving the image view and
                    // progress bar untouched.
                    if (!list.get(position).getMessageContent().equalsIgnoreCase("")) {
                        conversation.iv_image.setVisibility(View.VISIBLE);
                        conversation.progressBar.setVisibility(View.VISIBLE);
                        Log.i("imagePath", list.get(position).getMessageContent());
                        String img_path = list.get(position).getMessageContent();
                        // A path without "http" is treated as relative, so "chat/p1.jpg" becomes
                        // imageBaseUrl + "chat/p1.jpg"; a full URL passes through unchanged.
                        if(!img_path.contains("http")) {
                             img_path=  imageBaseUrl+img_path;
                        }
                        // The listener hides the progress bar on both success and failure;
                        // returning false lets Glide still deliver the drawable or the error to
                        // the image view.
                        Glide.with(context).load(img_path).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                conversation.progressBar.setVisibility(View.GONE);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                conversation.progressBar.setVisibility(View.GONE);

                                return false;
                            }
                        }).into(conversation.iv_image);
                    }
                    break;
            }

            conversation.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound.
                    select.onClick(position);
                }
            });

            // Only received rows show the other party's avatar.
            if (conversation.getItemViewType() == VIEW_TYPE_MESSAGE_RECEIVED) {
                // A "user" login shows the message's DocImage and any other login type shows its
                // PatImage; both follow the same http prefix rule and show a placeholder while
                // loading.
                if ("user".equalsIgnoreCase(App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).
                        getDetails().getLoginType())) {
                    if (!list.get(position).getDocImage().equalsIgnoreCase("")) {
                        String image=list.get(position).getDocImage();
                        if(!image.contains("http"))
                        image=imageBaseUrl+image;

                        Glide.with(context).load(image).placeholder(R.drawable.zencey)
                                .into(conversation.iv_otherUserImage);
                    }

                } else {
                    if (!list.get(position).getPatImage().equalsIgnoreCase("")) {
                        String image=list.get(position).getPatImage();
                        if(!image.contains("http"))
                            image=imageBaseUrl+image;

                        Glide.with(context).load(image).placeholder(R.drawable.zencey)
                                .into(conversation.iv_otherUserImage);
                    }
                }
            }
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
        // A message counts as sent only when its sendBy matches the stored login type and its
        // senderId matches the current user id, both compared ignoring case. For example, sendBy
        // "user" with login type "user" and the user's own id gives 1; the same id with a
        // different sendBy gives 2.
        if (list.get(position).getSendBy().equalsIgnoreCase(App.getAppPreference().
                getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType())
                && list.get(position).getSenderId().equalsIgnoreCase(CommonUtils.getUserId())) {
            messageFrom = VIEW_TYPE_MESSAGE_SENT;
        } else {
            messageFrom = VIEW_TYPE_MESSAGE_RECEIVED;
        }
        Log.i("viewType",""+(list.get(position).getSendBy().equalsIgnoreCase(App.getAppPreference().
                getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType())
                && list.get(position).getSenderId().equalsIgnoreCase(CommonUtils.getUserId()))+""+messageFrom);
        return messageFrom;
    }


    /**
     * Looks up a row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    public class Conversation extends RecyclerView.ViewHolder {
        private TextView tv_message, tvTime;
        private ImageView iv_image, iv_otherUserImage, ivPlayBtn;
        private RelativeLayout rlAudioLyout;
        private TextView tvAudioVideo;
        private ProgressBar progressBar;
        public Conversation(@NonNull View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            iv_otherUserImage = (ImageView) itemView.findViewById(R.id.iv_otherUserImage);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            rlAudioLyout = (RelativeLayout) itemView.findViewById(R.id.rlAudioLyout);
            tvAudioVideo = (TextView) itemView.findViewById(R.id.tvAudioVideo);
            ivPlayBtn = (ImageView) itemView.findViewById(R.id.ivPlayBtn);

        }
    }

    /**
     * Implemented by the host to react to a tapped message, given its adapter position.
     */
    public interface Select {
        void onClick(int position);
    }
}
