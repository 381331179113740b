/*
 * Binds health-tip banner records to rows, each showing a title, an HTML description and an image,
 * plus a play control that swaps the image for a looping video. Every bind reads the language code
 * from CommonUtils: "fr" selects the French title, description and image, and any other value
 * selects the default ones. Relative image paths are turned into absolute URLs before Glide loads
 * them, and the row's progress bar is hidden once the load finishes, whether it succeeded or
 * failed. A tap on the row goes to the Select callback. A tap on the play control resolves a video
 * path and starts playback inside the row's own VideoView.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;

import java.util.List;

/**
 * Holds the caller's list by reference and never copies it, so any change to that list needs a
 * notify call before the rows reflect it.
 */
public class AdapterAllBanners extends RecyclerView.Adapter<AdapterAllBanners.ViewHolder> {
    private Context context;
    private List<GetHealthTipsPojo.Detail> list;
    private Select select;

    public AdapterAllBanners(Context context, List<GetHealthTipsPojo.Detail> list,Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        view = inflater.inflate(R.layout.item_banner, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The comparison ignores case, so "FR" also selects the French fields; every other
        // language code falls through to the default fields.
        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            holder.tv_title.setText(list.get(position).getFrPostTitle());
            holder.tv_discTV.setText(Html.fromHtml(list.get(position).getFrPostDesc()));

            String path = list.get(position).getFrPostImage();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (!path.contains("http")) {
                path = "http://images.example/" + path;
            }

            Log.i("TAG", "onBindViewHolder: path" + path);
            // Both callbacks only hide the spinner and return false, so Glide still applies the
            // loaded drawable, or its own failure handling, to ivImage.
            Glide.with(context).load(path).addListener(new RequestListener<Drawable>() {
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
            }).into(holder.ivImage);
        } else {
            holder.tv_title.setText(list.get(position).getPostTitle());
            holder.tv_discTV.setText(Html.fromHtml(list.get(position).getPostDesc()));
            String path = list.get(position).getPostImage();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (!path.contains("http")) {
                path = "http://images.example/" + path;
            }

            Log.i("TAG", "onBindViewHolder: path" + path);
            Glide.with(context).load(path).addListener(new RequestListener<Drawable>() {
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
            }).into(holder.ivImage);
        }

        // The listener captures the position from bind time and sends it to the caller as it is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select.onClick(position);
            }
        });
        holder.llPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means "no video". The preferred language's video is used first
                // and the other language's video is the fallback. For example, with "fr" selected,
                // an empty French video and a non-empty default video, the default one plays.
                String videoPath = "";
                if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
                    if (!list.get(position).getFrPostVideo().equalsIgnoreCase("")) {
                        videoPath = list.get(position).getFrPostVideo();
                    } else if (!list.get(position).getPostVideo().equalsIgnoreCase("")) {
                        videoPath = list.get(position).getPostVideo();
                    }
                } else {
                    if (!list.get(position).getPostVideo().equalsIgnoreCase("")) {
                        videoPath = list.get(position).getPostVideo();
                    } else if (!list.get(position).getFrPostVideo().equalsIgnoreCase("")) {
                        videoPath = list.get(position).getFrPostVideo();
                    }
                }

                // Nothing happens when neither language has a video. Otherwise any current
                // playback is stopped before the new path is set, and the image is hidden so the
                // video takes its place.
                if (!videoPath.equalsIgnoreCase("")) {
                    if (holder.videoView.isPlaying()) {
                        holder.videoView.stopPlayback();
                    }

                    Log.i("TAG", "onClick: path "+videoPath);
                    holder.videoView.setVisibility(View.VISIBLE);
                    holder.ivImage.setVisibility(View.GONE);
                    holder.videoView.setVideoPath(videoPath);

                    // Playback starts only after the media is prepared. Looping keeps the video
                    // repeating until it is stopped.
                    holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
                    {
                        @Override
                        public void onPrepared(MediaPlayer mp)
                        {
                            mp.setLooping(true);
                            holder.videoView.start();
                        }
                    });
                }
            }
        });



        // A holder that is being bound while its video is still playing is stopped and switched
        // back to the image view. A holder whose video has already stopped keeps whatever
        // visibility it had.
        if (holder.videoView.isPlaying()){
            holder.videoView.stopPlayback();
            holder.videoView.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The id is the position itself, so ids follow positions and do not follow banner records when
     * the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Because every position gets its own view type, RecyclerView only reuses a holder for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * All views are looked up once per holder; binding then reuses these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tv_date;
        TextView tv_title;
        TextView tv_docName;
        ProgressBar progressBar;
        TextView tv_discTV;
        LinearLayoutCompat llPlayButton;
        VideoView videoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_Image);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_docName = itemView.findViewById(R.id.tv_docName);
            progressBar = itemView.findViewById(R.id.progressBar);
            tv_discTV = itemView.findViewById(R.id.tv_discTV);
            llPlayButton = itemView.findViewById(R.id.llPlayButton);
            videoView = itemView.findViewById(R.id.videoView);
        }
    }

    /**
     * Receives the adapter position of the tapped banner row.
     */
    public interface Select {
        void onClick(int position);
    }
}
