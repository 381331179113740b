/*
 * Builds the health tip pages of a ViewPager from a list of tip records, each showing a title, an
 * author name, a reformatted post date and an image loaded with Glide. The app preference
 * "Language" selects the French title and image when it equals "fr", and the English ones
 * otherwise. instantiateItem adds each page view to the container and returns that same view as
 * the page key, which isViewFromObject matches and destroyItem removes. Clicks and page creation
 * are both reported to the Select callback by position.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;

import java.util.List;

public class BannerHealthTipsAdapter extends PagerAdapter {

    private Context context;
    private List<GetHealthTipsPojo.Detail> list;
    private Select select;
    /**
     * Holds only the most recently instantiated page; each instantiateItem call overwrites it.
     */
    View convertView;

    public BannerHealthTipsAdapter(Context context, List<GetHealthTipsPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        ImageView image;
        final TextView date = convertView.findViewById(R.id.tv_date);
        TextView docName = convertView.findViewById(R.id.tv_docName);
        TextView mainHeading = convertView.findViewById(R.id.tv_title);
        final ProgressBar progressBarLoading = convertView.findViewById(R.id.progressBar);
        image = convertView.findViewById(R.id.iv_image);
        date.setText(list.get(position).getPostDate().substring(0, 10) + ", by");
        // Only the first ten characters of the post date, the yyyy-MM-dd part, are used. They are
        // reformatted to dd-MM-yy, and the result replaces the text set on the line above. A date
        // string shorter than ten characters throws StringIndexOutOfBoundsException.
        String dtStart = list.get(position).getPostDate().substring(0, 10);
        String date2 = CommonUtils.convertDateFormat("yyyy-MM-dd", "dd-MM-yy", dtStart);
        date.setText(date2 + ", " + context.getString(R.string.by));
        docName.setText(list.get(position).getName());
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            mainHeading.setText(list.get(position).getFrPostTitle());

            String strImageUrl = list.get(position).getFrPostImage();
            // A single leading slash is stripped before the base address is prefixed, so a
            // relative path like /uploads/tip.jpg becomes uploads/tip.jpg and the joined address
            // has no double slash. Any value containing "http" anywhere is treated as already
            // absolute.
            if (strImageUrl.startsWith("/")) {
                strImageUrl = strImageUrl.substring(1);
            }
            if (!strImageUrl.contains("http"))
                strImageUrl = "http://prod.healthportal.example/" + strImageUrl;
            // Both callbacks only hide the spinner and return false, so Glide still applies the
            // loaded image, or its own failure handling, to the target.
            Glide.with(context).load(strImageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBarLoading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBarLoading.setVisibility(View.GONE);
                    return false;
                }
            }).into(image);
        } else {

            mainHeading.setText(list.get(position).getPostTitle());

            String strImageUrl = list.get(position).getPostImage();
            // The English image path gets the same path normalisation as the French branch.
            if (strImageUrl.startsWith("/")) {
                strImageUrl = strImageUrl.substring(1);
            }
            if (!strImageUrl.contains("http"))
                strImageUrl = "http://prod.healthportal.example/" + strImageUrl;
            Glide.with(context).load(strImageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBarLoading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBarLoading.setVisibility(View.GONE);
                    return false;
                }
            }).into(image);


        }
        // The page is added at index 0 of the container, ahead of any views already there.
        container.addView(convertView, 0);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured here is the one the page was created for.
                select.onCLick(position);
            }
        });
        // This runs on every page creation, which ViewPager also does for the neighbouring pages
        // it preloads. It therefore reports pages as they are built, not only the page on screen.
        select.onScroll(position);
        return convertView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // A page's key object is its own view, so this returns true only when both arguments are
        // that same view.
        return arg0.equals(arg1);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState does nothing, so after restoration the pager
        // rebuilds its pages from the current list.
        return null;
    }


    public interface Select {
        void onCLick(int pos);

        void onScroll(int pos);
    }
}
