/*
 * Confirmation screen shown after verification. Both its texts and the target of its Done button
 * depend on the singleton's statusdraw value being "6". A statusdraw of "6" leads to the login
 * screen. Any other value opens the home activity and clears the task behind it. Each resume also
 * resets the singleton's back-press flag to "no".
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class VerfiedFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Button doneBtn;
    private TextView tv_thankks, tv_cong_detail;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated first because finids looks every widget up through this field.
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
        // Only statusdraw "6" swaps in the thank-you and verification-success strings. Any other
        // value keeps the texts set in the layout.
        if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
            tv_thankks.setText(getString(R.string.thankYou));
            tv_cong_detail.setText(getString(R.string.successVerif));
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doneBtn:
                // The same statusdraw test as in finids, so the message shown and the Done target
                // always agree.
                if (App.getSinltonPojo().getStatusdraw().equalsIgnoreCase("6")) {
                    NavDirections action = VerfiedFragmentDirections.actionVerfiedFragmentToLoginFragment();
                    Navigation.findNavController(v).navigate(action);
                } else {
                    NavDirections action = VerfiedFragmentDirections.actionVerfiedFragmentToHomeBottomActivity();
                    Navigation.findNavController(v).navigate(action);
                    // finish current activity........
                    getActivity().finishAffinity();
                }

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, so the flag is "no" whenever this screen is in front.
        App.getSinltonPojo().setBackPress("no");
    }
}
