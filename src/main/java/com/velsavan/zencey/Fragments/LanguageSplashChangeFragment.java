/*
 * Shows the same language layout but only records the pick inside the fragment. The saved
 * "Language" preference is restored into the radios and flag first. After that, each radio's
 * listener sets langStr, swaps the flag and unchecks the other radio. Nothing is written to
 * preferences and nothing is restarted here.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class LanguageSplashChangeFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RadioButton radio_fr, radio_en;
    private ImageView iv_language;
    private TextView heading;
    private String langStr = "";

    public LanguageSplashChangeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_language_change, container, false);
        findIds(view);
        // As in LanguageChangeFragment, any stored value except empty or "en" (case ignored) is
        // shown as French. The listeners are attached only after this step, so it does not fire
        // them.
        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("") && !App.getAppPreference().GetString("Language").equalsIgnoreCase("en")) {
            iv_language.setImageResource(R.drawable.ic_france);
            radio_en.setChecked(false);
            radio_fr.setChecked(true);
        }
        // Seeds the choice with the stored code, which may be empty, before any radio is touched.
        langStr = App.getAppPreference().GetString("Language");

        radio_en.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    langStr = "en";
                    iv_language.setImageResource(R.drawable.ic_united_states_of_america);
                    // Unchecking the other radio keeps a single choice selected. That call fires
                    // the other listener with isChecked false, which its guard ignores.
                    radio_fr.setChecked(false);
                }
            }
        });

        radio_fr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    langStr = "fr";
                    iv_language.setImageResource(R.drawable.ic_france);
                    radio_en.setChecked(false);
                }
            }
        });

        return view;
    }

    /**
     * Binds the views, sets the heading from the language string resource and sends the back
     * button to onClick.
     */
    private void findIds(View view) {
        radio_fr = view.findViewById(R.id.radio_fr);
        radio_en = view.findViewById(R.id.radio_en);
        iv_language = view.findViewById(R.id.iv_language);
        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.language));

        view.findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            getActivity().onBackPressed();
        }
    }
}
