// Stand-in for the FullScreenImageView library (not served): a screen that shows the images whose
// addresses it is given (extra URI_LIST_DATA, a list of strings), one per page, starting at the page
// IMAGE_FULL_SCREEN_CURRENT_POS; swiping turns the pages. Images are loaded with Glide.
package com.github.tntkhang.fullscreenimageview.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageViewActivity extends Activity {

    public static final String URI_LIST_DATA = "URI_LIST_DATA";
    public static final String IMAGE_FULL_SCREEN_CURRENT_POS = "IMAGE_FULL_SCREEN_CURRENT_POS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> images = getIntent().getStringArrayListExtra(URI_LIST_DATA) != null
                ? getIntent().getStringArrayListExtra(URI_LIST_DATA) : new ArrayList<String>();
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(FullScreenImageViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(FullScreenImageViewActivity.this).load(images.get(position)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(IMAGE_FULL_SCREEN_CURRENT_POS, 0), false);
        setContentView(pager);
    }
}
