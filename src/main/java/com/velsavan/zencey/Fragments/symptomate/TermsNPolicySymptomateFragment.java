/*
 * Shows the terms and policy screen for the symptom checker. A button swaps the overview panel for
 * a consent panel, and its yes or no choice is stored in App before returning to the previous
 * screen. Moving on requires the terms checkbox to be ticked.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class TermsNPolicySymptomateFragment extends Fragment implements View.OnClickListener {
    private View view;
    private CheckBox check_terms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_terms_n_policy_symptomate, container, false);
        findIds(view);
        // Hides the overview layout and shows the consent layout in its place.
        view.findViewById(R.id.btn_xundStore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.LL_ov).setVisibility(View.GONE);
                view.findViewById(R.id.LL_xundStore).setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.tv_xundStoreYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "true" records consent and "" records refusal. Both choices then leave this
                // screen.
                App.getSinltonPojo().setXundCheckId("true");
                getActivity().onBackPressed();

            }
        });
        view.findViewById(R.id.tv_xundStoreNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getSinltonPojo().setXundCheckId("");
                getActivity().onBackPressed();

            }
        });
        return view;
    }

    private void findIds(View view) {
        view.findViewById(R.id.img_back).setOnClickListener(this);
        check_terms = view.findViewById(R.id.check_terms);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_sayNext:
                // Without the tick, a toast asks the user to accept the terms and the screen stays
                // open.
                if (check_terms.isChecked()) {
                    Navigation.findNavController(v).navigate(R.id.checkForSymptomFragment);

                } else {
                    Toast.makeText(getActivity(), getString(R.string.term_Privacy), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
