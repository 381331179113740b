/*
 * Lists recent conversations, one row per message model, each showing the other party's name and
 * avatar, a one-line preview of the message and an unread dot. Which name and image fields are
 * shown depends on whether the stored login type is "user". Each binding section has its own
 * try/catch, so an exception while setting the name and image still lets the preview and the dot
 * be set. Taps go to the Select callback with the row position.
 */
package com.velsavan.zencey.Fragments.conversation;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.List;

public class AdapterRecentChats extends RecyclerView.Adapter<AdapterRecentChats.Conversation> {
    /**
     * Login type read from the stored login details once, when the adapter is constructed.
     */
    String sendBy = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();

    private Context context;
    private List<SendMessageModel> list;
    private Select select;

    public AdapterRecentChats(Context context, List<SendMessageModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public Conversation onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_recent_chats, parent, false);
        return new Conversation(view);
    }

    @Override
    public void onBindViewHolder(Conversation conversation, int position) {

        try {
            // A "user" login shows DocName and DocImage; any other login type shows PatName and
            // PatImage.
            if ("user".equalsIgnoreCase(App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType())) {
                conversation.tv_name.setText(list.get(position).getDocName());
                if (!list.get(position).getDocImage().equalsIgnoreCase("")) {
                    String img_path = list.get(position).getDocImage();
                    // A leading slash is dropped before the prefix is added, so "/a/b.png" becomes
                    // "a/b.png" and then the media prefix plus "a/b.png"; a value containing
                    // "http" is loaded as it is.
                    if (img_path.startsWith("/"))
                        img_path = img_path.substring(1);

                    if(!img_path.contains("http"))
                        img_path=  "http://media.example/"+img_path;

                    Glide.with(context).load(img_path).placeholder(R.drawable.ic_user_dummy).into(conversation.iv_otherUserImage);
                }

            } else {
                conversation.tv_name.setText(list.get(position).getPatName());
                if (!list.get(position).getPatImage().equalsIgnoreCase("")) {
                    String img_path = list.get(position).getPatImage();
                    if (img_path.startsWith("/"))
                        img_path = img_path.substring(1);

                    if(!img_path.contains("http"))
                        img_path=  "http://media.example/"+img_path;
                    Log.i("imgPath",img_path);
                    Glide.with(context).load(img_path).placeholder(R.drawable.ic_user_dummy).into(conversation.iv_otherUserImage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("exception123",e.getMessage());

        }

        try {
            // Text messages show their content, while image, video and audio show a localized
            // label; any other type leaves the preview text unchanged.
            switch (list.get(position).getMessageType()) {
                case "text":
                    conversation.tv_message.setText(list.get(position).getMessageContent());

                    break;
                case "image":
                    conversation.tv_message.setText(context.getString(R.string.image));
                    break;
                case "video":
                    conversation.tv_message.setText(context.getString(R.string.video));
                    break;
                case "audio":
                    conversation.tv_message.setText(context.getString(R.string.audio));
                    break;

            }
            // Hidden first, so the dot appears only when the check below turns it on.
            conversation.ivMsgDot.setVisibility(View.GONE);

            // Unread dot only for messages received from the other party
            if(!list.get(position).getReadStatus().equalsIgnoreCase("1") && !list.get(position).getSenderId().equalsIgnoreCase(CommonUtils.getUserId()))
                conversation.ivMsgDot.setVisibility(View.VISIBLE);

        }catch (Exception e){
            e.printStackTrace();
            Log.i("exception12",e.getMessage());
        }


        conversation.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select.onClick(position);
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
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was created for.
        return position;
    }


    public class Conversation extends RecyclerView.ViewHolder {
        private TextView tv_message, tv_name;
        private ImageView iv_image, iv_otherUserImage, ivMsgDot;

        public Conversation(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            iv_otherUserImage = (ImageView) itemView.findViewById(R.id.iv_senderImage);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            ivMsgDot=(ImageView)itemView.findViewById(R.id.ivMsgDot);
        }

    }

    public interface Select {
        void onClick(int position);
    }
}
