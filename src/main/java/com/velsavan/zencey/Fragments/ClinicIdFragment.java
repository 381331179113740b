/*
 * Validates a clinic id before the sign-up flow continues. Tapping Next with an empty field shows
 * an inline error. Otherwise checkClinicID asks ViewModelRetrofit for a result and observes the
 * returned LiveData map. On success it stores the id on the App singleton and navigates to the
 * full-name screen; on any other result it shows a toast. onResume clears the stored id each time
 * the screen becomes visible, so an id survives only while the user moves forward from a
 * successful check.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.Map;

public class ClinicIdFragment extends Fragment implements View.OnClickListener {

    private View view;
    private Button next_btn_MyClinic;
    private TextView heading;
    private EditText ed_clinic_id;
    private String clinic_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_clinic_id,container,false);
        finids();
        setups();

        return view;
    }

    private void setups() {

        next_btn_MyClinic.setOnClickListener(this);
    }

    private void finids() {
        next_btn_MyClinic=view.findViewById(R.id.next_btn_MyClinic);
        ed_clinic_id=view.findViewById(R.id.ed_clinic_id);
        heading=view.findViewById(R.id.heading_top_tv);
        // The heading is set in code because the shared top bar layout carries its own default
        // text.
        heading.setText("Enter Clinic Id");
        view.findViewById(R.id.back_arrow_top).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.next_btn_MyClinic:

                // isEmpty does not trim, so an id of only spaces passes this check and is sent to
                // the server.
                clinic_id=ed_clinic_id.getText().toString();

                if (clinic_id.isEmpty()){
                    ed_clinic_id.setError(getString(R.string.fieldRequired));
                }else{
                    checkClinicID();
                }


                break;
            case R.id.back_arrow_top:
                getActivity().onBackPressed();
                break;

            default:
        }

    }

    private void checkClinicID() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated taps
        // reuse the same instance.
        ViewModelRetrofit viewModelRetrofit= ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // Observing with the view's lifecycle owner stops callbacks once the fragment's view is
        // destroyed.
        viewModelRetrofit.checkClinicIdResults(getActivity(),clinic_id).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // The response is read as a map, and its "success" entry, compared as a string
                // ignoring case, must equal "1" to count as a valid clinic.
                if (map.get("success").toString().equalsIgnoreCase("1")){

                    // The id is stored only after the server accepts it, so later screens see only
                    // a checked id.
                    App.getSinltonPojo().setClinic_id(clinic_id);
                    NavDirections navDirections=ClinicIdFragmentDirections.actionClinicIdFragmentToUserFullNameFragment();
                    // Inside the observer, view refers to the fragment's root view field, since
                    // the callback's own parameter is named map.
                    Navigation.findNavController(view).navigate(navDirections);

                }else {
                    Toast.makeText(getActivity(), getString(R.string.noClinicFound), Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the singleton's clinic id whenever this screen resumes, including on return from
        // the next screen, so the id must pass the check again.
        App.getSinltonPojo().setClinic_id("");
    }
}
