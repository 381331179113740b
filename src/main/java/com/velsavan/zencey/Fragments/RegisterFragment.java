/*
 * Inflates the registration layout and routes clicks on its register button back to this fragment
 * through its own View.OnClickListener implementation.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class RegisterFragment extends Fragment implements View.OnClickListener {
    private View view;

    private Button register_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field because finids() looks the button up from it, so
        // inflation must precede finids(), and finids() must precede setups(), or register_btn
        // would still be null.
        view = inflater.inflate(R.layout.fragment_register, container, false);
        finids();
        setups();
        return view;
    }

    private void setups() {
        register_btn.setOnClickListener(this);
    }

    private void finids() {
        register_btn = view.findViewById(R.id.register_btn);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.register_btn:
                break;
        }
    }
}
