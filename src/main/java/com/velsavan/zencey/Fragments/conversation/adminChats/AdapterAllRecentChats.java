/*
 * Lists recent chats in a RecyclerView, one row per SendMessageModel. Each row shows the doctor
 * and patient names, an avatar, and a preview of the last message. The avatar and the preview
 * prefix both depend on whether the last message was sent by "user". Clicking a row passes its
 * bound position to the Select callback. Each binding step is wrapped in its own try/catch, so a
 * failure in one part is logged and the other parts still run.
 */
package com.velsavan.zencey.Fragments.conversation.adminChats;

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
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.List;

public class AdapterAllRecentChats extends RecyclerView.Adapter<AdapterAllRecentChats.Conversation> {
    private Context context;
    /**
     * Login type read from the stored "login_detail" user details at the moment the adapter is
     * created.
     */
    private List<SendMessageModel> list;   String sendBy= App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();

    private Select select;


    public interface Select {
        void onClick(int pos);
    }

    public AdapterAllRecentChats(Context context, List<SendMessageModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public Conversation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.list_recent_chats, parent, false);


        return new Conversation(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Conversation holder, final int position) {
        // For example, doctor "A" and patient "B" give the text "D- A - P-B".
        holder.tv_name.setText("D- " + list.get(position).getDocName() + " - P-" + list.get(position).getPatName());

        // When the last message comes from "user", the doctor's image is shown; otherwise the
        // patient's image is. An empty path loads nothing, and any exception is caught and logged.
        try {
            if (list.get(position).getSendBy().equalsIgnoreCase("user")) {
                if (!list.get(position).getDocImage().equalsIgnoreCase("")) {
                    String imgPath = list.get(position).getDocImage();
                    // A relative path gets the server prefix; a path containing "http" is used
                    // as-is. The zencey drawable shows until the load finishes.
                    imgPath = !imgPath.contains("http") ? "http://api.host.example/" + imgPath : imgPath;
                    Log.i("imgPath", imgPath);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.zencey)
                            .into(holder.iv_otherUserImage);
                }
            } else {
                if (!list.get(position).getPatImage().equalsIgnoreCase("")) {
                    String imgPath = list.get(position).getPatImage();
                    imgPath = !imgPath.contains("http") ? "http://api.host.example/" + imgPath : imgPath;
                    Log.i("imgPath", imgPath);
                    Glide.with(context)
                            .load(imgPath)
                            .placeholder(R.drawable.zencey)
                            .into(holder.iv_otherUserImage);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.i("exception123",e.getMessage());
        }
        try {
            // The prefix names the sender: "P- " for "user" and "D- " otherwise. For example, a
            // text message "hi" from "user" shows as "P- hi", and an image message shows as "P- "
            // followed by the image string resource.
            String lastMsgBy = "D- ";
            if (list.get(position).getSendBy().equalsIgnoreCase("user")) {
                lastMsgBy = "P- ";
            }
            // A message type matching no case leaves tv_message unchanged.
            switch (list.get(position).getMessageType()) {
                case "text": {
                    holder.tv_message.setText(lastMsgBy + list.get(position).getMessageContent());
                    break;
                }
                case "video": {
                    holder.tv_message.setText(lastMsgBy + context.getString(R.string.video));
                    break;
                }
                case "image": {

                    holder.tv_message.setText(lastMsgBy + context.getString(R.string.image));
                    break;
                }
                case "audio": {

                    holder.tv_message.setText(lastMsgBy + context.getString(R.string.audio));
                    break;
                }
            }


            // The unread dot is hidden only when the preview code above finishes without an
            // exception.
            holder.ivMsgDot.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            Log.i("exception12",e.getMessage());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, which is not re-read when the click
                // happens.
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

        // Giving each position its own view type means RecyclerView only reuses a holder for that
        // same position.
        return position;

    }

    /**
     * findViewById leaves a field null when list_recent_chats lacks that id.
     */
    public class Conversation extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_message;
        private ImageView iv_otherUserImage, iv_image, ivMsgDot;

        public Conversation(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_message = itemView.findViewById(R.id.tv_message);
            iv_otherUserImage = itemView.findViewById(R.id.iv_senderImage);
            iv_image = itemView.findViewById(R.id.iv_image);
            ivMsgDot = itemView.findViewById(R.id.ivMsgDot);
        }
    }
}
