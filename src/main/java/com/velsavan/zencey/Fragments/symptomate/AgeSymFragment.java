/*
 * Age step of the symptom check. The seek bar's progress is read only when confirm is pressed: it
 * is stored as the age on the shared singleton, and the fragment then moves to
 * statementSymFragment. AddSymptomSymFragment later sends that stored age as the age value in its
 * search and evidence requests. The back icon triggers the activity's back press.
 */
package com.velsavan.zencey.Fragments.symptomate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.xw.repo.BubbleSeekBar;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

public class AgeSymFragment extends Fragment implements View.OnClickListener {
    private View view;
    BubbleSeekBar bubbleSeekBar;
    private EditText et_age;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_age_sym, container, false);
        findIDs(view);

        // All three callbacks are empty, so moving the bar updates nothing until confirm reads its
        // progress.
        bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        return view;
    }

    private void findIDs(View view) {
        bubbleSeekBar = view.findViewById(R.id.seekBar_Age);
        view.findViewById(R.id.iv_leftBtn).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leftBtn:
                getActivity().onBackPressed();
                break;
            case R.id.btnConfirm:
                // The age is stored before navigating so the later screens read the confirmed
                // value.
                App.getSinltonPojo().setAgeSym(bubbleSeekBar.getProgress());
                Navigation.findNavController(view).navigate(R.id.statementSymFragment);
                break;
        }
    }
}
