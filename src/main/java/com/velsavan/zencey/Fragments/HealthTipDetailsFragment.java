/*
 * Shows one health tip article taken from a shared singleton holder. The fragment reads the
 * selected detail object when it is constructed. In onCreateView it fills the author, date, title,
 * HTML body and image from that object, then records an articleDetail event with the article id
 * and both titles. The language preference picks the French or default fields. The consult button
 * sends the user either to a speciality list or, with the article's category preset as the
 * speciality, to a doctor selection screen, writing that choice into the same singleton before
 * navigating and then logging a second event.
 */
package com.velsavan.zencey.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthTipDetailsFragment extends Fragment implements View.OnClickListener {
private TextView tvDocName,tv_date,tvDesc,heading,tvPostHeading;
private ImageView ivImage;
/**
 * Resolved in the field initializer, so the singleton must already hold the chosen article when
 * this fragment object is created; a later change to the singleton is not seen by this instance.
 */
private GetHealthTipsPojo.Detail details= App.getSinltonPojo().getGetHealthTipsDetails();
private View view;
private AppointmentVm appointmentVm;
    public HealthTipDetailsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_health_tip_details, container, false);
        // Views must be bound before setData writes into them, so these two calls cannot swap
        // places.
        findIds(view);
        setData();
        // A JSONException here is only printed, and the event is still sent with whatever keys
        // were added before it.
        JSONObject properties = new JSONObject();
        try {
            properties.put("articleId", details.getId());
            properties.put("articleEngTitle",details.getEngTitle());
            properties.put("articleFrenchTitle",details.getFrenchTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("articleDetail",properties);
        return view;
    }

    private void setData() {
tvDocName.setText(details.getName());
// Only the first ten characters of the post date are kept, which must be the date part in
// yyyy-MM-dd form; a post date shorter than ten characters throws StringIndexOutOfBoundsException
// before the conversion to dd-MM-yy.
tv_date.setText(CommonUtils.convertDateFormat("yyyy-MM-dd","dd-MM-yy",details.getPostDate().substring(0,10)));
        // The comparison ignores case, so a stored value of fr or FR selects the French title,
        // body and image; any other value uses the default fields.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){
            tvPostHeading.setText(details.getFrPostTitle());
            tvDesc.setText(Html.fromHtml(details.getFrPostDesc()));

            // Both callbacks return false, which lets Glide go on and place the loaded drawable,
            // or handle the failure, on the target as usual.
            Glide.with(getActivity()).load(details.getFrPostImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(ivImage);
        } else {
            tvPostHeading.setText(details.getPostTitle());
            tvDesc.setText(Html.fromHtml(details.getPostDesc()));
            Glide.with(getActivity()).load(details.getPostImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(ivImage);
        }
        // Makes links in the HTML body respond to taps; without it the spans from Html.fromHtml
        // would show but not open.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void findIds(View view) {
        tvDesc=view.findViewById(R.id.tvDesc);
        tv_date=view.findViewById(R.id.tv_date);
        tvDocName=view.findViewById(R.id.tvDocName);
        ivImage=view.findViewById(R.id.ivImage);
        tvPostHeading=view.findViewById(R.id.tvPostHeading);
        heading=view.findViewById(R.id.heading_top_tv);
        heading.setText(getString(R.string.healithTips));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
        view.findViewById(R.id.btnConsult).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
            case R.id.btnConsult:
                // An empty category id or the literal 133 leads to the speciality list with no
                // speciality preset; both branches reset the disease id and set the
                // disease/speciality type to 1 before navigating.
                if (details.getCatId().equalsIgnoreCase("")||details.getCatId().equalsIgnoreCase("133")) {
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");
                    Navigation.findNavController(view).navigate(R.id.specialityFragment);
                }else{
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");
                    // The speciality name follows the same language rule as setData, and the
                    // category id is reused as the speciality id for the doctor selection screen.
                    if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")){
                        App.getSinltonPojo().setSpecialityName(details.getFrenchTitle());
                    }else
                        App.getSinltonPojo().setSpecialityName(details.getEngTitle());
                    App.getSinltonPojo().setSpecialityId(details.getCatId());
                    Navigation.findNavController(view).navigate(R.id.doctorSelectVer2Fragment);
                }
                // The consult event is logged after navigate has been called, with the same
                // properties as the view event plus clickedOnConsult set to true.
                JSONObject properties = new JSONObject();
                try {
                    properties.put("articleId", details.getId());
                    properties.put("articleEngTitle",details.getEngTitle());
                    properties.put("articleFrenchTitle",details.getFrenchTitle());
                    properties.put("clickedOnConsult","true");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommonUtils.mixPanel("articleClickedConsult",properties);
                break;
        }
    }
    /**
     * Fetches the article author's doctor record through AppointmentVm with the current user id; a
     * success flag of 1 stores the first entry of the returned list in the singleton and opens the
     * doctor detail screen, otherwise the server message is toasted.
     */
    private void getDocDetails() {
        Log.i("requestId",details.getDoctorId()+" "+CommonUtils.getUserId());
        appointmentVm = ViewModelProviders.of(HealthTipDetailsFragment.this).get(AppointmentVm.class);
        appointmentVm.getDocResults(getActivity(),details.getDoctorId(),CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorsListsPojo) {
                if (doctorsListsPojo.getSuccess().equalsIgnoreCase("1")){
                    App.getSinltonPojo().setDetailDoctor(doctorsListsPojo.getDetails().get(0));
                    Navigation.findNavController(view).navigate(R.id.doctorDetailFragment);
                }
                else {
                    Toast.makeText(getActivity(), doctorsListsPojo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
