/*
 * First screen of the symptom check, choosing whom the check is for. Both choices lead to
 * genderSymptomsFragment without storing anything, so later steps cannot tell "myself" from
 * "other". The back icon triggers the activity's back press.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class CheckForSymptomFragment extends Fragment implements View.OnClickListener {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_check_for_symptom, container, false);

        findIDs(view);

        return view;
    }

    private void findIDs(View view) {
        view.findViewById(R.id.iv_leftBtn).setOnClickListener(this);
        view.findViewById(R.id.ll_mySelf).setOnClickListener(this);
        view.findViewById(R.id.ll_other).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leftBtn:
                getActivity().onBackPressed();
                break;

            // Both cases fall through to the same navigation; the choice is not recorded anywhere.
            case R.id.ll_mySelf:
            case R.id.ll_other:
                Navigation.findNavController(view).navigate(R.id.genderSymptomsFragment);
                break;
        }
    }
}
