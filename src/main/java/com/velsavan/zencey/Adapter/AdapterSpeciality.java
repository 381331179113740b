/*
 * Lists medical specialities, each with a title and an image. The title follows the saved
 * language, French only for "fr", and falls back to the other title when the preferred one is
 * empty. Images load through Glide with the app logo as a placeholder, and a relative path is
 * first prefixed with a fixed image host. A tap on the image, the title, the inner layout or the
 * row itself calls Select.click with the row position and tab 1.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.List;

public class AdapterSpeciality extends RecyclerView.Adapter<AdapterSpeciality.ViewHolder> {
    private Context context;
    private Select select;
    private List<SpecialityListPojo.Detail> list;

    public AdapterSpeciality(Context context, List<SpecialityListPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_speciality_with_diseases, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any saved language other than "fr", including an empty one, uses the default title
        // first.
        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            if (!list.get(position).getTitle().equalsIgnoreCase("")) {
                holder.tv_speicality.setText(list.get(position).getTitle());
            } else {
                holder.tv_speicality.setText(list.get(position).getFrenchTitle());
            }
        } else {
            if (!list.get(position).getFrenchTitle().equalsIgnoreCase("")) {
                holder.tv_speicality.setText(list.get(position).getFrenchTitle());
            } else {
                holder.tv_speicality.setText(list.get(position).getTitle());
            }
        }
        // When the image string is empty, no load is started and the ImageView keeps whatever it
        // already shows.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {
            String url = list.get(position).getImage();
            // A leading slash is dropped before prefixing, so "/uploads/a.png" becomes the host
            // followed by "uploads/a.png" with no double slash.
            if (url.startsWith("/")) url = url.substring(1);
            // Any URL containing "http" anywhere is treated as absolute and loaded unchanged.
            if (!url.contains("http")) {
                url = "http://images.example/" + url;
                Glide.with(context).load(url).placeholder(R.drawable.zencey).into(holder.img_speicality);
            } else {
                Glide.with(context).load(url).placeholder(R.drawable.zencey).into(holder.img_speicality);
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
        return position;
    }

    public interface Select {
        /**
         * This adapter always passes 1 as tab.
         */
        void click(int position, int tab);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_speicality;
        private TextView tv_speicality;

        public ViewHolder(View itemView) {
            super(itemView);
            img_speicality = (ImageView) itemView.findViewById(R.id.img_speicality);
            tv_speicality = (TextView) itemView.findViewById(R.id.tv_speicality);
            img_speicality.setOnClickListener(this);
            tv_speicality.setOnClickListener(this);
            // The children have their own listeners and consume taps on themselves. The itemView
            // listener below therefore only handles taps on the rest of the row, and both paths
            // report the same values.
            itemView.findViewById(R.id.ll_layout).setOnClickListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select.click(getLayoutPosition(), 1);
                }
            });

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.img_speicality || id == R.id.ll_layout || id == R.id.tv_speicality) {
                select.click(getLayoutPosition(), 1);
            }
        }
    }
}
