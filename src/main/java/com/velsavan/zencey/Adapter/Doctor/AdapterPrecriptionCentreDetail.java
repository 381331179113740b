/*
 * Shows prescription records as collapsible rows, each with the doctor's name, title, photo and
 * prescribed time. An expandable notes section holds the subjective, objective, clinical
 * diagnostic, treatment plan and lab test text. At most one row is expanded at a time. Taps on the
 * arrow or the row toggle expansion through the shared index and lastPos fields and then rebind
 * every row. Each note field is written only when it is non-empty.
 */
package com.velsavan.zencey.Adapter.Doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterPrecriptionCentreDetail extends RecyclerView.Adapter<AdapterPrecriptionCentreDetail.ViewHolder> {
    private Context context;
    private List<PrescriptionReportPojo.Detail> list;
    private Select select;
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * index is the expanded row, and -1 means every row is collapsed. lastPos remembers the row
     * expanded last, so tapping that row again can collapse it.
     */
    private int index = -1;
    private int lastPos = -1;

    public AdapterPrecriptionCentreDetail(Context context, List<PrescriptionReportPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_prescription_doctor, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Takes the date from characters 0–9 and the time from 11–15. For example,
        // "yyyy-MM-ddTHH:mm:ss" is shown as "yyyy-MM-dd HH:mm". A non-empty value shorter than
        // sixteen characters makes substring throw.
        if (!list.get(position).getCreated().equalsIgnoreCase("")) {
            viewHolder.prescribedOn.setText(list.get(position).getCreated().substring(0, 10) + " " + list.get(position).getCreated().substring(11, 16));
        }
        viewHolder.docName.setText(context.getString(R.string.dr) + " " + list.get(position).getDname());
        viewHolder.speciality.setText(list.get(position).getTitle());


        // Normalises the URL the same way as the banners: a leading slash is removed and the image
        // host is prefixed when "http" is absent. Any exception from this block, including a null
        // image, is printed and binding goes on without a photo.
        try {
            if (!list.get(position).getImage().equalsIgnoreCase("")) {
                String imgUrl = list.get(position).getImage();

                if (imgUrl.startsWith("/")) {
                    imgUrl = imgUrl.substring(1);
                }

                if (!imgUrl.contains("http")) {
                    imgUrl = "http://images.example/" + imgUrl;
                }

                Glide.with(context).load(imgUrl).into(viewHolder.doctor_img_list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each note view is only written when its field is non-empty. An empty field leaves the
        // view with whatever text it already has.
        if (!list.get(position).getSubjective().equalsIgnoreCase("")) {
            viewHolder.tv_subjective.setText(list.get(position).getSubjective());
        }

        if (!list.get(position).getClinicalDiagnostic().equalsIgnoreCase("")) {
            viewHolder.tv_clinicalDaignostic.setText(list.get(position).getClinicalDiagnostic());
        }

        if (!list.get(position).getTreatmentPlan().equalsIgnoreCase("")) {
            viewHolder.tv_treatmentPlan.setText(list.get(position).getTreatmentPlan());
        }

        if (!list.get(position).getLabtests().equalsIgnoreCase("")) {
            viewHolder.tv_labTest.setText(list.get(position).getLabtests());
        }

        if (!list.get(position).getObjective().equalsIgnoreCase("")) {
            viewHolder.tv_objective.setText(list.get(position).getObjective());
        }

        // Toggles which row is expanded. For example, tapping row 2 sets index and lastPos to 2,
        // tapping row 2 again sets both to -1, and tapping row 3 while row 2 is open moves both to
        // 3, which collapses row 2 on the full rebind.
        viewHolder.iv_drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                if (lastPos == index) {
                    index = -1;
                    lastPos = -1;
                } else {
                    lastPos = index;
                }
                notifyDataSetChanged();
            }
        });

        // Setting this listener replaces the one attached in the ViewHolder constructor, because a
        // View holds one click listener. After binding, a tap on the row toggles expansion exactly
        // as the arrow does.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                if (lastPos == index) {
                    index = -1;
                    lastPos = -1;
                } else {
                    lastPos = index;
                }
                notifyDataSetChanged();
            }
        });

        // The row matching index shows the down-arrow icon and the visible notes; every other row
        // shows the up chevron with its notes hidden.
        if (position == index) {
            viewHolder.iv_drop.setImageResource(R.drawable.ic_down_arrow_1);
            viewHolder.ll_docNotes.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_drop.setImageResource(R.drawable.ic_up_chevron);
            viewHolder.ll_docNotes.setVisibility(View.GONE);
        }
    }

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
        TextView tv_visitdateTime;
        private TextView tv_labTest, tv_subjective, tv_objective, tv_clinicalDaignostic, tv_treatmentPlan;
        ImageView iv_drop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_labTest = (TextView) itemView.findViewById(R.id.tv_labTest);
            tv_subjective = (TextView) itemView.findViewById(R.id.tv_subjective);
            tv_objective = (TextView) itemView.findViewById(R.id.tv_objective);
            tv_clinicalDaignostic = (TextView) itemView.findViewById(R.id.tv_clinicalDaignostic);
            tv_treatmentPlan = (TextView) itemView.findViewById(R.id.tv_treatmentPlan);
            iv_drop = itemView.findViewById(R.id.iv_drop);
            doctor_img_list = itemView.findViewById(R.id.doctor_img_list);
            docName = itemView.findViewById(R.id.tv_docName);
            speciality = itemView.findViewById(R.id.tv_speciality);
            prescribedOn = itemView.findViewById(R.id.tv_prescribed);
            ll_docNotes = itemView.findViewById(R.id.ll_docNotes);

            // This listener sends the record at the current layout position to Select. It only
            // applies until onBindViewHolder sets its own listener on the same itemView.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select.click(list.get(getLayoutPosition()));
                }
            });
        }

        ImageView doctor_img_list;
        TextView docName, speciality, prescribedOn;
        private LinearLayout ll_docNotes;
    }

    /**
     * Receives the prescription record of the tapped row.
     */
    public interface Select {
        void click(PrescriptionReportPojo.Detail data);
    }
}
