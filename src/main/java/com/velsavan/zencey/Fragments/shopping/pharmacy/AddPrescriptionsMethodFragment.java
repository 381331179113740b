/*
 * Menu for choosing how to add a prescription: the back icon leaves the screen, one option
 * navigates to medicinePrescriptionFragment, and the other only shows a coming-soon toast.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class AddPrescriptionsMethodFragment extends Fragment implements View.OnClickListener {
    private View view;

    public AddPrescriptionsMethodFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_prescriptions_method, container, false);
        findIDs();
        return view;
    }

    private void findIDs() {
        view.findViewById(R.id.im_back).setOnClickListener(this);
        view.findViewById(R.id.ll_orderZenceyPresc).setOnClickListener(this);
        view.findViewById(R.id.ll_orderOtherPresc).setOnClickListener(this);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.add_prescription));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                getActivity().onBackPressed();
                break;
            case R.id.ll_orderZenceyPresc:
                // Here view is the clicked row, which shadows the field; findNavController finds
                // the controller from any view inside the navigation host.
                Navigation.findNavController(view).navigate(R.id.medicinePrescriptionFragment);
                break;
            case R.id.ll_orderOtherPresc:
                Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
