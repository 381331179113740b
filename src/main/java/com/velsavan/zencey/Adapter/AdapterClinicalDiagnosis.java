/*
 * Binds clinical note records into RecyclerView rows, one row per list element, showing a creation
 * date, the diagnostic text, the doctor's name and speciality, and the doctor's photo. How the
 * date is shown depends on the offset string from CommonUtils.getTimeZone: any non-zero offset
 * sends the timestamp through CommonUtils.utcDate, and a zero offset reformats it locally. The
 * speciality language follows CommonUtils.getLanguage. Image paths are turned into URLs and loaded
 * with Glide. The list is stored by reference, so later edits to it show only after the adapter is
 * notified.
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
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetClinicalNotesPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterClinicalDiagnosis extends RecyclerView.Adapter<AdapterClinicalDiagnosis.ViewHolder> {

    private Context context;
    private List<GetClinicalNotesPojo.Datum> list;
    private Select select;
    /**
     * Parses the ten-character year-month-day prefix of the created value. newFormat then prints
     * it as day, short month name and two-digit year, using the device's default locale for the
     * month name.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");



    public AdapterClinicalDiagnosis(Context context, List<GetClinicalNotesPojo.Datum> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public AdapterClinicalDiagnosis.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_clinical_notes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Only the exact offset "+0000" (case-insensitive) takes the local branch. Any other
        // offset strips the last three characters before conversion, so created must have at least
        // three characters or substring throws.
        if (!CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) {
            String mDate = list.get(position).getCreated();
            holder.tv_date.setText(CommonUtils.utcDate(mDate.substring(0, mDate.length() - 3)));
        } else {
            try {
                // Only the first ten characters are parsed, so any time part is ignored. If
                // parsing fails, those raw ten characters are shown instead, so created needs at
                // least ten characters on both paths.
                Date date = format.parse(list.get(position).getCreated().substring(0, 10));
                holder.tv_date.setText(newFormat.format(date));

            } catch (ParseException e) {
                e.printStackTrace();
                holder.tv_date.setText(list.get(position).getCreated().substring(0, 10));
            }
        }

        holder.tvClinicalNotes.setText(list.get(position).getClinicalDiagnostic());



        // A null name leaves the text view as it already is rather than clearing it.
        if(list.get(position).getDoctorName() != null){

            holder.tvDocName.setText(list.get(position).getDoctorName());
        }


        // Only "en" (case-insensitive) picks the English speciality. Every other language value,
        // not just French, falls through to the French field.
        if(CommonUtils.getLanguage().equalsIgnoreCase("en")){
            if(list.get(position).getDoctorSpecialityEng() != null){

                holder.tv_docSpeciality.setText(list.get(position).getDoctorSpecialityEng());
            }
        }else {
            if(list.get(position).getDoctorSpecialityFr() != null){

                holder.tv_docSpeciality.setText(list.get(position).getDoctorSpecialityFr());
            }
        }
        // An image is loaded only when the path is non-null and non-empty. A leading slash is
        // dropped so that joining it to the host prefix gives a single slash.
        if (list.get(position).getDoctorImage() != null && !(list.get(position).getDoctorImage().equalsIgnoreCase(""))) {

            String img = list.get(position).getDoctorImage();

            if (img.startsWith("/")) {
                img = img.substring(1);
            }

            String url = img;

            // A path containing "http" anywhere is used as a full URL. Otherwise the fixed media
            // host is prepended, so "/a/b.png" loads the host followed by "a/b.png".
            if (!img.contains("http")) {
                url = "http://media.example/" + img;
            }
            Glide.with(context).load(url).into(holder.iv_docImage);
        }




    }

    /**
     * Using the position as the view type gives each position its own type. RecyclerView then
     * reuses a holder only for the same position, so a holder is never rebound to a different
     * record.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date,tvClinicalNotes,tvDocName,tv_docSpeciality;
        ImageView iv_docImage;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_docImage =itemView.findViewById(R.id.iv_docImage);
            tv_date = itemView.findViewById(R.id.tv_date);
            tvClinicalNotes = itemView.findViewById(R.id.tvClinicalNotes);
            tvDocName = itemView.findViewById(R.id.tvDocName);
            tv_docSpeciality = itemView.findViewById(R.id.tv_docSpeciality);


        }
    }

    public interface Select {
        void onClick(int position);
    }
}
