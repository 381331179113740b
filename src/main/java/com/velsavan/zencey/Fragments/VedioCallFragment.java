/*
 * Shows the call screen and, when the disconnect image is tapped, asks in a dialog whether to end
 * the consultation. Confirming navigates to the rating screen through the generated directions,
 * and declining only closes the dialog. In onCreateView, finids runs before setups because setups
 * attaches the click listener to the view that finids looks up.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;

public class VedioCallFragment extends Fragment implements View.OnClickListener {
    private View view;
    private ImageView img_call_disconnect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_vedio_call, container, false);
        // This fills img_call_disconnect from the freshly inflated view, so it has to come before
        // setups, which calls setOnClickListener on that field.
        finids();
        setups();
        return view;
    }

    private void setups() {
        img_call_disconnect.setOnClickListener(this);
    }

    /**
     * A new dialog is built from the custom layout on each disconnect tap. Because of
     * setCancelable(false), back presses and outside taps do not close it, so only the yes and no
     * texts dismiss it.
     */
    private void dialog() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_end_consulation, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setView(layout);
        TextView yes_tv = layout.findViewById(R.id.yes_tv);
        TextView no_tv = layout.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation uses this fragment's own view to find the controller, and the
                // dialog is dismissed afterwards.
                NavDirections directions = VedioCallFragmentDirections.actionVedioCallFragmentToRateTheDoctorFragment2();
                Navigation.findNavController(getView()).navigate(directions);
                dailogbox.dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });

        dailogbox.show();

    }

    private void finids() {
        img_call_disconnect = view.findViewById(R.id.img_call_disconnect);
    }

    @Override
    public void onClick(View v) {
        // Only the disconnect image registers this listener, so any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.img_call_disconnect:
                dialog();
                break;
        }
    }
}
