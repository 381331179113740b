/*
 * Lists doctors with a photo, full name and city, and forwards row taps to Select with the tapped
 * position. The photo path is made into a URL the same way in each row: a leading slash is
 * stripped, and the media host is prefixed unless the path contains "http". Without a
 * getItemViewType override, every row shares one view type, so holders are recycled across
 * positions.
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
import com.velsavan.zencey.ViewModel.GetCovidDoctorPojo;

import java.util.List;

public class AdapterCovidDoctors extends RecyclerView.Adapter<AdapterCovidDoctors.CovidDoctor>{


    private Context context;
    private List<GetCovidDoctorPojo.Detail> list;
    private Select select;

    public AdapterCovidDoctors(Context context, List<GetCovidDoctorPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterCovidDoctors.CovidDoctor onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_covid_doc, parent, false);
        return new CovidDoctor(view);
    }

    @Override
    public void onBindViewHolder(final CovidDoctor holder, final int position) {


        // getImage must be non-null. An empty path skips the Glide load, so the image view keeps
        // whatever it already shows.
        if (!list.get(position).getImage().equalsIgnoreCase("")) {

            String img = list.get(position).getImage();

            if (img.startsWith("/")) {
                img = img.substring(1);
            }

            String url = img;

            if (!img.contains("http")) {
                url = "http://media.example/" + img;
            }
            Glide.with(context).load(url).into(holder.ivImage);

        }
        // First and last names are joined with one space. String concatenation renders a null part
        // as the text "null".
        holder.tv_docName.setText(list.get(position).getFirstname()+" "+list.get(position).getLastname());
        holder.tv_city.setText(list.get(position).getCity());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface Select {
        void onClick(int position);
    }

    public class CovidDoctor extends RecyclerView.ViewHolder{
        ImageView ivImage;
        TextView tv_docName,tv_city,tv_distance;

        public CovidDoctor(View itemView) {
            super(itemView);

            ivImage=itemView.findViewById(R.id.ivImage);
            tv_docName= itemView.findViewById(R.id.tv_docName);
            tv_city= itemView.findViewById(R.id.tv_city);
            tv_distance=itemView.findViewById(R.id.tv_distance);


            // The listener is set once when the holder is built. getLayoutPosition is read at tap
            // time, so a recycled holder reports the position it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select.onClick(getLayoutPosition());
                }
            });
        }
    }
}
