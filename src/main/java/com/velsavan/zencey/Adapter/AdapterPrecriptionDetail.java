/*
 * Binds prescription records into rows that show the doctor's name, title and photo, the
 * prescription date, and a collapsible nested list of medicines. onBindViewHolder reads the
 * logged-in user's stored details to decide whether the time part of the created stamp is passed
 * through CommonUtils.utcTime. It then builds an AdapterMedPrescriptions from three string arrays
 * split out of the record. The holder's listeners read the same list field as the binder: the PDF
 * link places the tapped record on App.getSinltonPojo() before starting PdfViewerActivtiy, and the
 * arrow toggles the drug list and the buy button.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.PdfViewerActivtiy;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterPrecriptionDetail extends RecyclerView.Adapter <AdapterPrecriptionDetail.ViewHolder>{

    private Context context;

    private List<PrescriptionReportPojo.Detail> list ;
    private Select select;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public AdapterPrecriptionDetail(Context context, List<PrescriptionReportPojo.Detail> tv_name , Select select){
        this.context = context;
        this.list = tv_name;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_prescription, parent, false);
        ViewHolder viewHolder= new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterPrecriptionDetail.ViewHolder holder, int position) {
        try {
            // The stamp is sliced by fixed offsets: substring(0, 10) takes the yyyy-MM-dd part and
            // substring(11, 16) takes the HH:mm part. A non-empty stamp shorter than 16 characters
            // throws here and is handled by the catch at the end.
            if(!list.get(position).getCreated().equalsIgnoreCase("")) {
                // The user details are read from preferences again each time a row is bound. A
                // missing record or a null country code throws and is handled by the catch below.
                RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);

                // the time is converted for every country except "CI"
                if(!registerModel.getDetails().getCountryNameCode().equalsIgnoreCase("CI")) {
                    // Only the HH:mm slice goes through CommonUtils.utcTime; the date slice is
                    // shown unchanged.
                    holder.prescribedOn.setText(context.getString(R.string.prescribedOn) +" "+ list.get(position).getCreated().substring(0, 10) + " " + CommonUtils.utcTime(list.get(position).getCreated().substring(11, 16)));
                }else {
                    holder.prescribedOn.setText(context.getString(R.string.prescribedOn) +" "+ list.get(position).getCreated().substring(0, 10) + " " + list.get(position).getCreated().substring(11, 16));
                }
            }else{
                // No branch sets this view back to VISIBLE. Because getItemViewType returns the
                // position, a recycled holder only comes back for the same position.
                holder.prescribedOn.setVisibility(View.GONE);
            }

            holder.docName.setText(context.getString(R.string.dr) + " " + list.get(position).getDname());
            holder.speciality.setText(list.get(position).getTitle());
            // An empty image path skips loading, and the ImageView keeps what the layout gave it.
            // Otherwise a leading slash is dropped, and any path without "http" in it gets the
            // fixed media host prefix. For example, "/docs/a.jpg" becomes "docs/a.jpg" and then
            // the host followed by "docs/a.jpg".
            if (!list.get(position).getImage().equalsIgnoreCase("")) {
                String image =   list.get(position).getImage();
                if(image.startsWith("/"))
                    image = image.substring(1);


                if(!image.contains("http"))
                    image = "http://media.example/"+image;



                Glide.with(context).load(image).into(holder.doctor_img_list);
            }
            if (!list.get(position).getMedicines().equalsIgnoreCase("")) {

                // Medicine names are split on '%', while dosage and duration are split on ','. For
                // example, "A%B" with "1,2" and "5,7" gives two entries in each array, and all
                // three arrays go to the nested adapter together.
                String[] med = list.get(position).getMedicines().split("%");

                String[] dose = list.get(position).getDosage().split(",");

                String[] dur = list.get(position).getDuration().split(",");

                AdapterMedPrescriptions adapterMedRefills = new AdapterMedPrescriptions(context, med,dose,dur);

                holder.rvDrugs.setAdapter(adapterMedRefills);
                // The arrow and the medicine block appear only when the medicines string is
                // non-empty.
                holder.ivexpCOllapse.setVisibility(View.VISIBLE);
                holder.ll_listMed.setVisibility(View.VISIBLE);
            } else {
                holder.ivexpCOllapse.setVisibility(View.GONE);
                holder.ll_listMed.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }




    @Override
    public int getItemCount() {

        return list.size();
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so holders are never shared
     * between positions.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public interface Select{
        void click(PrescriptionReportPojo.Detail data);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {

        TextView docName;
        TextView prescribedOn;
        TextView speciality;
        ImageView doctor_img_list;
        Button btnBuyyALl;
        TextView tvViewPDF;
        RecyclerView rvDrugs;
        ImageView ivexpCOllapse;
        LinearLayout ll_listMed;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            doctor_img_list = (ImageView) itemView.findViewById(R.id.iv_doc_icon);
            docName = (TextView) itemView.findViewById(R.id.tv_docName);
            speciality = (TextView) itemView.findViewById(R.id.tv_speciality);
            btnBuyyALl = (Button) itemView.findViewById(R.id.btnBuyyALl);
            prescribedOn = (TextView) itemView.findViewById(R.id.tv_prescribed);
            ivexpCOllapse = itemView.findViewById(R.id.ivexpCOllapse);
            rvDrugs = itemView.findViewById(R.id.rvDrugs);
            tvViewPDF = itemView.findViewById(R.id.tvViewPDF);
            ll_listMed = itemView.findViewById(R.id.ll_listMed);

          btnBuyyALl.setOnClickListener(new View.OnClickListener() {

            @Override
               public void onClick(View v) {

            }
        });
            tvViewPDF.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The Intent carries no extras, so the record reaches the PDF screen only
                    // through the shared singleton. It must be set before startActivity.
                    App.getSinltonPojo().setDetailPrescriptions(list.get(getLayoutPosition()));
                    context.startActivity(new Intent(context , PdfViewerActivtiy.class));
                }
            });
            ll_listMed.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                        // Tapping the medicine block works the same as tapping the arrow.
                        ivexpCOllapse.performClick();
                }
            });
            ivexpCOllapse.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The current visibility of rvDrugs decides the direction. Collapsing hides
                    // the list and the buy button; expanding shows the list, and shows the button
                    // only when this row's medicines string is non-empty.
                    if (rvDrugs.getVisibility() == View.VISIBLE){
                        rvDrugs.setVisibility(View.GONE);
                        btnBuyyALl.setVisibility(View.GONE);
                        ivexpCOllapse.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    } else {
                        rvDrugs.setVisibility(View.VISIBLE);
                        btnBuyyALl.setVisibility(list.get(getAdapterPosition()).getMedicines().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                        ivexpCOllapse.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

        }


    }
}
