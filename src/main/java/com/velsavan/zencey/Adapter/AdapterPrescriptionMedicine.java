/*
 * Shows the consultation images attached to a prescription, one ImageView per entry, loaded
 * through Glide with the zencey drawable as placeholder. Taps on a row send its layout position to
 * Select.onClick1, and the caller looks up the image in its own list.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;

import java.util.List;

public class AdapterPrescriptionMedicine extends RecyclerView.Adapter <AdapterPrescriptionMedicine.ViewHolder> {

        private Context context;

        private List<PrescriptionReportPojo.Detail.ConsultationImage> list;

        private Select select;

        public  AdapterPrescriptionMedicine(Context context, List<PrescriptionReportPojo.Detail.ConsultationImage> tv_name , Select select){
                this.context = context;
                this.list = tv_name;
                this.select = select;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_prescription_images, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final AdapterPrescriptionMedicine.ViewHolder holder, int position) {

                String image = list.get(position).getImage();
                if (image.startsWith("/"))
                        image = image.substring(1);
                if (!image.contains("http"))
                        image = "http://media.example/" + image;
                // The placeholder fills the ImageView until the request finishes, so a recycled
                // row does not show stale content meanwhile.
                Glide.with(context).load(image).placeholder(R.drawable.zencey).into(holder.iv_images);

        }


        @Override
        public int getItemCount() {

                return list.size();
        }

        public long getItemId(int position) {
                return position;
        }

        /**
         * Because the view type equals the position, each image row keeps its own holder.
         */
        public int getItemViewType(int position) {
                return position;
        }

        public interface Select {
                void onClick1(int i);

        }

        public class ViewHolder extends RecyclerView.ViewHolder {


                ImageView iv_images;


                public ViewHolder(@NonNull View itemView) {
                        super(itemView);
                        iv_images = itemView.findViewById(R.id.iv_images);


                        itemView.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                        // The layout position is the row's index as currently
                                        // drawn, not a stored id.
                                        select.onClick1(getLayoutPosition());
                                }
                        });

                }


        }
}
