/*
 * Lets the user switch the app between English and French and then restart into the chosen
 * language. onCreateView inflates the layout, binds views in findIds, restores the saved choice
 * from the "Language" preference, and only then attaches the radio listeners. Picking a language
 * that differs from the stored one shows a progress indicator and waits 300 ms. It then writes the
 * new value to the preference and relaunches MainActivity.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class LanguageChangeFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RadioButton radio_fr, radio_en;
    private ImageView iv_language;
    private TextView heading;
    /**
     * Holds the latest chosen code. The delayed save reads this field rather than a captured
     * local, so it stores whichever radio was checked most recently.
     */
    private String langStr = "";

    public LanguageChangeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_language_change, container, false);
        findIds(view);
        // Any stored value other than empty or "en" (case ignored) counts as French. For example,
        // "fr" checks radio_fr and shows the French flag, while empty or "en" leaves the layout's
        // own defaults.
        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("") && !App.getAppPreference().GetString("Language").equalsIgnoreCase("en")) {
            iv_language.setImageResource(R.drawable.ic_france);
            radio_en.setChecked(false);
            radio_fr.setChecked(true);
        }
        langStr = App.getAppPreference().GetString("Language");

        // The listeners are attached after the restore above, so the initial setChecked calls
        // cannot trigger a save and restart.
        radio_en.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    langStr = "en";
                    // Re-selecting the language that is already stored does nothing, so no restart
                    // happens.
                    if (!App.getAppPreference().GetString("Language").equalsIgnoreCase(langStr)) {
                        CommonUtils.showProgress(getActivity());
                        // The no-argument Handler posts to the current thread's looper, here the
                        // main thread; the progress indicator stays up for the 300 ms delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.dismissProgress();
                                // The value is saved before MainActivity starts, so the new
                                // activity reads the new language. finishAffinity then closes this
                                // activity and those below it in the task that share its affinity.
                                App.getAppPreference().SaveString("Language", langStr);
                                startActivity(new Intent(getActivity(), MainActivity.class));
                                getActivity().finishAffinity();
                            }
                        }, 300);

                    }
                }
            }
        });

        radio_fr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    langStr = "fr";

                    if (!App.getAppPreference().GetString("Language").equalsIgnoreCase(langStr)) {
                        CommonUtils.showProgress(getActivity());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.dismissProgress();
                                App.getAppPreference().SaveString("Language", langStr);
                                startActivity(new Intent(getActivity(), MainActivity.class));
                                getActivity().finishAffinity();
                            }
                        }, 300);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Binds the radios, flag and heading used by onCreateView and routes the back button to
     * onClick. It must run before the restore step, which touches the radios and the icon.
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
        // Back defers to the host activity's own back handling.
        if (id == R.id.back) {
            getActivity().onBackPressed();
        }
    }
}
