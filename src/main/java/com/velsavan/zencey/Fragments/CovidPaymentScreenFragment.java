/*
 * Shows the COVID test payment amount with its currency. Once the terms box is checked, it asks
 * where the appointment should take place before paying. Pay Now opens a dialog: the
 * current-location choice copies the singleton's current coordinates and address into its COVID
 * appointment fields and starts BizaoPaymentWebViewFragment as an activity, while the other choice
 * opens the map destination. onResume checks the singleton's payment status, so this screen pops
 * itself off the back stack whenever that status reads "1" on resume.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;

public class CovidPaymentScreenFragment extends Fragment implements View.OnClickListener {

    private View view;
    private AppCompatCheckBox check_terms;
    private TextView tv_Price;

    public CovidPaymentScreenFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_covid_payment_screen, container, false);
        findIds();
        setIds();
        return view;

    }

    private void setIds() {
        // Amount and currency both come from the shared singleton and are joined with one space,
        // e.g. 500 and "USD" give "500 USD".
        tv_Price.setText(App.getSinltonPojo().getPaymentAmount() + " " + App.getSinltonPojo().getCurrencyName());
    }

    private void findIds() {
        tv_Price = view.findViewById(R.id.tv_Price);
        check_terms = view.findViewById(R.id.check_terms);
        view.findViewById(R.id.btn_payNow).setOnClickListener(this);
        view.findViewById(R.id.imgBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_payNow:
                // With the terms box unchecked the tap does nothing and no message is shown.
                if (check_terms.isChecked()) {
                    dailog();
                }
                break;
            case R.id.imgBack:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first display, so a status of "1" already in
        // the singleton closes this screen at once.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            getActivity().onBackPressed();
        }
    }

    private void dailog() {
        LayoutInflater li = LayoutInflater.from(getActivity());
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView below.
        View view = li.inflate(R.layout.dailog_chose_covid_address, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btnCurrentLocation = (Button) view.findViewById(R.id.btnCurrentLocation);
        Button btnDifferentLocation = (Button) view.findViewById(R.id.btnDifferentLocation);
        dailogbox.setView(view);

        btnCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen button is restyled first, and the 500 ms delay lets that highlight be
                // seen before the dialog closes and the next screen opens.
                btnCurrentLocation.setBackgroundResource(R.drawable.button_bg);
                btnCurrentLocation.setTextColor(getResources().getColor(R.color.white));
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The COVID appointment location is set from the current-location values
                        // before the payment activity is started.
                        App.getSinltonPojo().setCovidLatitude(App.getSinltonPojo().getCurrentLatitude());
                        App.getSinltonPojo().setCovidLongitude(App.getSinltonPojo().getCurrentLongitude());
                        App.getSinltonPojo().setCovidAppointmentAddress(App.getSinltonPojo().getCurrentAddress());
                        Intent intent = new Intent(getActivity(), BizaoPaymentWebViewFragment.class);
                        startActivity(intent);
                        dailogbox.dismiss();
                    }
                }, 500);

            }
        });

        btnDifferentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDifferentLocation.setBackgroundResource(R.drawable.button_bg);
                btnDifferentLocation.setTextColor(getResources().getColor(R.color.white));
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Inside dailog the local view shadows the field, so the fragment's root
                        // view is named explicitly to find the navigation controller.
                        Navigation.findNavController(CovidPaymentScreenFragment.this.view).navigate(R.id.mapViewFragment);
                        dailogbox.dismiss();
                    }
                }, 500);

            }
        });
        dailogbox.show();

    }

}
