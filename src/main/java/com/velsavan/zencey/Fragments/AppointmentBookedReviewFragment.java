/*
 * Shows the confirmation screen for a booked appointment. It fills the doctor's name, speciality,
 * country and photo, plus the appointment date, day and time, all read from the shared object
 * returned by App.getSinltonPojo(). The system back action and the confirm button both navigate to
 * the home destination rather than back through the booking screens.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.DoctorList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppointmentBookedReviewFragment extends BaseFragment {
    /**
     * Read once when the fragment object is constructed, so it holds whatever doctor the shared
     * object held at that moment, not when the view is created.
     */
    private DoctorList.Detail detailDoctor = App.getSinltonPojo().getDetailDoctor();
    DateFormat newFormatmoYear = new SimpleDateFormat("dd-MMM-yyyy");
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private DateFormat newFormatDay = new SimpleDateFormat("EEEE");
    private View view;

    public AppointmentBookedReviewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_appointment_booked_review, container, false);
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(view).navigate(R.id.homeFragment);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        view.findViewById(R.id.notification_view).setVisibility(View.GONE);
        view.findViewById(R.id.confirm_booking_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The outer view field is named explicitly because the click parameter, also
                // called view, shadows it.
                Navigation.findNavController(AppointmentBookedReviewFragment.this.view).navigate(R.id.homeFragment);
            }
        });

        ImageView dctImg = view.findViewById(R.id.dctrImgId);
        TextView doctorNm = view.findViewById(R.id.doctor_name_id);
        TextView doctorSpecialityId = view.findViewById(R.id.doctor_speciality_id);
        TextView doctortCTrNm = view.findViewById(R.id.contury_name_id);

        TextView tvDay = view.findViewById(R.id.tvDay);
        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvDate = view.findViewById(R.id.tvDate);



        String date = detailDoctor.getFirstname() + " " + detailDoctor.getLastname();
        doctorNm.setText(date);

        // A stored language of "fr" in any letter case selects the French speciality title; every
        // other value uses the default title.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            doctorSpecialityId.setText(detailDoctor.getSpecialityFrenchTitle());
        } else {
            doctorSpecialityId.setText(detailDoctor.getSpecialityTitle());
        }
        try {
            Date d = null;
            // Converts yyyy-MM-dd into dd-MMM-yyyy with an abbreviated month name; if parsing
            // fails, the trace is printed and tvDate keeps its layout text.
            d = format.parse(App.getSinltonPojo().getConvertedDate());
            String newDate = newFormatmoYear.format(d);
            tvDate.setText(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dayName = "(" + App.getSinltonPojo().getDayName() + ")";
        tvDay.setText(dayName);
        // Keeps the first five characters, so "14:30:00" shows as "| 14:30"; this expects at least
        // five characters.
        String time = "| " + App.getSinltonPojo().getAppointmentConvertedTime().substring(0, 5);
        tvTime.setText(time);


        doctortCTrNm.setText(detailDoctor.getCountry());

        String img = detailDoctor.getImage();
        Log.i("pathDocPatUser", "\n" + img);
        // An empty path skips loading, leaving the layout's own image.
        if (!img.equalsIgnoreCase("")) {
            if (img.startsWith("/")) {
                img = img.substring(1);
            }
            // A path containing "http" is used as is; otherwise, after losing one leading slash,
            // "/a.png" becomes the media base plus "a.png".
            String url = img.contains("http") ? img : "http://media.example/" + img;
            Glide.with(getActivity()).load(url).placeholder(R.drawable.zencey).into(dctImg);
        }
        App.logger.logEvent("Consultation Details");
        return view;

    }

}
