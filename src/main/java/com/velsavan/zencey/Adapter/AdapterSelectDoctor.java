/*
 * Binds doctor records into selectable rows showing name, country, VIP tag, star rating with a
 * short numeric label, speciality in the app language, photo, and a camera icon for online
 * doctors. The icon can be turned on by the record's own onlineStatus flag, or, with the
 * four-argument constructor, by a match between the record's id and an entry in the list of online
 * ids, compared case-insensitively. Tapping a row passes the whole record to Select.click.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.DoctorList;

import java.util.List;

public class AdapterSelectDoctor extends RecyclerView.Adapter <AdapterSelectDoctor.ViewHolder> {

    private Context context;
    /**
     * A single field shared by every bind call, so after binding it holds only the last row's
     * image path.
     */
    String docImagePath;

    private Select select;
    private List<String> onlineDoctorsList;
    private List<DoctorList.Detail> list ;

    public AdapterSelectDoctor(Context context,  List<DoctorList.Detail> tv_name , Select select){
        this.context = context;
        this.select = select;
        this.list = tv_name;
    }

    public AdapterSelectDoctor(Context context, List<DoctorList.Detail> mList, Select select, List<String> onlineDoctorsList) {
        this.context = context;
        this.select = select;
        this.list = mList;
        this.onlineDoctorsList = onlineDoctorsList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_doctorv2, parent, false);
        ViewHolder viewHolder= new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AdapterSelectDoctor.ViewHolder holder, int position) {
        // String concatenation prints a null first or last name as the word "null".
        holder.tv_dr_name.setText(list.get(position).getFirstname() + " " + list.get(position).getLastname());
        holder.contury_name_id.setText(list.get(position).getCountry().toString());

        // Only "1" marks a VIP. The tag is shown here but never hidden, which relies on
        // per-position holders.
        if(list.get(position).getIsVip().equalsIgnoreCase("1")){
            holder.vipTag.setVisibility(View.VISIBLE);
        }




        // The stars take the full parsed value, but the label keeps only the first three
        // characters, which truncates rather than rounds. For example, "4.666" shows "(4.6)",
        // "4.5" shows "(4.5)", and "5" shows "(5)".
        if(!list.get(position).getRating().equalsIgnoreCase("")) {
            holder.ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));

            if (list.get(position).getRating().length() > 3)
                holder.tv_rating.setText("(" + list.get(position).getRating().substring(0, 3) + ")");
            else
                holder.tv_rating.setText("(" + list.get(position).getRating() + ")");
        }
        // With the stored language "fr", the French speciality title is preferred and the default
        // title is used when it is empty. Any other language reverses the preference.
        if(App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            if(!list.get(position).getSpecialityFrenchTitle().equalsIgnoreCase("")) {
                holder.tv_speciality.setText(list.get(position).getSpecialityFrenchTitle());
            }
            else
            {
                holder.tv_speciality.setText(list.get(position).getSpecialityTitle());
            }
        }
        else
        {

            if(!list.get(position).getSpecialityTitle().equalsIgnoreCase(""))
                holder.tv_speciality.setText(list.get(position).getSpecialityTitle());
            else
                holder.tv_speciality.setText(list.get(position).getSpecialityFrenchTitle());
        }
        // An empty path skips loading. Otherwise a leading slash is stripped and the media host is
        // added unless "http" occurs in the path. The path is logged before and after the prefix.
        docImagePath =   list.get(position).getImage();
        if (!docImagePath.equalsIgnoreCase("")) {
            if(docImagePath.startsWith("/"))
                docImagePath = docImagePath.substring(1);

            Log.i("TAG", "onBindViewHolder: " + docImagePath + " "  + position);

            if(!docImagePath.contains("http"))
                docImagePath = "http://media.example/"+docImagePath;


            Log.i("TAG", "onBindViewHolder: " + docImagePath + " "  + position);
            Glide.with(context).load(docImagePath).placeholder(R.drawable.zencey).into(holder.doctor_img_list);
        }

        // The record's own flag turns the camera icon on; nothing in this method turns it off.
        if (list.get(position).getOnlineStatus().equalsIgnoreCase("1")) {
            holder.iv_camIcon.setVisibility(View.VISIBLE);
        }

        // the three-argument constructor leaves the online list unset
        if (onlineDoctorsList != null) {
            // A linear scan that stops at the first id matching this record. The icon only ever
            // gets shown here.
            for (String onlineDoctorId : onlineDoctorsList) {
                if (list.get(position).getId().equalsIgnoreCase(onlineDoctorId)) {
                    holder.iv_camIcon.setVisibility(View.VISIBLE);

                    break;
                }
            }
        }
    }

    public interface Select{
        void  click( DoctorList.Detail data);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The view type equals the position, so each row is inflated once and never shares a holder
     * with another row.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {

        private TextView contury_name_id;
        private TextView tv_dr_name;
        private RatingBar ratingBar;
        private TextView tv_speciality;
        private ImageView doctor_img_list;
        private TextView tv_language;
        private ImageView iv_onlineImg;
        private RelativeLayout dr_lay_list_select_doctor;
        private TextView tv_rating;
        private ImageView iv_camIcon;
        private TextView vipTag;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dr_lay_list_select_doctor = itemView.findViewById(R.id.dr_lay_list_select_doctor);


            contury_name_id = (TextView) itemView.findViewById(R.id.contury_name_id);
            tv_dr_name = (TextView) itemView.findViewById(R.id.tv_dr_name);
            doctor_img_list = (ImageView) itemView.findViewById(R.id.iv_doc_icon);
            tv_language = (TextView) itemView.findViewById(R.id.tv_language);
            tv_speciality = (TextView) itemView.findViewById(R.id.tv_speciality);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            iv_onlineImg = (ImageView) itemView.findViewById(R.id.iv_onlineImg);
            tv_rating = (TextView)  itemView.findViewById(R.id.tv_rating);
            iv_camIcon = itemView.findViewById(R.id.iv_camIcon);
            vipTag  = itemView.findViewById(R.id.tv_vipTag);


            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The record is looked up by the holder's current layout position when the tap
                    // happens, not when the row was bound.
                    select.click(list.get(getLayoutPosition()));
                }
            });
        }
    }
}
