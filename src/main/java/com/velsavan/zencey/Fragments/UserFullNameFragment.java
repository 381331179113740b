/*
 * First registration step, collecting a first and last name. onCreateView inflates the layout,
 * finids binds the fields and sets the heading, and setups wires the next button. Tapping next
 * validates the names, stores them in the App singleton for later registration screens and
 * navigates to the mobile-number screen; the back image returns to the previous screen.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class UserFullNameFragment extends Fragment implements View.OnClickListener {
    private EditText ed_first_name_rgP,ed_last_name_rgP;
    private TextView heading_top_tv;
    private View view;
    private ImageView next_fullname_img;
    private String firstname,lastname;


    public UserFullNameFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_user_full_name, container, false);
        finids();
        setups();
        return view;
    }
    private void setups() {
        next_fullname_img.setOnClickListener(this);
    }
    private void finids() {
        ed_last_name_rgP=view.findViewById(R.id.ed_last_name_rgP);
        ed_first_name_rgP=view.findViewById(R.id.ed_first_name_rgP);
        next_fullname_img=view.findViewById(R.id.next_fullname_img);
        heading_top_tv=view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.userName));
        view.findViewById(R.id.back_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                getActivity().onBackPressed();
                break;
            case R.id.next_fullname_img:
                val();
                break;
        }
    }

    /**
     * The first name is checked before the last, so with both empty only the first-name field
     * shows an error. isEmpty tests length only, so a name of just spaces passes.
     */
    private void val() {
        firstname=ed_first_name_rgP.getText().toString();
        lastname=ed_last_name_rgP.getText().toString();
        if(firstname.isEmpty()){
            ed_first_name_rgP.setError("Please Enter Name");
        }else if(lastname.isEmpty()){
            ed_last_name_rgP.setError("Please Enter Last Name");
        }else {
            App.getSinltonPojo().setFirstNameP(ed_first_name_rgP.getText().toString());
            App.getSinltonPojo().setLastNameP(ed_last_name_rgP.getText().toString());
            NavDirections navDirections= UserFullNameFragmentDirections.actionUserFullNameFragmentToMobileNumberFragment();
            Navigation.findNavController(view).navigate(navDirections);
        }
    }
}
