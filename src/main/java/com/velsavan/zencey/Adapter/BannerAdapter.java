/*
 * Feeds an infinitely looping banner pager from a list of slider models, each giving a heading and
 * a background image resource. Each time the pager asks for a page view, a new view is inflated
 * and filled, and the page's position is reported as text to the Select callback.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.demono.adapter.InfinitePagerAdapter;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.SliderGoThroughModel;

import java.util.List;

public class BannerAdapter extends InfinitePagerAdapter {
    private Context context;
    private List<SliderGoThroughModel> list;
    private int[] img;
    Select select;

    public BannerAdapter(Context context, List<SliderGoThroughModel> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public View getItemView(final int position, View convertView, final ViewGroup container) {
        // The convertView passed in is replaced by a fresh inflation on every call, so no state
        // carries over from an earlier page.
        convertView = LayoutInflater.from(context).inflate(R.layout.img_item, container, false);
        final TextView mainHeading, subHeading;
        mainHeading = convertView.findViewById(R.id.tv_text);
        subHeading = convertView.findViewById(R.id.tv_textSubHeading);
        ImageView image;
        image = convertView.findViewById(R.id.iv_image);
        mainHeading.setText(list.get(position).getMainHeading());
        // The image is set as the view's background from a drawable resource id, not loaded from a
        // path.
        image.setBackgroundResource(list.get(position).getImage());
        // The position is sent as decimal text, so position 2 becomes "2".
        select.onPos(position+"");
        return convertView;


    }

    public interface Select {
        void onPos(String pos);
    }
}
