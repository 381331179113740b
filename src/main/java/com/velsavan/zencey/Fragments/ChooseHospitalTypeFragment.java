/*
 * Asks whether the user wants public hospitals or private clinics by reusing the choose-doctor
 * layout. It relabels that layout's texts and hides its two images. A public choice (any_doctor_tv
 * or tv_text1) stores client type "1" on the App singleton, and a private choice (rl_byAvailabilty
 * or tv_text2) stores "2". Both then navigate to ChooseDocterFragment, so the hospital type is
 * recorded before the doctor-choice screen sets its own flag. The back arrow delegates to the
 * activity.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class ChooseHospitalTypeFragment extends Fragment implements View.OnClickListener {


    private View view;
    private RelativeLayout publicBtn, privateBtn;
    NavDirections navDirections;
    private ImageView right_top_img;
    private TextView heading_top_tv, tv_text2, tv_text1, tv_text;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates the same layout as ChooseDocterFragment, so the ids any_doctor_tv and
        // rl_byAvailabilty serve here as the public and private buttons.
        view=inflater.inflate(R.layout.fragment_choose_docter,container,false);
        finids();
        setups();

        return view;

    }

    private void finids() {

        // findViewById is generic, so this assignment casts the view; the view with this id must
        // be a RelativeLayout, or a ClassCastException is thrown here.
        publicBtn=view.findViewById(R.id.any_doctor_tv);
        publicBtn.setOnClickListener(this);

        privateBtn=view.findViewById(R.id.rl_byAvailabilty);
        privateBtn.setOnClickListener(this);
        view.findViewById(R.id.back_arrow_top).setOnClickListener(this);

        right_top_img=view.findViewById(R.id.right_top_img);
        heading_top_tv=view.findViewById(R.id.heading_top_tv);
        tv_text=view.findViewById(R.id.tv_text);
        tv_text2=view.findViewById(R.id.tv_text2);
        tv_text1=view.findViewById(R.id.tv_text1);

        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);



        // INVISIBLE, unlike GONE, keeps the images' space, so the rest of the shared layout stays
        // where it was.
        view.findViewById(R.id.iv_image1).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.iv_image2).setVisibility(View.INVISIBLE);

        // These texts replace the layout's own wording; tv_text1 becomes the public label and
        // tv_text2 the private label, matching the client types set in onClick.
        tv_text.setText(getString(R.string.howHospitals));
        tv_text2.setText(getString(R.string.privateClinics));
        tv_text1.setText(getString(R.string.publicHospitals));

    }

    @Override
    public void onClick(View view) {
        // There is no default case, so taps on any other id are ignored.
        switch (view.getId()){

            case R.id.rl_byAvailabilty:
            case R.id.tv_text2:


                // "2" marks private, paired with the private-clinics label on tv_text2.
                App.getSinltonPojo().setClietType("2");
                navDirections= ChooseHospitalTypeFragmentDirections.actionChooseHospitalTypeFragmentToChooseDocterFragment2();
                Navigation.findNavController(view).navigate(navDirections);

                break;

            case R.id.any_doctor_tv:
            case R.id.tv_text1:
                // "1" marks public, paired with the public-hospitals label on tv_text1.
                App.getSinltonPojo().setClietType("1");
                navDirections= ChooseHospitalTypeFragmentDirections.actionChooseHospitalTypeFragmentToChooseDocterFragment2();
                Navigation.findNavController(view).navigate(navDirections);
                break;

            case R.id.back_arrow_top:
                getActivity().onBackPressed();

                break;

        }
    }

    private void setups() {

    }
}
