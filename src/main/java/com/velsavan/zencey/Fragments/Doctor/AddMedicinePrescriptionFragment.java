/*
 * Runs a screen where a doctor adds medicines to an appointment's prescription and then closes the
 * appointment. Typing a drug name queries DoctorVm for matches, and picking one fills the generic
 * name and strength choices. Frequency comes from the server, duration from a fixed list, and an
 * optional picked image is uploaded before its returned reference is sent with the medicine. The
 * screen's string fields are shared state: the spinner and text listeners write them, and validate
 * and addMedicines read them. After each successful add, a dialog offers another medicine or Done,
 * which calls markConsulted. Back presses are held by backCheck until the appointment is marked
 * consulted.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetFormPojo;
import com.velsavan.zencey.ViewModel.GetFrequnencyPojo;
import com.velsavan.zencey.ViewModel.GetMedListNewPojo;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An activity, not a fragment. Its fields hold the current medicine draft and are reset after each
 * successful add.
 */
public class AddMedicinePrescriptionFragment extends AppCompatActivity implements View.OnClickListener {

    private Activity activity = this;
    private TextView heading;
    private LinearLayout buttonsLayout;
    private ImageView iv_prescriptionImage;
    /**
     * Holds the local path of a picked image until the upload response replaces it with the
     * returned reference. It is emptied after each successful add or a failed upload.
     */
    private String UserimagePath = "";
    private String formStr = "";
    private String dosageStr = "";
    private String frequencyStr = "";
    private String durationStr = "";
    private String instructionsStr = "";
    private Button cancelBtn, addBtn,clear;
    private String search = "";
    private AutoCompleteTextView drugNameCompleteTextView;
    private Spinner durationSpinner, frequencySpinner;
    private EditText form, dosage, instructions,et_stregth,et_medName;
    private String[] stenthList;
    private ArrayAdapter<String> medicinesArrayAdapter, frequencyArrayAdapter,
            durationArrayAdapter;
    private ArrayAdapter<String> strengthArrayAdapter;
    private Spinner strenghtSpinner;
    private String strenghtStr = "";
    private String patientId = "", pathz = "";
    private String getBookingId = "";
    private AlertDialog dailogbox;
    /**
     * Replaced by each accepted search response. The suggestion click listener reads it to find
     * the picked drug's id, generic name and strengths.
     */
    private List<GetMedListNewPojo.Detail> medList = new ArrayList<>();
    private String doctorId = CommonUtils.getUserId();
    /**
     * Empty until a suggestion is picked, and emptied again when the name field is cleared.
     * validate uses it to tell a drug prescription from a note-only entry.
     */
    private String drugId = "";
    DoctorVm doctorVm;
    private String path = "";
    /**
     * Becomes 1 once a medicine has been added and the Add-another choice taken. After that,
     * Cancel (relabelled Done) marks the appointment consulted.
     */
    int check = 0;
    int apiCheck = 0;
    int checkForms = 0;
    private ArrayAdapter<String> formArrayAdapter;
    private Spinner formsAddSpinner;
    private ArrayAdapter<String> unitsArrayAdapter;
    private String unitNew = "";
    private String formNew = "";
    private String stregnthNew = "";
    private File storeImage;
    private String medNameNeew;
    private RelativeLayout rl_signaturePad;
    private SignaturePad signaturePad;
    private Boolean checkImage = true;
    private Spinner unitsAddSpinner;
    /**
     * While false, back presses show the warning dialog instead of leaving. It is set true when
     * the warning is confirmed or when markConsulted succeeds.
     */
    private Boolean backCheck = false;
    boolean doubleBackToExitPressedOnce = false;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so anything it changes is already in place when the layout
        // is inflated.
        App.changeLanguage(activity,App.getAppPreference().GetString("Language"));
        setContentView(R.layout.fragment_add_medicine_prescription);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        findIds();
        // Reads the patient from the appointment detail held in the App singleton, so that detail
        // must be set before this screen starts.
        patientId = App.getSinltonPojo().getDetailAppointment().getPatientId();
        // The booking id is sent with every added medicine and with the consulted call; it is null
        // if the intent lacks the extra.
        getBookingId = getIntent().getStringExtra("bookingId");
        getFrequency();
        setDurationSpinner();
        // This one strength adapter is created here and reused. Each new drug pick clears it and
        // refills it, so old strengths never mix with new ones.
        strengthArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item);
        strengthArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        drugNameCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the name also resets the generic name, drug id and strength, so
                // validate can no longer submit a previously picked drug.
                if (editable.toString().isEmpty()) {
                    form.setText("");
                    drugId = "";
                    strenghtStr = "";
                    if (strengthArrayAdapter != null) {
                        strengthArrayAdapter.clear();
                    }
                } else {
                    // Every non-empty edit starts a new search; serachMeds drops responses that
                    // arrive for text that has since changed.
                    serachMeds(editable.toString());
                }
            }
        });
    }

    private void serachMeds(String tostring) {
        if (medicinesArrayAdapter != null) {
            medicinesArrayAdapter.clear();
        }
        // A fresh adapter is built per query. The observer reads the field, so it fills whichever
        // adapter is current when its response arrives.
        medicinesArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_expandable_list_item_1, android.R.id.text1);
        doctorVm.getNewMedicineResults(activity, tostring).observe(this, new Observer<GetMedListNewPojo>() {
            @Override
            public void onChanged(GetMedListNewPojo getMedListNewPojo) {
                // Responses count only when success is "1" and the query still equals the typed
                // text. For example, if the reply for "pa" arrives after the user has typed "par",
                // it is ignored.
                if (getMedListNewPojo.getSuccess().equalsIgnoreCase("1") && tostring.equals(drugNameCompleteTextView.getText().toString())) {
                    List<String> medicineNamesList = new ArrayList<>();
                    medList.clear();
                    medicineNamesList.clear();
                    medList = getMedListNewPojo.getDetails();
                    for (int i = 0; i < medList.size(); i++) {
                        medicineNamesList.add(medList.get(i).getItemName());
                    }
                    medicinesArrayAdapter.clear();
                    medicinesArrayAdapter.addAll(medicineNamesList);
                    drugNameCompleteTextView.setAdapter(medicinesArrayAdapter);
                    medicinesArrayAdapter.notifyDataSetChanged();
                    drugNameCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The dropdown shows a filtered subset, so the clicked position may
                            // not match medList. The position is remapped by looking the item's
                            // text up in the full name list; duplicate names resolve to the first
                            // match.
                            i = medicineNamesList.indexOf(String.valueOf(adapterView.getItemAtPosition(i)));
                            drugId = medList.get(i).getId();
                            form.setText(medList.get(i).getGenericName());
                            if (strengthArrayAdapter != null) {
                                strengthArrayAdapter.clear();
                            }
                            // An empty strength string leaves the strength spinner with its
                            // just-cleared adapter and no strength value.
                            if (medList.get(i).getStrength().equalsIgnoreCase("")) {
                                strenghtStr = "";

                            } else {
                                // Strengths arrive as one comma-separated string; for example
                                // "250mg,500mg" becomes two spinner entries.
                                stenthList = medList.get(i).getStrength().split(",");
                                for (int i1 = 0; i1 < stenthList.length; i1++) {
                                    strengthArrayAdapter.add(stenthList[i1]);
                                    strenghtSpinner.setAdapter(strengthArrayAdapter);
                                }
                                // The spinner reports its initial selection, so the first strength
                                // becomes the default unless the user picks another.
                                strenghtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        strenghtStr = String.valueOf(adapterView.getItemAtPosition(i));

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }
                    });

                }

            }
        });
    }

    private void findIds() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        heading = (TextView) findViewById(R.id.tv_headerText);
        heading.setText(getString(R.string.addPrescription));
        iv_prescriptionImage = findViewById(R.id.iv_prescriptionImage);
        rl_signaturePad = findViewById(R.id.rl_signaturePad);
        buttonsLayout = (LinearLayout) findViewById(R.id.ll_bottomButtons);
        drugNameCompleteTextView = (AutoCompleteTextView) findViewById(R.id.et_drugName);
        // A threshold of 1 lets suggestions appear after the first typed character.
        drugNameCompleteTextView.setThreshold(1);
        strenghtSpinner = findViewById(R.id.spinner_strenght);
        form = findViewById(R.id.et_form);
        dosage = findViewById(R.id.et_dosage);
        frequencySpinner = findViewById(R.id.spinner_frequency);
        durationSpinner = findViewById(R.id.spinner_duration);
        instructions = findViewById(R.id.et_notes);
        addBtn = findViewById(R.id.btn_add);
        findViewById(R.id.iv_addImage).setOnClickListener(this);
        cancelBtn = findViewById(R.id.btn_cancel);
        addBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        findViewById(R.id.ll_addMed).setOnClickListener(this);
        drugNameCompleteTextView.setThreshold(1);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_clear:
                signaturePad.clear();
                pathz = "";
                break;

            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.iv_addImage:
                // The picked image is cropped and limited to 1024 KB and 1080x1080. The result
                // comes back through onActivityResult.
                ImagePicker.with(this)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start();
                break;
            case R.id.btn_add:
                validate();
                break;
            case R.id.btn_cancel:
                // Once a medicine has been added, Cancel acts as Done and closes the appointment;
                // before that, it goes through the guarded back path.
                if (check == 1) {
                    markConsulted();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picked image, whatever the request code. The path is taken
        // from the returned URI.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getData().getPath();
            Glide.with(this).load(path).into(iv_prescriptionImage);
            UserimagePath = path;
            // The image shows at once while the upload runs; UserimagePath keeps the local path
            // until the upload reply overwrites it.
            uploadSignatureToS3(path);
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only asks for confirmation. The activity finishes only after backCheck
        // is set by the dialog or by a successful markConsulted.
        if (backCheck) {
            super.onBackPressed();
        } else {
            warningDailog();
        }
    }

    /**
     * Three outcomes. With a picked drug, a frequency is required, with or without a note; for
     * example, drugId "12" with an empty frequency shows the select-frequency toast. A note alone
     * is submitted with the frequency reset. With neither, the user is asked to prescribe or write
     * a note.
     */
    private void validate() {
        formStr = form.getText().toString();
        dosageStr = dosage.getText().toString();
        instructionsStr = instructions.getText().toString();
        if (!drugId.equalsIgnoreCase("") && !instructionsStr.equalsIgnoreCase("")) {
            if (frequencyStr.equalsIgnoreCase("")) {
                Toast.makeText(activity, getString(R.string.selFrequnecy), Toast.LENGTH_SHORT).show();
            } else {
                addMedicines();
            }
        } else if (!drugId.equalsIgnoreCase("")) {
            if (frequencyStr.equalsIgnoreCase("")) {
                Toast.makeText(activity, getString(R.string.selFrequnecy), Toast.LENGTH_SHORT).show();
            } else {
                addMedicines();
            }
        } else {
            if (!instructionsStr.equalsIgnoreCase("")) {
                if (drugId.equalsIgnoreCase("")) {
                    // A note-only entry must not carry a frequency left over in the spinner, so
                    // the selection and its value are reset before sending.
                    frequencySpinner.setSelection(0);
                    frequencyStr = "";
                }
                addMedicines();
            } else {
                Toast.makeText(activity, getString(R.string.pleaseEitherPrecsribeOrnote), Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void getFrequency() {
        doctorVm.getFrequencyResult(activity).observe(this, new Observer<GetFrequnencyPojo>() {
            @Override
            public void onChanged(GetFrequnencyPojo getFrequencyListPojo) {
                if (getFrequencyListPojo.getSuccess().equalsIgnoreCase("1")) {
                    frequencyArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item);
                    frequencyArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // A placeholder sits at position 0, so spinner position i maps to details
                    // index i - 1; for example, position 2 picks the second frequency.
                    frequencyArrayAdapter.add(getString(R.string.selFrequncey));
                    for (int i = 0; i < getFrequencyListPojo.getDetails().size(); i++) {
                        frequencyArrayAdapter.add(getFrequencyListPojo.getDetails().get(i).getTitle());
                    }
                    frequencySpinner.setAdapter(frequencyArrayAdapter);
                    frequencyArrayAdapter.notifyDataSetChanged();
                    frequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (i != 0) {
                                frequencyStr = getFrequencyListPojo.getDetails().get(i - 1).getTitle();
                            } else {
                                // Choosing the placeholder clears the frequency, which makes
                                // validate reject a drug entry.
                                frequencyStr = "";
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
            }
        });
    }

    private void setDurationSpinner() {
        durationArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item);
        durationArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The labels are fixed here. The chosen label text itself is sent as the duration, and the
        // first entry is the initial selection.
        durationArrayAdapter.add("One Day");
        durationArrayAdapter.add("Three Day");
        durationArrayAdapter.add("One Week");
        durationArrayAdapter.add("Two Weeks");
        durationArrayAdapter.add("One Month");
        durationArrayAdapter.add("Three Months");
        durationArrayAdapter.add("Six Months");
        durationArrayAdapter.add("One Year");
        durationSpinner.setAdapter(durationArrayAdapter);
        durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                durationStr = String.valueOf(adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void addMedicines() {
        // Every current draft field is sent. Strength and duration keep whatever their spinners
        // last reported, and UserimagePath is whatever the upload has set so far.
        doctorVm.addMedicinesResults(activity, patientId, doctorId, drugId, dosageStr, formStr, strenghtStr, frequencyStr, durationStr, instructionsStr, getBookingId, UserimagePath).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // On success, the image reference is cleared so it is not attached to the next
                // medicine, and the add-another or done dialog opens.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    UserimagePath = "";
                    markCompleteDailog("getBookingId");
                } else {
                    Toast.makeText(activity, map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void uploadSignatureToS3(String pathz) {
        // Uploads go through a separate view model from DoctorVm; the response decides what
        // UserimagePath holds for the next addMedicines.
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        viewModelRetrofit.uploadOverS3Results(this, com.omninos.util_data.CommonUtils.getImgdData(pathz, "file")).observe(this, new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojo) {
                if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                    // The returned data replaces the local path, and this value is what
                    // addMedicines sends.
                    UserimagePath = uploadPojo.getData();
                } else {
                    // On failure, the reference is emptied, so a later add goes without an image.
                    UserimagePath = "";
                    Toast.makeText(AddMedicinePrescriptionFragment.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void markCompleteDailog(String getBookingId) {

        View v = LayoutInflater.from(activity).inflate(R.layout.dailog_mark_complete, null);
        // A local dialog, separate from the dailogbox field, so each button dismisses the dialog
        // it was built with.
        final AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        // A transparent window background lets the inflated layout's own shape and colours show.
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(v);
        // Outside touches do not dismiss it, so the doctor must choose Add or Done.
        dailogbox.setCanceledOnTouchOutside(false);
        TextView textView = (TextView) v.findViewById(R.id.tv_text);
        textView.setText(getString(R.string.wantToaddMeds));
        Button btn_add = v.findViewById(R.id.btn_yes);
        btn_add.setText(getString(R.string.add1));
        Button btn_done = v.findViewById(R.id.btn_editBooking);
        btn_done.setText(getString(R.string.done1));
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the draft for the next medicine. Frequency goes back to its placeholder;
                // duration keeps its last choice.
                drugId = "";
                dosageStr = "";
                dosage.setText("");
                formStr = "";
                instructions.setText("");
                instructionsStr = "";
                iv_prescriptionImage.setImageResource(android.R.color.transparent);
                // Emptying the name field fires its text watcher, which also clears the generic
                // name and the strength list.
                drugNameCompleteTextView.setText("");
                // check = 1 records that a medicine was already added. From then on Cancel,
                // relabelled Done, marks the appointment consulted instead of calling onBackPressed.
                check = 1;
                frequencySpinner.setSelection(0);
                UserimagePath="";
                frequencyStr = "";
                cancelBtn.setTextColor(getResources().getColor(R.color.white));
                cancelBtn.setText(getString(R.string.done1));
                // Moves focus back to the name field and raises the keyboard so the next drug can
                // be typed at once.
                openKeyword();

                dailogbox.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes the appointment; markConsulted then leaves the screen if the call
                // succeeds.
                markConsulted();
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    private void openKeyword() {
        // Focus must come first, because the keyboard is requested for the focused field.
        drugNameCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(drugNameCompleteTextView, InputMethodManager.SHOW_IMPLICIT);
    }
    /**
     * Reuses the mark-complete layout with a warning icon. The left button (btn_yes) is relabelled
     * No and only dismisses; the right one is Yes.
     */
    private void warningDailog() {
        View v = LayoutInflater.from(activity).inflate(R.layout.dailog_mark_complete, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(activity).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(v);
        dailogbox.setCanceledOnTouchOutside(false);
        TextView textView = (TextView) v.findViewById(R.id.tv_text);
        textView.setText(getString(R.string.cancelThissAppointemtn));
        ImageView image=(ImageView)v.findViewById(R.id.iv_image);
        image.setImageResource(R.drawable.ic_warning);
        Button btn_add = v.findViewById(R.id.btn_yes);
        btn_add.setText(getString(R.string.no14));
        Button btn_done = v.findViewById(R.id.btn_editBooking);
        btn_done.setText(getString(R.string.yes));
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backCheck is set before the request, so a back press while the call is pending
                // finishes the activity directly.
                backCheck = true;
                markConsulted();
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    /**
     * Loads medicine forms into formsAddSpinner with a placeholder first, using the same i - 1
     * mapping as the frequency list; a failed load shows a toast.
     */
    private void getFoms() {
        doctorVm.getFormsResults(activity).observe(this, new Observer<GetFormPojo>() {
            @Override
            public void onChanged(GetFormPojo getFormPojo) {
                if (getFormPojo.getSuccess().equalsIgnoreCase("1")) {
                    formArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
                    formArrayAdapter.add(getString(R.string.selForm1));
                    for (int i = 0; i < getFormPojo.getDetails().size(); i++) {
                        formArrayAdapter.add(getFormPojo.getDetails().get(i).getTitle());
                    }
                    formsAddSpinner.setAdapter(formArrayAdapter);
                    formsAddSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (i == 0) {
                                // Position 0 is the placeholder, so no form is chosen.
                                formNew = "";
                            } else {
                                formNew = getFormPojo.getDetails().get(i - 1).getTitle();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {
                    Toast.makeText(activity, getString(R.string.canFetchForm), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void markConsulted() {
        // Sends the booking id with both appointment status briefs from the singleton, each with "
        // C" appended.
        ViewModelProviders.of(this).get(DoctorVm.class).appointmentConsultedResul(activity, getBookingId, App.getSinltonPojo().getDetailAppointment().getAppointStatusBrief() + " C",
                App.getSinltonPojo().getDetailAppointment().getFrAppointStatusBrief() + " C").observe(AddMedicinePrescriptionFragment.this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    // On success, the appointment is flagged done in the singleton. backCheck then
                    // lets the following onBackPressed really finish the activity.
                    App.getSinltonPojo().setAppointmentDone(true);
                    backCheck = true;
                    onBackPressed();
                } else {
                    // On failure, the server message is shown and the screen stays open, with
                    // backCheck unchanged by this call.
                    Toast.makeText(activity, map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
