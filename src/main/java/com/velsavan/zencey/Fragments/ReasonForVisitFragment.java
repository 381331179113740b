/*
 * Collects the reason for an appointment and who it is for, and stores both in the shared
 * singleton before moving to the next booking step. The reason comes from one of three sources:
 * text in the reason field, a screening report turned into text and passed through translation, or
 * a hold-to-talk audio clip that is uploaded and kept as its returned path. Radio buttons choose
 * between self and a family member. Choosing a member loads the member list from the appointment
 * view model into a spinner. onCreateView finds the views, then attaches listeners, then sets the
 * radio state; the Continue click checks the collected values and navigates.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ReasonForVisitFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private Spinner spinner_familyMembers;
    private LinearLayout ll_spinnerlayout;
    private ArrayAdapter<String> adapterFamilySpinners;
    private AppointmentVm appointmentVm;
    /**
     * Read once when the fragment is constructed and sent with the family member request.
     */
    private final String userId = CommonUtils.getUserId();
    /**
     * Id of the chosen relative, where empty means none; Continue refuses a member booking while
     * it is empty.
     */
    private String relativeId = "";
    private RadioButton selfRadio, memberradio;
    /**
     * Read from the singleton at construction; onResume uses its VIP flag.
     */
    private DoctorList.Detail detailDoctor = App.getSinltonPojo().getDetailDoctor();
    private Button continue_btn_reason_visit;
    private TextView tv_reason;
    private MediaRecorder mRecorder;
    /**
     * Output file of the current recording; startRecording sets it and stopRecording reads its
     * name and path.
     */
    private File contentFile;
    /**
     * Seconds counted by the timer for the label; stopRecording sets it back to zero.
     */
    private long audioRecorded = 0;
    /**
     * Gates the timer chain: a tick only redraws the label and reschedules itself while this is
     * true.
     */
    private boolean isRecording = false;
    private boolean isTyping = false;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Storage path returned by a successful upload, and empty until then; Continue accepts it in
     * place of reason text.
     */
    String audioPath = "";
    BottomNavigationView navigation;
    TextView tvRecordAudio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_reason_for_visit, container, false);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // Views must be found first, because setups and radioButtonClick call methods on them.
        finids();
        setups();
        radioButtonClick();
        return view;
    }

    private void radioButtonClick() {
        // The screen opens on "self", which sets no listener off: the booking is for the user
        // until a relative is chosen.
        App.getSinltonPojo().setBookingFor("1");
        App.getSinltonPojo().setRelationId("");

        // Choosing self hides the spinner and clears the local relative id; the relation id
        // already stored in the singleton is not touched here.
        selfRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                App.getSinltonPojo().setBookingFor("1");
                ll_spinnerlayout.setVisibility(View.GONE);
                relativeId = "";
            }
        });
        // Each check of the member option clears the earlier pick and requests the list again.
        memberradio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                App.getSinltonPojo().setBookingFor("2");
                relativeId = "";
                getMembersList();

            }
        });
        // The add-member screen leaves this flag set. On return, checking the member option fires
        // the listener above and reloads the list with the new member. The listeners are attached
        // first so that this call reaches them, and the flag is cleared so this happens only once.
        if (App.getSinltonPojo().isFamilyMemberAdded()) {
            memberradio.setChecked(true);
            App.getSinltonPojo().setFamilyMemberAdded(false);
        }

    }


    /**
     * On success, fills the spinner with a prompt, one "Name (relation)" entry per member and a
     * closing add-member entry. On failure, switches back to self and opens the add-member screen.
     */
    private void getMembersList() {
        appointmentVm.getFamilyMembersResults(getActivity(), userId).observe(getViewLifecycleOwner(), getFamilyMembersPojo -> {
            if (getFamilyMembersPojo.getSuccess().equalsIgnoreCase("1")) {
                ll_spinnerlayout.setVisibility(View.VISIBLE);
                // A fresh adapter is built each time a result arrives, so entries from an earlier
                // load are not kept.
                adapterFamilySpinners = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);
                adapterFamilySpinners.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapterFamilySpinners.add(getString(R.string.selectRelative));
                spinner_familyMembers.setAdapter(adapterFamilySpinners);
                // list mirrors the adapter item for item, so the selection listener can read an
                // entry's text by its position.
                List<String> list = new ArrayList<>();
                list.clear();
                String realtion = "";
                list.add(getString(R.string.selectRelative));
                for (int i = 0; i < getFamilyMembersPojo.getDetails().size(); i++) {
                    // The relation label follows the saved language: French when it is "fr",
                    // English otherwise, and it falls back to the other label when the preferred
                    // one is empty.
                    if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                        if (!getFamilyMembersPojo.getDetails().get(i).getRelationFrench().equalsIgnoreCase("")) {
                            realtion = getFamilyMembersPojo.getDetails().get(i).getRelationFrench();
                        } else {
                            realtion = getFamilyMembersPojo.getDetails().get(i).getRelation();
                        }
                    } else {
                        if (!getFamilyMembersPojo.getDetails().get(i).getRelation().equalsIgnoreCase("")) {
                            realtion = getFamilyMembersPojo.getDetails().get(i).getRelation();
                        } else {
                            realtion = getFamilyMembersPojo.getDetails().get(i).getRelationFrench();
                        }
                    }
                    list.add(getFamilyMembersPojo.getDetails().get(i).getName() + " (" + realtion + ")");
                    adapterFamilySpinners.add(getFamilyMembersPojo.getDetails().get(i).getName() + " (" + realtion + ")");
                }
                list.add(getString(R.string.addFmilyMember));
                adapterFamilySpinners.add(getString(R.string.addFmilyMember));
                spinner_familyMembers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the prompt, positions 1 to n are members at index
                        // position-1, and n+1 is the add entry. With two members, position 2
                        // selects details index 1 and position 3 opens the add screen.
                        if (position != 0) {
                            if (list.get(position).equalsIgnoreCase(getString(R.string.addFmilyMember))) {
                                App.getSinltonPojo().setUpdate(false);
                                // The singleton's update flag is cleared before opening the
                                // add-member screen.
                                Navigation.findNavController(view).navigate(R.id.addFamilyMemberFragment);
                            } else {
                                relativeId = getFamilyMembersPojo.getDetails().get(position - 1).getId();
                                App.getSinltonPojo().setRelationId(relativeId);
                            }
                        } else {
                            // Picking the prompt clears only the local id, which is the value
                            // Continue checks.
                            relativeId = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else {
                // With no member list, the choice reverts to self before the add-member screen
                // opens.
                selfRadio.setChecked(true);
                Navigation.findNavController(view).navigate(R.id.addFamilyMemberFragment);
            }
        });
    }

    private void setups() {
        continue_btn_reason_visit.setOnClickListener(this);
    }

    private void finids() {
        continue_btn_reason_visit = view.findViewById(R.id.continue_btn_reason_visit);
        tv_reason = view.findViewById(R.id.tv_reason);
        // msgString gathers the present conditions and sendMessage the medical history; the two
        // are joined for translation.
        StringBuilder msgString = new StringBuilder();
        String sendMessage = "";
        // When a screening report exists, the reason field is filled from it and disabled, and the
        // heading and record control are hidden.
        if (SinGleTone.INSTANCE.getPatientScreeningReport() != null) {
            if (SinGleTone.INSTANCE.getPatientScreeningReport().getScreen_patient() != null) {
                tv_reason.setEnabled(false);
                tv_reason.setBackgroundResource(R.color.white);
                view.findViewById(R.id.tvReasonHeading).setVisibility(View.GONE);
                view.findViewById(R.id.tvRecordAudio).setVisibility(View.GONE);
                List<HashMap<String, Object>> data = SinGleTone.INSTANCE
                        .getPatientScreeningReport().getScreen_patient();
                msgString.append(getString(R.string.present_conditions) + "\n");
                // Each entry becomes one line built from its non-null fields. For example, a
                // symptom "cough" with severity level 2 gives "COUGH, Severity level 2", because
                // the trailing ", " is cut before the newline.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).get("symptom") != null) {
                        msgString.append(Objects.requireNonNull(data.get(i).get("symptom")).toString().toUpperCase());
                        msgString.append(", ");
                    }
                    if (data.get(i).get("body_temperature") != null) {
                        msgString.append("Body temperature ");
                        msgString.append(Objects.requireNonNull(data.get(i).get("body_temperature")));
                        msgString.append(", ");
                    }
                    if (data.get(i).get("severity_level") != null) {
                        msgString.append("Severity level ");
                        msgString.append(Objects.requireNonNull(data.get(i).get("severity_level")));
                        msgString.append(", ");
                    }
                    if (data.get(i).get("onset") != null) {
                        msgString.append("Onset ");
                        msgString.append(Objects.requireNonNull(data.get(i).get("onset")));
                        msgString.append(", ");
                    }
                    if (data.get(i).get("body_part") != null) {
                        msgString.append("Body part ");
                        msgString.append(Objects.requireNonNull(data.get(i).get("body_part")));
                        msgString.append(", ");
                    }
                    if (msgString.toString().endsWith(", ")) {
                        msgString.setLength(msgString.length() - 2);
                    }
                    msgString.append("\n");
                }
            }
            if (SinGleTone.INSTANCE.getPatientScreeningReport().getMedical_history() != null) {
                HashMap<String, Object> data = SinGleTone.INSTANCE
                        .getPatientScreeningReport().getMedical_history();
                msgString.append("\n\n");
                msgString.append(getString(R.string.MedicalHistory1));
                // The medical history line starts sendMessage; allergies and medications are
                // appended after it, each only when present.
                if (data.get("medical_history") != null)
                    sendMessage = "Medical Conditions : " + data.get("medical_history")
                            + "\n";
                if (data.get("allergies") != null) {
                    sendMessage += "Allergies : " + data.get("allergies") + "\n";
                }
                if (data.get("medications") != null) {
                    sendMessage += "Medications : " + data.get("medications");
                }
            }

            intiLanguageModels();

            // The field shows the value under "otherLang" from the translation callback, not the
            // text built above.
            translationMLKit(msgString + "\n" + sendMessage, englishToFrenchTranslator, new onTranslation() {
                @Override
                public void trans(HashMap<String, String> stringStringHashMap) {
                    tv_reason.setText(stringStringHashMap.get("otherLang"));

                }
            });
        }

        ll_spinnerlayout = view.findViewById(R.id.ll_spinnerlayout);
        spinner_familyMembers = view.findViewById(R.id.spinner_familyMembers);
        selfRadio = view.findViewById(R.id.rb_selfButton);
        memberradio = view.findViewById(R.id.rb_familyMember);
        // The spinner row stays hidden until a member list loads.
        view.findViewById(R.id.ll_spinnerlayout).setVisibility(View.GONE);
        // The bottom navigation belongs to the activity layout; onResume hides it.
        navigation = getActivity().findViewById(R.id.navigation);

        tvRecordAudio = view.findViewById(R.id.tvRecordAudio);
        // Hold to record, release to stop and upload
        tvRecordAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // By Java precedence this reads as (release with an active recorder) or cancel.
                // Either case stops the recording and uploads it, and any exception raised while
                // stopping is only logged.
                if (event.getAction() == MotionEvent.ACTION_UP && mRecorder != null ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    try {
                        stopRecording();
                    } catch (Exception e) {
                        Log.i("TAG", "onTouch: " + e.getMessage());
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    checkAudioPermissions();
                }
                // Returning true consumes the press, so the release or cancel of the same gesture
                // is still delivered to this listener.
                return true;
            }
        });
    }

    /**
     * Clears isRecording so the next timer tick ends the chain, then stops and frees the recorder,
     * shows the file name and uploads the clip.
     */
    private void stopRecording() {
        tvRecordAudio.setText(contentFile.getName());
        audioRecorded = 0;
        isRecording = false;
        // stop finalizes the output file before the recorder is released and the file is uploaded.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        upload(contentFile.getPath(), "audio");

    }

    /**
     * On success the returned data becomes audioPath, which Continue stores for the appointment;
     * on failure a toast is shown and audioPath keeps its earlier value.
     */
    private void upload(String path, String fileType) {
        ViewModelRetrofit viewModelRetro = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        viewModelRetro.uploadOverS3Results(getActivity(), com.omninos.util_data.CommonUtils.getImgdData(path, "file")).observe(getViewLifecycleOwner(), uploadPojo -> {
            if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                audioPath = uploadPojo.getData();
                Log.i("TAG", "onChanged: audioPath " + audioPath);
            } else {
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                Log.i("TAG", "onChanged: " + uploadPojo.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The reason text is stored before the checks, so it is saved even when Continue is
        // refused. Continue needs text or an uploaded audio path, and a member booking also needs
        // a chosen relative.
        if (view.getId() == R.id.continue_btn_reason_visit) {
            String re = tv_reason.getText().toString();
            App.getSinltonPojo().setAppointmentReason(re);
            if (re.isEmpty() && audioPath.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), getString(R.string.pleaseUploadAudioOrDoBoth), Toast.LENGTH_SHORT).show();
            } else {
                App.getSinltonPojo().setAppointmentAudioPath(audioPath);
                if (memberradio.isChecked()) {
                    if (!relativeId.equalsIgnoreCase("")) {

                        facebookEvent("Reason for Visit");

                        NavDirections action = ReasonForVisitFragmentDirections.actionReasonForVisitFragmentToLongFeltWayFragment();
                        Navigation.findNavController(view).navigate(action);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.pleaseSelFamilyMember), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    NavDirections action = ReasonForVisitFragmentDirections.actionReasonForVisitFragmentToLongFeltWayFragment();
                    Navigation.findNavController(view).navigate(action);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        navigation.setVisibility(View.GONE);
        // The back-press flag in the singleton is "1" for a VIP doctor and empty otherwise, and it
        // is set again on every resume.
        if (detailDoctor.getIsVip().equalsIgnoreCase("1")) {
            App.getSinltonPojo().setBackPressCheck("1");
        } else {
            App.getSinltonPojo().setBackPressCheck("");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Payment status and transaction number in the singleton are cleared when this fragment is
        // destroyed.
        App.getSinltonPojo().setPaymentStatus("");
        App.getSinltonPojo().setTransationNo("");
    }


    private void checkAudioPermissions() {
        // Recording starts only if both the storage and the microphone permission are already
        // granted; otherwise both are requested with code 1001 and this press records nothing.
        boolean havePermission = ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (havePermission) {
            startRecording();
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                    }, 1001);
        }
    }

    private void startRecording() {

        // The path names an SMC folder, but only its parent, the app's external files folder, is
        // used. The clip is saved there under the current time in milliseconds followed by
        // "recording.m4a".
        String parentDirectory = requireActivity()
                .getExternalFilesDir(null).getAbsolutePath() + File.separator +
                "SMC";
        File file = new File(parentDirectory);
        parentDirectory = file.getParentFile().getAbsolutePath();
        contentFile = new File(parentDirectory
                , System.currentTimeMillis() + "recording.m4a");

        if (contentFile.exists()) {
            contentFile.delete();
        }
        // Any previous recorder is reset, released and dropped before a new one is configured.
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        mRecorder = new MediaRecorder();
        // MediaRecorder needs the audio source before the output format, and the format before the
        // output file and encoder.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(contentFile.getAbsolutePath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // If prepare or start throws, isRecording is not set and no timer is started; the error is
        // only logged.
        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecording = true;
            tvRecordAudio.setText("00:00");
            // Pending ticks from an earlier recording are dropped so that only one timer chain
            // runs.
            timerHandler.removeCallbacksAndMessages(null);
            runTimer();

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage().toString());
        }
    }

    // Updates the recording time label once per second while recording
    private void runTimer() {
        final Handler handler = timerHandler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    audioRecorded += 1;
                    // Each tick adds one second. Under 60 the label is 00:ss with padding, so 7
                    // gives "00:07". From 60 on, the count is split into minutes and seconds, so
                    // 75 gives "01:15".
                    if (audioRecorded < 60) {
                        if (audioRecorded < 10) {
                            tvRecordAudio.setText("00:0" + audioRecorded);
                        } else {
                            tvRecordAudio.setText("00:" + audioRecorded);
                        }
                    } else {
                        String minutes = "";
                        String second = "";
                        long min = audioRecorded / 60;
                        if (min < 10) {
                            minutes = "0" + min;
                        } else {
                            minutes = String.valueOf(min);
                        }
                        long sec = audioRecorded % 60;
                        second = sec + "";
                        if (sec < 10) {
                            second = "0" + sec;
                        }
                        tvRecordAudio.setText(minutes + ":" + second);
                    }
                    // Rescheduling only while recording keeps a single chain alive; after a stop,
                    // the next tick finds isRecording false and ends.
                    runTimer();
                }
            }
        }, 1000);
    }

}
