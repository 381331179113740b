/*
 * Shows a payment method screen whose submit button opens a confirmation dialog. No payment is
 * processed in this code: the click only inflates dialog_payment_successfully into a dialog that
 * is closed through its continue button.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class SelectAPaymetMethodFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView heading_top_tv;
    private Button sumit_btn_select_pay;

    public SelectAPaymetMethodFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_a_paymet_method, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        sumit_btn_select_pay.setOnClickListener(this);
    }

    private void finids() {
        sumit_btn_select_pay = view.findViewById(R.id.sumit_btn_select_pay);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setVisibility(View.VISIBLE);
        // A literal rather than a string resource, so this heading shows the same text in every
        // locale.
        heading_top_tv.setText("Select a Payment method");
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.sumit_btn_select_pay){
            // Inflated with no parent because the dialog supplies the window; a new dialog is
            // built on every click.
            View vi = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

            // Not cancelable, so back presses and outside taps leave it open; only the continue
            // button dismisses it.
            alertDialog.setCancelable(false);
            alertDialog.setView(vi);

            Button cross_dialog = vi.findViewById(R.id.continue_btn_dialog);

            cross_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();

                }
            });
            alertDialog.show();
        }
    }
}
