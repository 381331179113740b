/*
 * Displays the upcoming-appointment layout, inflated in onCreateView without attaching it to the
 * container; the fragment holds no state and handles no input.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class UpComingAppointmentFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_up_coming_appointment, container, false);
  }


}
