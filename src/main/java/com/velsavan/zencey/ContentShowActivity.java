package com.velsavan.zencey;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows a chat's photo, or plays its video, full screen. Extras: "path" (a URL, or a path relative
 * to the media host, as the chat rows load it) and "type" ("image" or "video").
 */
public class ContentShowActivity extends AppCompatActivity {

    private static final String MEDIA_HOST = "http://media.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_show);

        ImageView ivImage = findViewById(R.id.ivImage);
        VideoView videoPlayer = findViewById(R.id.videoPlayer);

        String path = getIntent().getStringExtra("path");
        if (!path.contains("http")) {
            path = MEDIA_HOST + path;
        }
        if ("video".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
            ivImage.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoPlayer);
            videoPlayer.setMediaController(mediaController);
            videoPlayer.setVideoURI(Uri.parse(path));
            videoPlayer.start();
        } else {
            videoPlayer.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).placeholder(R.drawable.zencey).into(ivImage);
        }
    }
}
