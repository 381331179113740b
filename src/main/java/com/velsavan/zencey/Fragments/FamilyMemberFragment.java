/*
 * Shows the family members returned by AppointmentVm for the id from CommonUtils.getUserId(), and
 * lets the user open one for editing or start adding a new one. onCreateView inflates the layout
 * and gets the ViewModel. findIds then wires the header and add controls, and getMembersList
 * subscribes to the member list. On success the observer builds a fresh adapter; otherwise it
 * shows the empty-response view. Editing and adding share one destination and are told apart
 * through the object from App.getSinltonPojo(). A row tap stores the chosen member and sets update
 * to true, while the add controls set update to false, and both then navigate.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterFamilyMembers;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberFragment extends Fragment implements View.OnClickListener {
    private EditText etMemberName;
    private TextView et_Age;
    private AppCompatSpinner spinnerRelations;
    private String userimagePath;
    /**
     * Read once when the fragment object is constructed, so a user id that changes later is not
     * picked up by this instance.
     */
    private String userId = CommonUtils.getUserId();
    private String relationID ="", gender ="male", memberStr, ageStr;
    private RecyclerView rv_familyMembers;
    private AdapterFamilyMembers adapterFamilyMembers;
    private View view;
    private AppointmentVm appointmentVm;
    /**
     * Reassigned on each successful response before the adapter is built, so row positions passed
     * to the click callback index the same list the adapter shows.
     */
    private List<GetFamilyMemberListPojo.Detail> listMembers = new ArrayList<>();
    private ArrayAdapter<String> arrayAdapter;
    private ImageView rightIcon;
    private TextView heading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_family_member, container, false);
        // Scoped to this fragment, and it must exist before getMembersList runs because that
        // method calls it directly.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        findIds();
        // Runs after findIds so that rv_familyMembers and view are assigned before the observer
        // can touch them.
        getMembersList();
        return view;
    }

    private void findIds() {
        rightIcon = view.findViewById(R.id.right);
        // The header's right icon is reused as an add button and routes to the same case as llAdd
        // in onClick.
        rightIcon.setImageResource(R.drawable.ic_add_circle_outline_black_24dp);
        rightIcon.setOnClickListener(this);
        rv_familyMembers = (RecyclerView) view.findViewById(R.id.rv_familyMembers);
        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.family_member));
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.llAdd).setOnClickListener(this);

    }

    private void getMembersList() {
        appointmentVm.getFamilyMembersResults(getActivity(), userId)
                .observe(getViewLifecycleOwner(), new Observer<GetFamilyMemberListPojo>() {
                    @Override
                    public void onChanged(GetFamilyMemberListPojo getFamilyMemberListPojo) {
                        // Only a success value equal to "1", ignoring case, counts as a result;
                        // any other value shows tv_response0 instead.
                        if (getFamilyMemberListPojo.getSuccess().equalsIgnoreCase("1")) {
                            view.findViewById(R.id.tv_response0).setVisibility(View.GONE);
                            listMembers = getFamilyMemberListPojo.getDetails();
                            adapterFamilyMembers = new AdapterFamilyMembers(getActivity(),
                                    listMembers, new AdapterFamilyMembers.Select() {
                                @Override
                                public void onClick(int position) {
                                    // Stores the tapped member and marks the visit as an update
                                    // before navigating, so the shared object carries both the
                                    // member and the mode.
                                    App.getSinltonPojo().setDetailFamilyMember(listMembers.get(position));
                                    App.getSinltonPojo().setUpdate(true);
                                    Navigation.findNavController(view).navigate(R.id.action_familyMemberFragment_to_addFamilyMemberFragment);

                                }
                            });
                            rv_familyMembers.setAdapter(adapterFamilyMembers);
                        } else {
                            view.findViewById(R.id.tv_response0).setVisibility(View.VISIBLE);
                        }
                    }


                });
    }


    @Override
    public void onClick(View v) {
        // right and llAdd fall through to one case, so both header icon and add row start a new
        // entry.
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.right:
            case R.id.llAdd:
                // Clears the update flag that a row tap sets, so the flag reflects which path
                // reached the shared destination.
                App.getSinltonPojo().setUpdate(false);
                Navigation.findNavController(v).navigate(R.id.action_familyMemberFragment_to_addFamilyMemberFragment);
                break;
        }
    }
}
