/*
 * Confirmation screen shown after verification, whose text and Done target depend on the shared
 * object's getStatusdraw() value. For "6" it shows the thank-you and verification-success strings
 * and Done goes to login. For any other value it keeps the layout's text, and Done opens the home
 * activity and finishes the task's activities.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class VerfiedFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Button doneBtn;
    private TextView tv_thankks,tv_cong_detail;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_verfied, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        doneBtn.setOnClickListener(this);
    }

    private void finids() {
        doneBtn = view.findViewById(R.id.doneBtn);
        tv_thankks = view.findViewById(R.id.tv_thankks);
        tv_cong_detail = view.findViewById(R.id.tv_cong_detail);
        // The text is swapped before the view is returned, so it is already in place when the
        // screen first appears.
        if  (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")){
            tv_thankks.setText(getString(R.string.thankYou));
            tv_cong_detail.setText(getString(R.string.successVerif));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.doneBtn:
              if  (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")){
                  NavDirections action = VerfiedFragmentDirections.actionVerfiedFragmentToLoginFragment();
                  Navigation.findNavController(view).navigate(action);
              }else {
                  NavDirections action = VerfiedFragmentDirections.actionVerfiedFragmentToHomeBottomActivity();
                  Navigation.findNavController(view).navigate(action);
                  // Called after navigate, so the home activity is started before this activity
                  // and those beneath it with the same affinity are finished, and back cannot
                  // return to this flow.
                  getActivity().finishAffinity();
              }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared back-press flag to "no" each time this screen becomes visible.
        App.getSinltonPojo().setBackPress("no");
    }
}
