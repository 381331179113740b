/*
 * Lets the user rate the doctor of a booking in three categories and sends the truncated average
 * with a comment through the doctor view model. The doctor and booking ids come from
 * App.getSinltonPojo, which must already hold them when the screen opens. They are read once to
 * load the doctor's name and photo and again when the rating is sent. Each rating bar listener
 * copies its value into a field, and the submit click averages the three category fields rather
 * than reading the bars. A successful submit records "rateUs" as "1" in preferences and restarts
 * at HomeBottomActivity, clearing the activity stack.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorDetailPojo;

import java.util.Map;

/**
 * Class to give rating to the doctor
 */
public class RateTheDoctorFragment extends Fragment implements View.OnClickListener {

    private View view;
    private DoctorVm doctorVm;
    private TextView tv_docName, tv_docSpeciality, heading_top_tv, tv_comment;
    private RatingBar ratingBarFriendly, ratingBarCompassionate, ratingBarCompetent, ratingBar;
    private ImageView doctor_img_appointment;
    private String ratingStr, comment;
    private AlertDialog dialogVersion;
    /**
     * Category ratings start at 0 and change only through the bar listeners, so an untouched bar
     * counts as 0 in the average.
     */
    float friendlyRating = 0;
    float compassRating = 0;
    float competentRating = 0;

    public RateTheDoctorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rate_the_doctor, container, false);
        // Created before getDocDetails so that both requests share one view model instance tied to
        // this fragment.
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        finids();
        setups();
        getDocDetails();

        // Submit recomputes ratingStr from the three category bars, replacing what this listener
        // stores.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingStr = rating + "";

            }
        });
        ratingBarFriendly.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                friendlyRating = rating;

            }
        });
        ratingBarCompassionate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                compassRating = rating;

            }
        });
        ratingBarCompetent.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                competentRating = rating;

            }
        });
        return view;
    }

    private void finids() {
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.back_icon).setOnClickListener(this);

        tv_docName = view.findViewById(R.id.tv_docName);
        tv_docSpeciality = view.findViewById(R.id.tv_docSpeciality);
        tv_comment = view.findViewById(R.id.tv_comment);
        doctor_img_appointment = view.findViewById(R.id.doctor_img_appointment);

        ratingBar = view.findViewById(R.id.ratingBar);
        ratingBarFriendly = view.findViewById(R.id.ratingBarFriendly);
        ratingBarCompassionate = view.findViewById(R.id.ratingBarCompassionate);
        ratingBarCompetent = view.findViewById(R.id.ratingBarCompetent);

        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.rateDoc));
    }

    private void setups() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Averages the three category ratings as a float, e.g. 5 + 4 + 4 = 13, and 13 / 3
            // gives 4.3333335.
            ratingStr = "" + (friendlyRating + compassRating + competentRating) / 3;
            // Truncates rather than rounds to the first three characters, so "4.3333335" becomes
            // "4.3" and 12 / 3 gives "4.0". Float text always has at least three characters, as in
            // "0.0".
            ratingStr = ratingStr.substring(0, 3);
            // All three bars at 0 give "0.0", which is rejected with a prompt instead of being
            // sent.
            if (ratingStr.equalsIgnoreCase("") || ratingStr.equalsIgnoreCase("0.0")) {
                Toast.makeText(getActivity(), getString(R.string.pleaseAddRating), Toast.LENGTH_SHORT).show();
            } else {
                giveRating();
            }
        } else if (v.getId() == R.id.back_icon || v.getId() == R.id.btn_cancel) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Sends the truncated average, the comment text and both ids from the singleton. The reply is
     * a raw map whose "success" and "message" entries are read as text.
     */
    private void giveRating() {
        comment = tv_comment.getText().toString();

        doctorVm.giveRatingResults(getActivity(), App.getSinltonPojo().getDoctorIdNoti(), ratingStr, comment, CommonUtils.getUserId(), App.getSinltonPojo().getBookingIdNoti()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                    // Records in preferences, under "rateUs", that a rating has been given.
                    App.getAppPreference().SaveString("rateUs", "1");
                    startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                    // finishAffinity closes this activity and those below it in the task, so the
                    // home screen started just before becomes the root.
                    getActivity().finishAffinity();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the details of the doctor whose id is held in the singleton. The name is set only when
     * the reply's success flag is "1", and the photo only when the image path is also non-empty.
     */
    private void getDocDetails() {
        doctorVm.getDocDetailsResults(getActivity(), App.getSinltonPojo().getDoctorIdNoti(), "1").observe(getViewLifecycleOwner(), new Observer<DoctorDetailPojo>() {
            @Override
            public void onChanged(DoctorDetailPojo doctorDetailPojo) {
                if (doctorDetailPojo.getSuccess().equalsIgnoreCase("1")) {
                    if (!doctorDetailPojo.getDetails().getImage().equalsIgnoreCase("")) {
                        String image = doctorDetailPojo.getDetails().getImage();
                        // A leading slash is dropped so that joining the path to the base address
                        // does not produce a double slash.
                        if (image.startsWith("/")) {
                            image = image.substring(1);
                        }
                        // Paths without "http" are treated as relative and prefixed with the media
                        // base address. The loaded address then has every "https" replaced by
                        // "http".
                        if (!image.contains("http")) {
                            image = "http://media.example/" + image;
                        }
                        Glide.with(getActivity()).load(image.replace("https", "http")).into(doctor_img_appointment);
                    }
                    tv_docName.setText(getString(R.string.dr) + " " + doctorDetailPojo.getDetails().getFirstname() + " " + doctorDetailPojo.getDetails().getLastname());
                }
            }
        });
    }

    /**
     * Builds a non-cancelable dialog with three choices, each of which restarts at
     * HomeBottomActivity and clears the stack. The OK button also opens the app's store page,
     * remind-later does nothing more, and don't-ask stores "rateUs" as "0".
     */
    private void sureDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_rate_us_ps, null);

        dialogVersion = new AlertDialog.Builder(getActivity()).create();
        // Gives the dialog a transparent window background, so only the custom layout's own shape
        // shows.
        dialogVersion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogVersion.setView(view);
        // Neither back nor an outside touch closes the dialog; only its buttons dismiss it.
        dialogVersion.setCancelable(false);
        dialogVersion.setCanceledOnTouchOutside(false);

        view.findViewById(R.id.btn_ok_dialogVerion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                getActivity().finishAffinity();

                // The store page is built from the running package name, so it follows the
                // installed app id.
                Intent in_play_store = new Intent(Intent.ACTION_VIEW);
                in_play_store.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                startActivity(in_play_store);
                dialogVersion.dismiss();
            }
        });

        view.findViewById(R.id.tv_remindLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                getActivity().finishAffinity();
                dialogVersion.dismiss();
            }
        });

        view.findViewById(R.id.btn_dont_Ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getAppPreference().SaveString("rateUs", "0");
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                getActivity().finishAffinity();
                dialogVersion.dismiss();
            }
        });
        dialogVersion.show();
    }
}
