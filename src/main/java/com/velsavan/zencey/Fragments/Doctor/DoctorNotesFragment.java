/*
 * Lets a doctor view and submit visit notes for the appointment held in the App singleton. On
 * creation, finids binds the views and the record control, and when the appointment status is "3",
 * getDoctorNotes fills the text fields and a read-only medicine list from AppointmentVm. Holding
 * the record control starts a MediaRecorder into a timestamped file while a main-thread Handler
 * ticks an mm:ss label; releasing it stops recording and uploads the file through
 * ViewModelRetrofit, keeping the returned path in treatmentPlanAudioPath. Submit sends the five
 * text fields and that path through DoctorVm, then either closes the screen or offers the
 * prescription screen.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Adapter.AdapterMedPrescriptions;
import com.velsavan.zencey.Adapter.AdapterMedication;
import com.velsavan.zencey.Adapter.AdapterPrescriptionMedi;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.PrescribeMedNImageActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;
import com.velsavan.zencey.ViewModel.GetMedicineList;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DoctorNotesFragment extends BaseFragment implements View.OnClickListener {
    AutoCompleteTextView actv;
    private Button btn_submit;
    private RecyclerView rc_medication;
    private LinearLayout ll_medicationNSubmit;
    private RelativeLayout id_rl_back;
    private View view;
    private AutoCompleteTextView autoCompleteTextView;
    List<String> tv_med_name = new ArrayList<>();
    private ArrayAdapter<String> medicinesArrayAdapter;
    private AdapterMedication adapterMedication;
    String medName;
    TextView tvRecordAudio;
    private DoctorVm doctorVm;
    private ImageView add_medication;
    private AdapterPrescriptionMedi adapterPrescriptionMedi;
    private LinearLayout main_lay;
    private LinearLayout auto_lay_doctor_notes;
    private RecyclerView rc_doctor_notes;
    /**
     * Fixed suggestion list for the actv field only; the medicine search box gets its entries from
     * the server in serachMeds instead.
     */
    String[] language = {"Acetaminophen", "Citalopram", "Doxycycline", "Gabapentin", "Hydrochlorothiazide", "Lexapro", "Metoprolol", "Omeprazole"};
    private TextView tv_add_auto;
    /**
     * Stays empty until either loaded notes or a successful upload replace it, and uploadResults
     * sends whatever value it holds at submit time.
     */
    private String treatmentPlanAudioPath = "";
    private TextView tv_clinicalDaignostic;
    private TextView tv_objective;
    private TextView tv_subjective;
    private TextView tv_treatmentPlan;
    private TextView tv_labTest;
    private String labTestStr;
    private String treatmentPlansStr;
    private String subjectiveStr;
    private String clinicalDaignosticSt;
    private String objectiveStr;
    /**
     * listIds, listDosage and listDuration are parallel: the dialog's continue button appends one
     * entry to each, and the row remove callback drops the same index from each, so entry i of all
     * three describes one medicine.
     */
    private List<String> listIds = new ArrayList<>();
    private String ids;
    private List<String> listDosage = new ArrayList<>();
    private List<String> listDuration = new ArrayList<>();
    private StringBuilder stringBuilder;
    private String dosageComma, duartionComma;
    /**
     * Read from the singleton once, when the fragment instance is built; onResume and
     * setUserVisibleHint read the singleton again, so they see a status set after this point.
     */
    private AppointmemtDetailPojo.Detail detailAppointment = App.getSinltonPojo().getDetailAppointment();
    String dosageStr = "0", durationStr = "0";
    /**
     * Counts whole seconds of the current recording; runTimer increments it and stopRecording
     * resets it to 0.
     */
    private long audioRecorded = 0;
    private boolean isRecording = false;
    private boolean isTyping = false;
    private MediaRecorder mRecorder;
    private File contentFile;
    /**
     * Bound to the main looper so the ticking runnables can update tvRecordAudio directly.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because finids, setups, getDoctorNotes and the click handlers all look
        // up child views through it.
        view = inflater.inflate(R.layout.fragment_doctor_notes, container, false);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);

        // Must run before getDoctorNotes, since the notes observer writes into the TextViews and
        // layouts that finids binds.
        finids();
        // Saved notes are fetched only for status "3"; for any other status the fields start
        // empty.
        if (detailAppointment.getStatus().equalsIgnoreCase("3"))
            getDoctorNotes();


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the singleton rather than detailAppointment, so a status that became "3" after
        // this fragment was created still reveals the submit button.
        if (App.getSinltonPojo().getDetailAppointment().getStatus().equalsIgnoreCase("3")) {
            btn_submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The visit details move to this tab once the visit is marked consulted (status "3" in the
     * singleton), so the tab shown then offers the submit button as onResume does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has bound btn_submit, hence the null check.
        if (isVisibleToUser && btn_submit != null && App.getSinltonPojo().getDetailAppointment().getStatus().equalsIgnoreCase("3")) {
            btn_submit.setVisibility(View.VISIBLE);
        }
    }

    private void setups() {

        // Editable medication list backed by listIds; a row's remove callback gets the row
        // position.
        adapterMedication = new AdapterMedication(getActivity(), listIds, new AdapterMedication.Select() {
            @Override
            public void onClick(int position) {
                // Removing the same index from all three lists keeps them aligned; removing from
                // only one would shift later dosages and durations onto the wrong medicines.
                listIds.remove(position);
                listDosage.remove(position);
                listDuration.remove(position);
                adapterMedication.notifyDataSetChanged();
            }
        });


        rc_medication.setAdapter(adapterMedication);

        view.findViewById(R.id.add_medication).setOnClickListener(this);

    }

    private void getDoctorNotes() {
        // The observer is tied to the view lifecycle, so it stops receiving results once the
        // fragment's view is destroyed.
        ViewModelProviders.of(DoctorNotesFragment.this).get(AppointmentVm.class).getDoctorNotesResults(getActivity(), detailAppointment.getId()).observe(getViewLifecycleOwner(), new Observer<DoctorsNotesPojo>() {
            @Override
            public void onChanged(DoctorsNotesPojo doctorsNotesPojo) {

                if (doctorsNotesPojo.getSuccess().equalsIgnoreCase("1")) {
                    ll_medicationNSubmit.setVisibility(View.VISIBLE);
                    // The search box is hidden because loaded medicines are shown read-only below.
                    autoCompleteTextView.setVisibility(View.GONE);
                    tv_clinicalDaignostic.setText(doctorsNotesPojo.getDetails().getClinicalDiagnostic());
                    tv_subjective.setText(doctorsNotesPojo.getDetails().getSubjective());
                    tv_objective.setText(doctorsNotesPojo.getDetails().getObjective());
                    tv_treatmentPlan.setText(doctorsNotesPojo.getDetails().getTreatmentPlan());
                    tv_labTest.setText(doctorsNotesPojo.getDetails().getLabtests());
                    // The listen link is offered only when the saved notes carry a non-empty audio
                    // path.
                    if (doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath() != null && !doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath().equalsIgnoreCase("")) {
                        treatmentPlanAudioPath = doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath();
                        view.findViewById(R.id.tvListenTreatmentPlan).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.tvListenTreatmentPlan).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("TAG", "onClick: audioPath " + "http://api.example/" + doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath());
                                String treatmentPlanAudioPath = doctorsNotesPojo.getDetails().getTreatmentPlanAudioPath();
                                // A stored path without "http" is treated as relative and gets the
                                // server base prefixed; a full address is played as is.
                                if (!treatmentPlanAudioPath.contains("http"))
                                    treatmentPlanAudioPath = "http://api.example/" + treatmentPlanAudioPath;
                                dailogAudioPayer(treatmentPlanAudioPath);
                            }
                        });
                    }

                    // Medicines are split on "%", the separator getIds uses, while dosage and
                    // duration are split on commas; for example "Lexapro%Metoprolol" gives two
                    // names, with "1,2" and "5,7" giving matching dosage and duration arrays.
                    String[] medicines = doctorsNotesPojo.getDetails().getMedicines().split("%");
                    String[] dosage = doctorsNotesPojo.getDetails().getDosage().split(",");
                    String[] duration = doctorsNotesPojo.getDetails().getDuration().split(",");

                    AdapterMedPrescriptions adapterMedPrescriptions = new AdapterMedPrescriptions(getActivity(), medicines, dosage, duration);
                    // Replaces any editable adapter with a display-only one built from the three
                    // arrays.
                    rc_medication.setAdapter(adapterMedPrescriptions);
                } else {
                    // When there are no saved notes, a status "3" visit still opens the medication
                    // and submit area so the doctor can write new notes.
                    if (detailAppointment.getStatus().equalsIgnoreCase("3")) {
                        ll_medicationNSubmit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    /**
     * Turns the three parallel lists into strings: ids joined by "%", dosage and duration joined
     * by commas.
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String s : listIds) {
                stringBuilder.append(s + "%");

            }

            // Drops the trailing separator, so ["a","b"] becomes "a%b%" and then "a%b"; for an
            // empty list the builder is empty, deleteCharAt(-1) throws, and the catch leaves ids
            // as "".
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            ids = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            ids = "";
        }
        try {
            stringBuilder = new StringBuilder();
            for (String s : listDosage) {
                stringBuilder.append(s + ",");

            }

            // Same trailing-comma removal as above; ["1","0"] gives "1,0", and an empty list ends
            // as "" through the catch.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            dosageComma = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            dosageComma = "";
        }
        try {
            stringBuilder = new StringBuilder();
            for (String s : listDuration) {
                stringBuilder.append(s + ",");

            }

            // Same as the dosage join; an empty duration list also ends as "".
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            duartionComma = stringBuilder.toString();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            duartionComma = "";
        }
    }

    private void serachMeds(String keyword) {
        // Clears the previous adapter before a new, empty one replaces it, so results from an
        // earlier keyword are not shown alongside the new ones.
        if (medicinesArrayAdapter != null)
            medicinesArrayAdapter.clear();
        medicinesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_expandable_list_item_1, android.R.id.text1);
        ViewModelProviders.of(DoctorNotesFragment.this).get(DoctorVm.class).getMedicineResults(getActivity(), keyword).observe(getViewLifecycleOwner(), new Observer<GetMedicineList>() {
            @Override
            public void onChanged(GetMedicineList getMedicineList) {
                // Entries are added, and the adapter attached, only when the response success flag
                // is "1"; on any other result the box keeps whatever adapter it had.
                if (getMedicineList.getSuccess().equalsIgnoreCase("1")) {
                    for (int i = 0; i < getMedicineList.getDetails().size(); i++) {
                        medicinesArrayAdapter.add(getMedicineList.getDetails().get(i).getTitle());

                    }
                    // A threshold of 1 shows suggestions from the first typed character.
                    autoCompleteTextView.setThreshold(1);
                    autoCompleteTextView.setAdapter(medicinesArrayAdapter);
                    medicinesArrayAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Asks for a dosage and duration for the medicine in medName; only the continue button adds
     * anything to the lists.
     */
    private void dailog() {

        View eventDetails = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_dosage_n_duration_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(eventDetails);
        TextView tv_dosage = eventDetails.findViewById(R.id.tv_dosage);
        TextView tv_duartion = eventDetails.findViewById(R.id.tv_duartion);
        Button continue_btn_dialog = eventDetails.findViewById(R.id.continue_btn_dialog);
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dosageStr = tv_dosage.getText().toString();
                durationStr = tv_duartion.getText().toString();
                // A blank field is stored as "0" rather than skipped, so every medicine keeps one
                // dosage and one duration entry; blank dosage with "7" days stores "0" and "7".
                if (dosageStr.isEmpty()) {
                    listDosage.add("0");
                } else
                    listDosage.add(dosageStr);
                if (durationStr.isEmpty()) {
                    listDuration.add("0");
                } else
                    listDuration.add(durationStr);

                // The name is appended after its dosage and duration, so all three lists grow by
                // exactly one per confirmed dialog.
                listIds.add(medName);
                adapterMedication.notifyDataSetChanged();
                // Fields are cleared before dismissing the dialog.
                tv_dosage.setText("");
                tv_duartion.setText("");

                dailogbox.dismiss();
            }
        });
        eventDetails.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the fields and adds nothing, leaving the three lists
                // unchanged.
                tv_dosage.setText("");
                tv_duartion.setText("");
                dailogbox.dismiss();

            }
        });
        dailogbox.show();

    }

    private void finids() {
        view.findViewById(R.id.btn_submit).setOnClickListener(this);

        autoCompleteTextView = view.findViewById(R.id.autoCompleteMedicine);
        // Suggestions appear after one typed character.
        autoCompleteTextView.setThreshold(1);

        rc_medication = view.findViewById(R.id.rc_medication);
        ll_medicationNSubmit = view.findViewById(R.id.ll_medicationNSubmit);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        if (detailAppointment.getStatus().equalsIgnoreCase("1")) {


        } else if (detailAppointment.getStatus().equalsIgnoreCase("4")) {
        }
        tv_labTest = view.findViewById(R.id.tv_labTest);
        tv_subjective = view.findViewById(R.id.tv_subjective);
        tv_objective = view.findViewById(R.id.tv_objective);
        tv_clinicalDaignostic = view.findViewById(R.id.tv_clinicalDaignostic);
        tv_treatmentPlan = view.findViewById(R.id.tv_treatmentPlan);


        id_rl_back = view.findViewById(R.id.id_rl_back);
        add_medication = view.findViewById(R.id.add_medication);
        rc_doctor_notes = view.findViewById(R.id.rc_doctor_notes);
        auto_lay_doctor_notes = view.findViewById(R.id.auto_lay_doctor_notes);
        main_lay = view.findViewById(R.id.main_lay);
        // The actv field suggests from the fixed language array; picking one swaps the search
        // layout back to the main layout and records the chosen text in tv_med_name.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.select_dialog_item, language);
        actv = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView);
        actv.setThreshold(1);//will start working from first character
        actv.setTextSize(14);
        actv.setAdapter(adapter);
        actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                auto_lay_doctor_notes.setVisibility(View.GONE);
                main_lay.setVisibility(View.VISIBLE);
                tv_med_name.add(actv.getText().toString());
            }
        });

        tvRecordAudio = view.findViewById(R.id.tvRecordAudio);
        tvRecordAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i("MotionDetect: ", motionEvent.getAction() + "");

                // Because && binds tighter than ||, recording stops on ACTION_UP only while a
                // recorder exists, but on every ACTION_CANCEL; anything stopRecording throws, such
                // as when no recording is under way, is logged and dropped.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && mRecorder != null || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                    try {
                        stopRecording();

                    } catch (Exception e) {
                        Log.i("TAG", "onTouch: " + e.getMessage());
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press starts recording only if both permissions are already granted;
                    // otherwise it requests them and this press records nothing.
                    checkAudioPermissions();
                }

                // Consuming every event keeps the later ACTION_UP and ACTION_CANCEL events coming
                // to this listener.
                return true;
            }
        });
    }

    private void stopRecording() {
        // The label shows the file name from its first "r"; since the name is a numeric timestamp
        // followed by "recording.m4a", "12345recording.m4a" shows as "recording.m4a".
        String substring = contentFile.getName().substring(contentFile.getName().indexOf("r"));
        tvRecordAudio.setText(substring);
        // Clearing isRecording makes the next pending timer tick end its chain instead of
        // reposting.
        audioRecorded = 0;
        isRecording = false;
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        if (this.isTyping) {
        } else {
        }
        // The upload starts only after stop and release, so the file on disk is complete when it
        // is read.
        upload(contentFile.getPath(), "audio");
    }

    private void checkAudioPermissions() {
        // Checks both storage write and audio recording; both must be granted before
        // startRecording runs.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            // Request code 1001; a later press repeats the check.
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                    1001);
        }
    }


    private void startRecording() {
        File parentFile;

        // getParentFile on this path yields the external files directory itself, so the "SMC" part
        // is dropped and the recording lands directly in that directory.
        String absolutePath = requireActivity().getExternalFilesDir(null).getAbsolutePath() + File.separator + "SMC";
        parentFile = new File(absolutePath).getParentFile();
        // The millisecond timestamp prefix gives each recording its own name; any existing file
        // with that name is deleted first.
        this.contentFile = new File(parentFile, System.currentTimeMillis() + "recording.m4a");
        if (this.contentFile.exists()) {
            this.contentFile.delete();
        }
        // Any recorder left from an earlier press is reset and released before a new one is
        // created.
        if (this.mRecorder != null) {
            this.mRecorder.reset();
            this.mRecorder.release();
            this.mRecorder = null;
        }
        this.mRecorder = new MediaRecorder();
        this.mRecorder.setAudioSource(1);
        this.mRecorder.setOutputFormat(2);
        this.mRecorder.setOutputFile(this.contentFile.getAbsolutePath());
        this.mRecorder.setAudioEncoder(1);
        // If prepare or start throws, the error is logged, isRecording stays false and no timer
        // starts.
        try {
            this.mRecorder.prepare();
            this.mRecorder.start();
            this.isRecording = true;
            this.tvRecordAudio.setText("00:00");
            // Pending ticks are cancelled before starting a new chain, so only one chain updates
            // the label.
            timerHandler.removeCallbacksAndMessages(null);
            runTimer();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage().toString());
        }
    }

    /**
     * Ticks once a second by reposting itself. The chain ends at the first tick after isRecording
     * turns false, and each successful start cancels any pending tick and begins one new chain.
     */
    private void runTimer() {
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {

                    audioRecorded = audioRecorded + 1;
                    // Under a minute the seconds are zero-padded: 7 shows "00:07" and 42 shows
                    // "00:42".
                    if (audioRecorded < 60) {
                        if (audioRecorded < 10) {
                            tvRecordAudio.setText("00:0" + (audioRecorded));
                        } else
                            tvRecordAudio.setText("00:" + (audioRecorded));
                    } else {
                        // From a minute on, both parts are padded: 75 seconds gives minute 1 and
                        // sec 15, shown as "01:15"; 605 gives "10:05".
                        long minute = audioRecorded / 60;
                        long sec = audioRecorded % 60;
                        String minutes = minute < 10 ? "0" + minute : String.valueOf(minute);
                        String secondss = sec + "";
                        String seconds = sec < 10 ? "0" + sec : secondss;
                        tvRecordAudio.setText(minutes + ":" + seconds);
                    }
                    runTimer();
                }
            }
        }, 1000);
    }


    private void upload(String path, String type) {
        // Sends the file at path as a part named "file"; the type argument is not part of the
        // request.
        ViewModelProviders.of(DoctorNotesFragment.this).get(ViewModelRetrofit.class).uploadOverS3Results(getActivity(), CommonUtils.getImgdData(path, "file")).observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojo) {
                if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                    // The returned location becomes the audio path sent by uploadResults, so a
                    // submit made before this response arrives sends the earlier value.
                    treatmentPlanAudioPath = uploadPojo.getData();
                    Log.i("TAG", "onChanged: audioPath " + treatmentPlanAudioPath);

                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.i("TAG", "onChanged: " + uploadPojo.getMessage());

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The add control swaps in the medicine search layout; submit sends the notes.
        switch (v.getId()) {

            case R.id.add_medication:
                auto_lay_doctor_notes.setVisibility(View.VISIBLE);
                main_lay.setVisibility(View.GONE);
                break;

            case R.id.btn_submit:

                uploadResults();

                break;
        }


    }

    private void uploadResults() {
        // The text is read at submit time, so edits made after loading are what gets sent.
        subjectiveStr = tv_subjective.getText().toString();
        objectiveStr = tv_objective.getText().toString();
        clinicalDaignosticSt = tv_clinicalDaignostic.getText().toString();
        treatmentPlansStr = tv_treatmentPlan.getText().toString();
        labTestStr = tv_labTest.getText().toString();
        doctorVm.doctorNotesResults(getActivity(), detailAppointment.getId(), subjectiveStr, objectiveStr, treatmentPlansStr,
                labTestStr, clinicalDaignosticSt, treatmentPlanAudioPath).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // The result comes back as a map keyed by "success" and "message"; only "1" counts
                // as success.
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                    // After a successful save, a wellness-type doctor goes straight back;
                    // otherwise the prescription prompt appears only when the logged-in doctor's
                    // country code matches the appointment's, and every other case goes back.
                    if (isDocWellnessType())
                        getActivity().onBackPressed();
                    else if (App.getAppPreference()
                            .getUserDetails("login_detail", RegisterModel.class)
                            .getDetails().getCountryNameCode()
                            .equalsIgnoreCase(detailAppointment.getCountrynameCode())) {
                        dailogPrescribe();
                    } else {
                        getActivity().onBackPressed();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Asks whether to prescribe: yes opens PrescribeMedNImageActivity, no goes back; the dialog
     * cannot be dismissed any other way.
     */
    private void dailogPrescribe() {


        View eventDetails = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_mark_complete, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        // Cancel and outside-touch dismissal are both turned off, so the doctor must pick one of
        // the two buttons.
        dailogbox.setView(eventDetails);

        ImageView iv_image = eventDetails.findViewById(R.id.iv_image);
        iv_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
        TextView tv_text = eventDetails.findViewById(R.id.tv_text);
        // Reuses the mark-complete layout, replacing its icon, text and button labels for this
        // question.
        tv_text.setText(getString(R.string.doYouWantPrescribeMed));
        Button button_yes = eventDetails.findViewById(R.id.btn_yes);
        Button btn_editBooking = eventDetails.findViewById(R.id.btn_editBooking);
        button_yes.setText(getString(R.string.yes));
        btn_editBooking.setText(getString(R.string.no14));

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), PrescribeMedNImageActivity.class));
                dailogbox.dismiss();
            }
        });
        btn_editBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getActivity().onBackPressed();
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }
}
