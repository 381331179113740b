/*
 * Shows a form for adding or editing a family member (relation, gender, name, age, photo) and
 * submits it through AppointmentVm. onCreateView inflates the layout, binds views and starts the
 * relationship-list request. When the shared App.getSinltonPojo() flags an update, it also fills
 * the form from the stored member. The relationship observer builds the spinner and keeps
 * relationID in step with the selection, and btn_save routes to updateMember or validate by the
 * same update flag. A picked image is previewed and passed to the inherited uploadFileToS3, while
 * the photo value sent is the inherited uploadPathFromS3; a success reply pops the screen via
 * onBackPressed.
 */
package com.velsavan.zencey.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.velsavan.zencey.Adapter.AdapterFamilyMembers;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;
import com.velsavan.zencey.ViewModel.GetRelationShipListPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddFamilyMemberFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private TextView heading,et_Age;
    /**
     * relationID stays empty until a non-prompt relation is picked, and both submit paths check it
     * first; gender is changed only by the button handlers, while requests send the gender
     * spinner's text instead.
     */
    private String relationID = "", memberStr, ageStr, gender = "male", userId = CommonUtils.getUserId();
    private EditText etMemberName;
    Spinner spinner_gender;
    private RecyclerView rv_familyMembers;
    private AppCompatSpinner spinnerRelations;
    private ArrayAdapter<String> arrayAdapter;
    private ImageView iv_userpic;
    private Button maleBtn, femaleBtn;
    private AdapterFamilyMembers adapterFamilyMembers;
    private AppointmentVm appointmentVm;
    private String userimagePath;
    private List<GetFamilyMemberListPojo.Detail> listMembers = new ArrayList<>();
    /**
     * detailMember is assigned only in update mode; the relation observer and updateMember read it
     * only under that same flag.
     */
    private GetFamilyMemberListPojo.Detail detailMember;

    public AddFamilyMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_add_family_member, container, false);
        // ViewModelProviders.of(this) gives the AppointmentVm scoped to this fragment, so validate
        // and updateMember reuse the same instance.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // findIds must run before getRealtionShipList and the update prefill, because both write
        // to views it assigns.
        findIds();
        getRealtionShipList();

        // Update mode comes from shared singleton state set before this screen opens; the relation
        // spinner is not preselected here but in the relationship observer once the list arrives.
        if (App.getSinltonPojo().isUpdate())
        {
            detailMember = App.getSinltonPojo().getDetailFamilyMember();

            et_Age.setText(detailMember.getAge());
            etMemberName.setText(detailMember.getName());
            if (detailMember.getGender().equalsIgnoreCase("Male"))
            {
                // Position 0 of the gender spinner counts as "nothing chosen" in validate and
                // updateMember, so "Male" maps to 1 and any other stored gender to 2.
                spinner_gender.setSelection(1);
            }
            else
            {
                spinner_gender.setSelection(2);
            }
            // An empty image string skips loading and leaves uploadPathFromS3 at whatever value it
            // already holds.
            if (!detailMember.getImage().equalsIgnoreCase(""))
            {
                String path = detailMember.getImage();
                // A leading slash is dropped and, if no "http" appears, the fixed backend host is
                // prefixed; e.g. "/uploads/a.jpg" becomes "uploads/a.jpg" and then host plus
                // "uploads/a.jpg".
                if(path.startsWith("/")){
                    path = path.substring(1);
                }

                if (!path.contains("http"))
                    path = "http://prod.backend.example/"+path;

                // Storing the full URL in uploadPathFromS3 means an update without a new photo
                // resubmits the existing image.
                uploadPathFromS3 = path;
                Glide.with(getActivity()).load(path).into(iv_userpic);
            }
        }


        return view;
    }

    /**
     * Binds the form views and routes clicks on back, add-image and save to onClick.
     */
    private void findIds() {
        spinnerRelations = (AppCompatSpinner) view.findViewById(R.id.spinnerRelation);
        spinner_gender = (Spinner) view.findViewById(R.id.spinner_gender);
        etMemberName = (EditText) view.findViewById(R.id.etMemberName);
        et_Age = (TextView) view.findViewById(R.id.et_Age);
        iv_userpic = (ImageView) view.findViewById(R.id.iv_userpic);
        rv_familyMembers = (RecyclerView) view.findViewById(R.id.rv_familyMembers);
        heading = (TextView) view.findViewById(R.id.heading);
        heading.setText(getString(R.string.addDependent));
        view.findViewById(R.id.arrow_back_image_id).setOnClickListener(this);
        view.findViewById(R.id.iv_addImage).setOnClickListener(this);
        view.findViewById(R.id.btn_save).setOnClickListener(this);
    }


    /**
     * On a success code of "1" the adapter is rebuilt with a prompt at position 0 followed by one
     * title per detail, so spinner position equals detail index plus one.
     */
    private void getRealtionShipList() {
        appointmentVm.getRelationShipResults(getActivity())
                .observe(getViewLifecycleOwner(), getRelationShipListPojo -> {
                    if (getRelationShipListPojo.getSuccess().equalsIgnoreCase("1")) {

                        if (arrayAdapter != null) {
                            arrayAdapter.clear();
                        }
                        arrayAdapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_dropdown_item_1line);
                        arrayAdapter.add(getString(R.string.selRealtions));
                        spinnerRelations.setAdapter(arrayAdapter);

                        for (int i = 0; i < getRelationShipListPojo.getDetails().size(); i++) {

                            String tittle="";

                            // With language "fr" the French title is used unless it is empty,
                            // falling back to the default title; otherwise the default title is
                            // preferred with French as fallback.
                            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {

                                if (!getRelationShipListPojo.getDetails().get(i).getTitleFrench().equalsIgnoreCase("") ) {
                                    tittle = getRelationShipListPojo.getDetails().get(i).getTitleFrench();

                                } else {
                                    tittle = getRelationShipListPojo.getDetails().get(i).getTitle();
                                }
                            }
                            else {
                                if (!getRelationShipListPojo.getDetails().get(i).getTitle().equalsIgnoreCase("") ) {
                                    tittle = getRelationShipListPojo.getDetails().get(i).getTitle();

                                } else {
                                    tittle = getRelationShipListPojo.getDetails().get(i).getTitleFrench();
                                }
                            }

                            if (App.getSinltonPojo().isUpdate()) {
                                if (detailMember.getRelationId().equalsIgnoreCase(getRelationShipListPojo.getDetails().get(i).getId()))
                                {
                                    // i + 1 skips the prompt row at position 0 so the stored
                                    // relation lines up with its title.
                                    spinnerRelations.setSelection(i + 1);
                                }
                            }

                            arrayAdapter.add(tittle);
                            arrayAdapter.notifyDataSetChanged();
                        }

                        //Spinner click listener
                        spinnerRelations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {

                                // Position 0 is the prompt, so relationID is cleared; position p
                                // maps to details index p - 1, e.g. position 3 gives
                                // details.get(2).
                                if (position != 0)
                                    relationID = getRelationShipListPojo.getDetails().get(position - 1).getId();
                                else
                                    relationID = "";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                    }
                });
    }

    /**
     * Checks relation, then gender, then name and age, showing a toast for the first failing
     * choice; only when all pass does it call addFamilyMemberResults with userId, the gender
     * spinner text and uploadPathFromS3. Empty name and age both get field errors at once.
     */
    private void validate() {
        memberStr = etMemberName.getText().toString();
        ageStr = et_Age.getText().toString();

        if (relationID.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.selectRelatioSHip), Toast.LENGTH_SHORT).show();
        } else if (spinner_gender.getSelectedItemPosition()==0) {
            Toast.makeText(getActivity(), getString(R.string.selGender), Toast.LENGTH_SHORT).show();
        } else if (!memberStr.isEmpty() && !ageStr.isEmpty())
            appointmentVm.addFamilyMemberResults(getActivity(), userId, relationID, memberStr,
                    ageStr,spinner_gender.getSelectedItem().toString() ,uploadPathFromS3)
                    .observe(getViewLifecycleOwner(), stringObjectMap -> {
                        // The server message is shown whatever the outcome; on "1" the shared
                        // added flag is set before leaving the screen.
                        Toast.makeText(getActivity(), stringObjectMap.get("message").toString(), Toast.LENGTH_SHORT).show();
                        if (stringObjectMap.get("success").toString().equalsIgnoreCase("1")) {
                            App.getSinltonPojo().setFamilyMemberAdded(true);
                            getActivity().onBackPressed();
                        }

                    });
        else {
            if (memberStr.isEmpty())
                etMemberName.setError(getString(R.string.fieldRequired));

            if (ageStr.isEmpty())
                et_Age.setError(getString(R.string.fieldRequired));
        }
    }


    /**
     * Any request code with RESULT_OK is treated as the ImagePicker result; the local path is
     * previewed immediately and then passed to uploadFileToS3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {


            String filePath = data.getData().getPath();
            Glide.with(this).load(filePath).into(iv_userpic);
            userimagePath = filePath;

            uploadFileToS3(filePath);


        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrow_back_image_id:
                getActivity().onBackPressed();
                break;
            case R.id.btn_male:
                maleBtn.setBackgroundResource(R.drawable.button_bg);
                maleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                femaleBtn.setBackgroundResource(R.drawable.button_bg_hollow);
                femaleBtn.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                gender = "Male";
                break;
            case R.id.btn_female:
                femaleBtn.setBackgroundResource(R.drawable.button_bg);
                femaleBtn.setTextColor(getActivity().getResources().getColor(R.color.white));
                maleBtn.setBackgroundResource(R.drawable.button_bg_hollow);
                maleBtn.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                gender = "Female";
                break;
            case R.id.iv_addImage: {
                // ImagePicker delivers the chosen file back through onActivityResult on this
                // fragment.
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional), Check Customization for more option
                        .compress(1024)            //Final image size will be less than 1 MB(Optional)
                        .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                        .start();

            }
            break;
            case R.id.btn_save: {
                // The update flag is read at click time, so the same button either edits the
                // stored member or adds a new one.
                if (App.getSinltonPojo().isUpdate())
                {
                    updateMember();
                    Log.i("click","update");
                }
                else {
                    validate();
                    Log.i("click","new");
                }
            }
            break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shared back-press check value is cleared each time this screen returns to the
        // foreground.
        App.getSinltonPojo().setBackPressCheck("");
    }


    /**
     * Same checks and field errors as validate, but it sends detailMember.getId() instead of
     * userId and, on success, leaves without setting the added flag.
     */
    private void updateMember() {
        memberStr = etMemberName.getText().toString();
        ageStr = et_Age.getText().toString();

        if (relationID.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.selectRelatioSHip), Toast.LENGTH_SHORT).show();
        } else if (spinner_gender.getSelectedItemPosition()==0) {
            Toast.makeText(getActivity(), getString(R.string.selGender), Toast.LENGTH_SHORT).show();
        } else if (!memberStr.isEmpty() && !ageStr.isEmpty())
            appointmentVm.updateFamilyMemberResults(getActivity(), detailMember.getId(), relationID, memberStr,
                    ageStr,spinner_gender.getSelectedItem().toString() ,uploadPathFromS3)
                    .observe(getViewLifecycleOwner(), new Observer<Map>() {
                        @Override
                        public void onChanged(Map stringObjectMap) {
                            Toast.makeText(getActivity(), stringObjectMap.get("message").toString(), Toast.LENGTH_SHORT).show();
                            if (stringObjectMap.get("success").toString().equalsIgnoreCase("1")) {
                                getActivity().onBackPressed();
                            }


                        }
                    });
        else {
            if (memberStr.isEmpty())
                etMemberName.setError(getString(R.string.fieldRequired));

            if (ageStr.isEmpty())
                et_Age.setError(getString(R.string.fieldRequired));
        }
    }
}
