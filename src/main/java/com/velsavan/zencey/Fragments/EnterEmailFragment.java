/*
 * Collects an optional email during sign-up. Next checks the address, stores it in the shared
 * singleton and moves on to the gender and other details screen, while Skip goes to the same
 * screen without storing anything. The back icon defers to the activity's back handling.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class EnterEmailFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tv_skip,heading_top_tv;
    private String pattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+", email;
    private EditText ed_email_rgP;
    private ImageView  next_email_img;

    public EnterEmailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_enter_email, container, false);
        finids();
        setups();

        return view;
    }

    private void setups() {


        tv_skip.setOnClickListener(this);
        next_email_img.setOnClickListener(this);
        view.findViewById(R.id.imgBack).setOnClickListener(this);
    }

    private void finids() {
        tv_skip = view.findViewById(R.id.tv_skip);
        ed_email_rgP = view.findViewById(R.id.ed_email_rgP);
        next_email_img = view.findViewById(R.id.next_email_img);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        // The heading is made visible explicitly before its text is set to the Email string.
        heading_top_tv.setVisibility(View.VISIBLE);
        heading_top_tv.setText(getString(R.string.Email));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                getActivity().onBackPressed();
                break;
            case R.id.tv_skip:
                // Skip leaves the singleton's email unchanged, so any value stored earlier stays.
                Navigation.findNavController(v).navigate(R.id.action_enterEmailFragment_to_genderNOtherDetailsFragment);
                break;
            case R.id.next_email_img:
                val();

                break;
        }
    }

    private void val() {
        email = ed_email_rgP.getText().toString();
        if (email.isEmpty()) {
            ed_email_rgP.setError(getString(R.string.enter_email1));
        } else if (!email.matches(pattern)) {
            ed_email_rgP.setError(getString(R.string.validEmail));
        } else {

            // The address is stored only after both checks pass; an empty or malformed entry just
            // shows an error and stays on this screen.
            App.getSinltonPojo().setEmail(ed_email_rgP.getText().toString());
            Navigation.findNavController(view).navigate(R.id.action_enterEmailFragment_to_genderNOtherDetailsFragment);
        }

    }
}
