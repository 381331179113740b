/*
 * Shows one patient's vitals (age, weight, height, blood group) and a list of medical profile
 * sections (allergies, underlying conditions, lab result photos). onCreateView binds the views and
 * resolves userId in findIds before getVitals runs, because every request is keyed by that id.
 * Each onResume rebuilds the section list through getMedProfile, either from the list held on
 * App.getSinltonPojo() or from the medical records request, and then appends lab results. Only for
 * the "user" type do the vital rows open an edit dialog: age is saved through patientEditDetails
 * and the other vitals through addVitals. Tapping a section clears the shared lists and swaps in
 * the medication navigation graph.
 */
package com.velsavan.zencey.Fragments.myHealth;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterMedProfileConditions;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetAllergiesMedicalConditonPojo;
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;
import com.velsavan.zencey.ViewModel.MedProfileModel;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.VitalsPojo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileInfoFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rvResults;
    private TextView tv_response0, tvAgeValue, tvHeightValue, tvWeightValue, tvBloodValue;
    private AppointmentVm appointmentVm;
    private ViewModelRetrofit viewModelRetrofit;
    /**
     * Comma-split values from the medical records response; each stays null when its source string
     * is empty.
     */
    private String[] allergies;
    private String[] medConditions;
    private String[] frMedConditions;
    /**
     * Rows shown by the adapter. getMedProfile fills it with two sections, and getlabTest later
     * appends a third to the same list.
     */
    List<MedProfileModel> listMedProfile = new ArrayList<>();
    private View view;
    private AdapterMedProfileConditions adapterMedProfileConditions;
    /**
     * Snapshots of the three vital labels taken when a dialog opens, so addVitals always sends all
     * three values with only the edited one replaced.
     */
    private String height = "", weight = "", bloodGrp = "";
    private String userId;
    private TextView tvAgeHeading, tvWeightHeading, tvHeightHeading, tvBloodHeading;
    private ImageView ivAge, ivWeight, ivHeight, ivBlood;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        // Both view models are scoped to this fragment, so they live as long as the fragment does,
        // not the activity.
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // findIds must run before getVitals because it sets userId, which the vitals request is
        // keyed by.
        findIds();
        getVitals();
        return view;
    }

    private void findIds() {
        rvResults = view.findViewById(R.id.rvResults);
        tv_response0 = view.findViewById(R.id.tv_response0);
        ivAge = view.findViewById(R.id.ivAge);
        ivWeight = view.findViewById(R.id.ivWeight);
        ivHeight = view.findViewById(R.id.ivHeight);
        ivBlood = view.findViewById(R.id.ivBlood);
        tvAgeValue = view.findViewById(R.id.tvAgeValue);
        tvWeightValue = view.findViewById(R.id.tvWeightValue);
        tvHeightValue = view.findViewById(R.id.tvHeightValue);
        tvBloodValue = view.findViewById(R.id.tvBloodValue);

        tvAgeHeading = view.findViewById(R.id.tvAgeHeading);
        tvAgeHeading.setText(getString(R.string.age) + " (" + getString(R.string.year) + "):");
        tvWeightHeading = view.findViewById(R.id.tvWeightHeading);
        tvWeightHeading.setText(getString(R.string.weight_kg) + ":");
        tvHeightHeading = view.findViewById(R.id.tvHeightHeading);
        tvHeightHeading.setText(getString(R.string.heigth) + " (" + getString(R.string.cm) + "):");
        tvBloodHeading = view.findViewById(R.id.tvBloodHeading);
        tvBloodHeading.setText(getString(R.string.bloodGroup) + ":");

        // Only the "user" type can edit its own vitals. Any other type gets read-only rows, and
        // its userId is the patient of the appointment currently held on the singleton.
        if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
            view.findViewById(R.id.llAge).setOnClickListener(this);
            view.findViewById(R.id.llWeight).setOnClickListener(this);
            view.findViewById(R.id.llHeight).setOnClickListener(this);
            view.findViewById(R.id.btnBloodGrp).setOnClickListener(this);

            userId = CommonUtils.getUserId();
            // Vitals saved by an earlier getVitals or addVitals fill the labels at once, before
            // the network reply arrives. The outer try covers a missing cache entry or missing
            // data.
            VitalsPojo vitalsPojo = App.getAppPreference().getUserDetails("userVitals", VitalsPojo.class);
            try {
                tvHeightValue.setText(vitalsPojo.getData().getHeight());
                tvWeightValue.setText(vitalsPojo.getData().getWeight());
                tvBloodValue.setText(vitalsPojo.getData().getBloodGroup());
                try {
                    if (!vitalsPojo.getData().getAge().equalsIgnoreCase("")) {
                        // The same subtraction converts in both directions: with current year Y
                        // and stored value V the label shows Y − V, and dialog type 1 applies Y −
                        // label to get V back for editing. A non-numeric value goes to the inner
                        // catch, which leaves the other labels set.
                        int year = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(vitalsPojo.getData().getAge());
                        tvAgeValue.setText(year + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            userId = App.getSinltonPojo().getDetailAppointment().getPatientId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the sections rebuild after returning from the medication graph,
        // whose entry point has cleared the cached list.
        getMedProfile();
    }

    private void getMedProfile() {
        // Both stay hidden until a result is ready, so the previous list is not shown while
        // loading.
        rvResults.setVisibility(View.GONE);
        tv_response0.setVisibility(View.GONE);

        // A non-empty cached list is shown as it is and nothing is requested, so neither the
        // medical records nor the lab results are fetched again. A null or empty cache falls
        // through to the request.
        if (App.getSinltonPojo().getMedProfileModels() != null) {
            if (App.getSinltonPojo().getMedProfileModels().size() > 0) {
                setMedProfileAdapter(App.getSinltonPojo().getMedProfileModels());
                return;
            }
        }
        view.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        appointmentVm.getMedicalRecordsResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetAllergiesMedicalConditonPojo>() {
            @Override
            public void onChanged(GetAllergiesMedicalConditonPojo allergiesMedicalConditonPojo) {
                view.findViewById(R.id.progress).setVisibility(View.GONE);
                // Clears the list before rebuilding it, so a repeated callback does not duplicate
                // the sections.
                listMedProfile.clear();
                if (allergiesMedicalConditonPojo.getSuccess().equalsIgnoreCase("1")) {
                    // With neither allergies nor conditions both sections are still added and
                    // cached with empty lists. An empty list of the two shows its "none added"
                    // message.
                    if (!allergiesMedicalConditonPojo.getDetails().get(0).getAllergies().equalsIgnoreCase("") || !allergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition().equalsIgnoreCase("")) {
                        // An empty string becomes null rather than an array holding one empty
                        // string, which is what splitting "" would give. For example,
                        // "dust,pollen" becomes two entries and "" becomes null.
                        allergies = allergiesMedicalConditonPojo.getDetails().get(0).getAllergies().isEmpty() ? null : allergiesMedicalConditonPojo.getDetails().get(0).getAllergies().split(",");
                        medConditions = allergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition().isEmpty() ? null : allergiesMedicalConditonPojo.getDetails().get(0).getMedicalCondition().split(",");
                        frMedConditions = allergiesMedicalConditonPojo.getDetails().get(0).getFrMedicalCondition().isEmpty() ? null : allergiesMedicalConditonPojo.getDetails().get(0).getFrMedicalCondition().split(",");

                        MedProfileModel allergyPojo = new MedProfileModel(getString(R.string.Allergies), allergies, null);
                        listMedProfile.add(allergyPojo);

                        MedProfileModel conditonPojo;
                        // With the "fr" language the French conditions array is shown instead of
                        // the default one. Allergies have no separate French field here.
                        if (CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
                            conditonPojo = new MedProfileModel(getString(R.string.underlyingConditons), frMedConditions, null);
                        } else {
                            conditonPojo = new MedProfileModel(getString(R.string.underlyingConditons), medConditions, null);
                        }
                        listMedProfile.add(conditonPojo);

                        App.getSinltonPojo().setMedProfileModels(listMedProfile);
                    } else {
                        listMedProfile.add(new MedProfileModel(getString(R.string.Allergies), null, null));
                        listMedProfile.add(new MedProfileModel(getString(R.string.underlyingConditons), null, null));
                        App.getSinltonPojo().setMedProfileModels(listMedProfile);
                    }
                } else {
                    // On a failed response both sections are shown empty but are not cached, so
                    // the next resume requests them again.
                    rvResults.setVisibility(View.GONE);
                    MedProfileModel allergyPojo = new MedProfileModel(getString(R.string.Allergies), null, null);
                    listMedProfile.add(allergyPojo);

                    MedProfileModel conditonPojo = new MedProfileModel(getString(R.string.underlyingConditons), null, null);
                    listMedProfile.add(conditonPojo);
                }
                setMedProfileAdapter(listMedProfile);

                // Lab results are appended only for the "user" type, or for other types when
                // isDocWellnessType() is false. The adapter has to exist before this call, because
                // getlabTest notifies it.
                if ((CommonUtils.getUserTyype().equalsIgnoreCase("user")) || (!isDocWellnessType())) {
                    getlabTest();
                }
            }
        });
    }

    /**
     * Builds a new adapter over the given list each time. A section tap clears the shared lists,
     * records the tapped section's type as the medication destination and opens the medication
     * graph.
     */
    private void setMedProfileAdapter(List<MedProfileModel> list) {
        adapterMedProfileConditions = new AdapterMedProfileConditions(getActivity(), list, new AdapterMedProfileConditions.Select() {
            @Override
            public void onClick(int pos, String type) {
                clearTempData();
                App.getSinltonPojo().setMedicationTypeDest(type);
                loadData1(R.navigation.medication_nav);
            }
        });
        rvResults.setAdapter(adapterMedProfileConditions);
        rvResults.setVisibility(View.VISIBLE);
    }

    private void getlabTest() {
        appointmentVm.getLabTestResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<GetlabResultsPojo>() {
            @Override
            public void onChanged(GetlabResultsPojo labResultsPojo) {
                MedProfileModel profilePhotosPojo;

                if (labResultsPojo.getSuccess().equalsIgnoreCase("1")) {
                    // A failed lab response still adds the section, but with an empty photo list,
                    // so the section always appears once this callback runs.
                    profilePhotosPojo = new MedProfileModel(getString(R.string.labResultsPhotos), null, labResultsPojo.getDetails());
                } else {
                    profilePhotosPojo = new MedProfileModel(getString(R.string.labResultsPhotos), null, new ArrayList<>());
                }
                listMedProfile.add(profilePhotosPojo);

                // Caches the list again after the lab section is appended, so the next resume
                // takes the early-return path with all three sections.
                App.getSinltonPojo().setMedProfileModels(listMedProfile);
                adapterMedProfileConditions.notifyDataSetChanged();
            }
        });
    }

    /**
     * Nulling the med profile list makes the next getMedProfile go back to the network instead of
     * showing the cached list.
     */
    private void clearTempData() {
        App.getSinltonPojo().setGetClinicalNotesList(null);
        App.getSinltonPojo().setGetSymptomReportList(null);
        App.getSinltonPojo().setMedProfileModels(null);
    }

    private void loadData1(int resource) {
        // Replaces the container's content with a new host for the given graph. addToBackStack
        // lets Back return here, which triggers onResume and a reload.
        NavHostFragment nhf = NavHostFragment.create(resource);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_home_fragment, nhf)
                .setPrimaryNavigationFragment(nhf)
                .addToBackStack(null)
                .commit();
    }

    /**
     * type selects the editor: 1 age, 2 weight, 3 height, 4 blood group (a spinner instead of the
     * text field). hint is the label's current text, and a non-empty hint switches the wording
     * from add to update.
     */
    private void dialog(String heading, String hint, int icon, int type) {
        View dialogBox = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_add_vital, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dailogbox = builder.create();
        dailogbox.setView(dialogBox);
        // Captured here, so a value that arrived after the last dialog is still sent unchanged by
        // addVitals.
        height = tvHeightValue.getText().toString();
        weight = tvWeightValue.getText().toString();
        bloodGrp = tvBloodValue.getText().toString();
        TextView tv_text = dialogBox.findViewById(R.id.tv_text);
        Button text_yes, text_no;
        text_yes = dialogBox.findViewById(R.id.yes);
        if (!hint.equalsIgnoreCase("")) {
            tv_text.setText(getString(R.string.update133) + " " + heading);
            text_yes.setText(getString(R.string.update133));
        } else {
            tv_text.setText(getString(R.string.add1) + " " + heading);
        }
        text_no = dialogBox.findViewById(R.id.no);
        ImageView iv = dialogBox.findViewById(R.id.image);
        Spinner spinner = dialogBox.findViewById(R.id.spinnerBloodGrp);
        EditText textInputEditText = dialogBox.findViewById(R.id.etValue);
        textInputEditText.setText(hint);
        if (type == 1) {
            if (!hint.isEmpty()) {
                // The age label is turned back into the stored value before editing, using the
                // same year subtraction as the labels. A non-numeric label would throw here,
                // because nothing catches it.
                int year = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(hint);
                textInputEditText.setText(year + "");
            }
        }

        iv.setImageResource(icon);

        if (type == 4) {
            textInputEditText.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            // Preselects the spinner entry that matches the current blood group, ignoring case. If
            // nothing matches, the spinner keeps its default position.
            if (!bloodGrp.isEmpty()) {
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(bloodGrp)) {
                        spinner.setSelection(i);
                        break;
                    }
                }
            }
        }

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 4) {
                    // Position 0 counts as no choice: the spinner reopens, a message is shown and
                    // the dialog stays open.
                    if (spinner.getSelectedItemPosition() == 0) {
                        spinner.performClick();
                        Toast.makeText(getActivity(), getString(R.string.pleaseChooseBldGrp), Toast.LENGTH_SHORT).show();
                    } else {
                        bloodGrp = spinner.getSelectedItem().toString();

                        addVitals();
                        dailogbox.dismiss();
                    }
                } else {
                    // Errors are shown with setError and the dialog stays open. dismiss is reached
                    // only after a request has been started.
                    if (textInputEditText.getText().toString().isEmpty()) {
                        textInputEditText.setError(getString(R.string.fieldRequired));
                    } else {
                        switch (type) {
                            case 1:
                                // Age needs at least four characters, and weight and height allow
                                // at most three; the check is on length only, not on range. For
                                // example, "75" passes for weight, while "1200" fails for height.
                                if (textInputEditText.getText().toString().length() < 4) {
                                    textInputEditText.setError(getString(R.string.properFormat));
                                    return;
                                }
                                updateAge(textInputEditText.getText().toString());
                                break;
                            case 2:
                                if (textInputEditText.getText().toString().length() > 3) {
                                    textInputEditText.setError(getString(R.string.properFormat));
                                    return;
                                }
                                weight = textInputEditText.getText().toString();
                                addVitals();
                                break;
                            case 3:
                                if (textInputEditText.getText().toString().length() > 3) {
                                    textInputEditText.setError(getString(R.string.properFormat));
                                    return;
                                }
                                height = textInputEditText.getText().toString();

                                addVitals();
                                break;
                        }
                        dailogbox.dismiss();
                    }
                }
            }
        });
        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * patientEditDetails is sent the saved login profile's name, email, gender and image unchanged
     * along with the new age value, so the other profile fields are resent as stored.
     */
    private void updateAge(String aperValue) {
        RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        String firstname = registerModel.getDetails().getFirstname();
        String lastname = registerModel.getDetails().getLastname();
        String email = registerModel.getDetails().getEmail();
        String gender = registerModel.getDetails().getGender();
        uploadPathFromS3 = registerModel.getDetails().getImage();

        viewModelRetrofit.patientEditDetails(getActivity(), email, firstname, lastname, uploadPathFromS3, userId, aperValue, gender).observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel model) {
                // On success the label is converted back with the same year subtraction, and the
                // returned model replaces the saved login details. A failure leaves the label
                // unchanged and shows no message.
                if (model.getSuccess().toString().equalsIgnoreCase("1")) {
                    int year = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(aperValue);
                    tvAgeValue.setText(year + "");
                    App.getAppPreference().saveUserDetails("login_detail", model);
                    Toast.makeText(getActivity(), getString(R.string.ageUpdatedSucesss), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getVitals() {
        viewModelRetrofit.getVitalsResults(getActivity(), userId).observe(getViewLifecycleOwner(), new Observer<VitalsPojo>() {
            @Override
            public void onChanged(VitalsPojo vitalsPojo) {
                // A success flag without data leaves the labels as findIds set them.
                if (vitalsPojo.getSuccess().equalsIgnoreCase("1") && vitalsPojo.getData() != null) {
                    tvHeightValue.setText(vitalsPojo.getData().getHeight());
                    tvBloodValue.setText(vitalsPojo.getData().getBloodGroup());
                    tvWeightValue.setText(vitalsPojo.getData().getWeight());
                    try {
                        if (!vitalsPojo.getData().getAge().equalsIgnoreCase("")) {
                            int year = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(vitalsPojo.getData().getAge());
                            tvAgeValue.setText(year + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Caching only for the "user" type means that a patient fetched through an
                    // appointment id never overwrites the "userVitals" entry that findIds reads.
                    if (CommonUtils.getUserTyype().equalsIgnoreCase("user"))

                        App.getAppPreference().saveUserDetails("userVitals", vitalsPojo);
                }
            }
        });
    }

    private void addVitals() {
        // All three values are always sent together: the current snapshots from dialog, with only
        // the edited field changed.
        viewModelRetrofit.addVitalsResults(getActivity(), userId, weight, height, bloodGrp).observe(getViewLifecycleOwner(), new Observer<VitalsPojo>() {
            @Override
            public void onChanged(VitalsPojo vitalsPojo) {
                if (vitalsPojo.getSuccess().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), getString(R.string.detailsAddedSuccessFullyy), Toast.LENGTH_SHORT).show();

                    // Labels are taken from the response rather than from the entered values, so
                    // they show what the server returned. The age label is not touched here.
                    tvHeightValue.setText(vitalsPojo.getData().getHeight());
                    tvBloodValue.setText(vitalsPojo.getData().getBloodGroup());
                    tvWeightValue.setText(vitalsPojo.getData().getWeight());

                    App.getAppPreference().saveUserDetails("userVitals", vitalsPojo);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Routes each editable row to the dialog with its heading, current value, icon and type code.
     * These listeners are attached only for the "user" type.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnBloodGrp:
                dialog(tvBloodHeading.getText().toString(), tvBloodValue.getText().toString(), R.drawable.blood_grp_ic, 4);
                break;
            case R.id.llAge:
                dialog(tvAgeHeading.getText().toString(), tvAgeValue.getText().toString(), R.drawable.user_small, 1);
                break;
            case R.id.llWeight:
                dialog(tvWeightHeading.getText().toString(), tvWeightValue.getText().toString(), R.drawable.weight_ic, 2);
                break;
            case R.id.llHeight:
                dialog(tvHeightHeading.getText().toString(), tvHeightValue.getText().toString(), R.drawable.height__ic, 3);
                break;
        }
    }
}
