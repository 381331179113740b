/*
 * Shared base for the app's fragments, giving subclasses helpers for navigation, input checks,
 * dialogs, an in-dialog audio player, file uploads, event logging, video-call token setup, sharing
 * and English/French translation. Most network helpers get a ViewModel, observe the LiveData it
 * returns and pass the result to a callback interface, to the public uploadPathFromS3 field, or to
 * the singleton from App.getSinltonPojo(). Some helpers need setup first: setDest needs the `view`
 * field assigned, translationMLKit needs intiLanguageModels to have run, and signInGoogle needs
 * mGoogleSignInClient set. Helpers that observe with getViewLifecycleOwner() can only be called
 * while the fragment has a view.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.velsavan.zencey.AgoraVideoChatViewActivity;
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramsPojo;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.LiveVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.SharePrefrences.SuccessInterface;
import com.velsavan.zencey.SharePrefrences.SuccessInterfaceMap;
import com.velsavan.zencey.SharePrefrences.SuccessLiveCateInterface;
import com.velsavan.zencey.SharePrefrences.SuccessMyLiveProgransInterface;
import com.velsavan.zencey.ViewModel.CallCredentialsPojo;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.ViewModel.LiveCategoriesPojo;
import com.velsavan.zencey.ViewModel.UploadPojo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    public final int REQUEST_PHONE_CALL = 1111;
    public int paymentGatewayNo;
    /**
     * Subclasses must assign this before calling either setDest overload, because the navigation
     * controller is looked up from it.
     */
    public View view;
    /**
     * Filled by intiLanguageModels; translationMLKit compares its translator argument to
     * englishToFrenchTranslator by reference to decide which map key gets the translated text.
     */
    public Translator englishToFrenchTranslator, frenchToEnglishTranslator;
    /**
     * Must be set before signInGoogle is called, which uses it to build the sign-in intent.
     */
    public GoogleSignInClient mGoogleSignInClient;
    /**
     * Shared between the audio dialog's prepared callback, which sets the duration and resets the
     * count, and the updateAudioPlayer ticks, which add to durationPlayed; there is one pair per
     * fragment instance.
     */
    long mediaDuration, durationPlayed = 0;
    /**
     * Overwritten by each successful response in the three upload helpers and left unchanged on
     * failure, so it stays empty until the first upload succeeds.
     */
    public String uploadPathFromS3 = ""; // path returned after uploading over s3
    /**
     * Request code passed to startActivityForResult by signInGoogle; the result handler must
     * compare against this value.
     */
    public int RC_SIGN_IN = 7;
    public String socialId = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only builds the two translator clients (English to French and French to English); the
     * language models are fetched later by downloadModelIfNeeded in translationMLKit.
     */
    public void intiLanguageModels() {
        TranslatorOptions options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(TranslateLanguage.ENGLISH)
                        .setTargetLanguage(TranslateLanguage.FRENCH)
                        .build();
        englishToFrenchTranslator =
                Translation.getClient(options);
        options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(TranslateLanguage.FRENCH)
                        .setTargetLanguage(TranslateLanguage.ENGLISH)
                        .build();
        frenchToEnglishTranslator =
                Translation.getClient(options);
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer; only the case where no
     * activity handles the intent is caught, and it is only logged.
     */
    public void call(String phoneNumber) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            Log.e("helloandroid dialing", "Call failed");
        }
    }

    /**
     * Returns date1 minus date2 in milliseconds, positive when date1 is later; for example, 10:30
     * minus 10:00 on the same day gives 1800000.
     */
    public long substractDates(Date date1, Date date2, SimpleDateFormat formatter) {
        long differencec = date1.getTime() - date2.getTime();
        Date diffrenceDate = new Date(differencec);
        return differencec;
    }

    public void setDest(int id) {
        Navigation.findNavController(view).navigate(id);
    }

    public void setDest(int id, Bundle bundl) {
        Navigation.findNavController(view).navigate(id, bundl);
    }

    /**
     * Guest accounts always count as incomplete; for other accounts, a non-empty first name in the
     * stored user details is the only test.
     */
    public boolean isProfileCompleted() {
        if (CommonUtils.getAccountType().equalsIgnoreCase("3")) // guest user
        {
            return false;
        } else {
            return !CommonUtils.getUserDetails().getFirstname().equalsIgnoreCase("");
        }
    }

    /**
     * Case-insensitive comparison with the stored preference; any other stored value gives false.
     */
    public boolean isDocWellnessType() {
        if (App.getAppPreference().GetString("wellnessType").equalsIgnoreCase("1"))// doctor
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Guests get the login dialog, which shows msg and uses a. Other users get a fixed "complete
     * your profile" message, and msg and a are not used in that branch.
     */
    public void dialogCompleteProfile(String msg, boolean a) {
        if (CommonUtils.getAccountType().equalsIgnoreCase("3")) // login dialog in case of guest user
        {
            loginDialog(msg, a);
        } else {
            // Reuses the promotion-offer layout and relabels its two buttons as okay and cancel.
            final View dailogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion_offer, null);
            final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
            // The transparent window background means only the inflated layout's own drawing is
            // visible.
            dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dailogbox.setCanceledOnTouchOutside(false);
            // Because the dialog cannot be cancelled, the back key does not close it; only the two
            // buttons dismiss it.
            dailogbox.setCancelable(false);
            dailogbox.setView(dailogview);
            TextView tv_text = dailogview.findViewById(R.id.tv_text);
            tv_text.setText(getString(R.string.pleaseCompleteYourProfileFirst));
            Button continue_btn_dialog = dailogview.findViewById(R.id.continue_btn_dialog);
            continue_btn_dialog.setText(getString(R.string.okay));
            Button continue_btn_directPay = dailogview.findViewById(R.id.continue_btn_directPay);
            continue_btn_directPay.setText(getString(R.string.cancel1));
            continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigates before dismissing, through setDest, so the `view` field must be
                    // set.
                    setDest(R.id.profileFragment);
                    dailogbox.dismiss();
                }
            });
            continue_btn_directPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailogbox.dismiss();
                }
            });
            dailogbox.show();
        }
    }

    /**
     * Uses the window token of the view that currently has focus in the activity; it does nothing
     * when no view has focus.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Serializes object with Gson and sends it with msg and the current user id through the
     * activity-scoped AppointmentVm; the observer ignores the response.
     */
    public void setNotificationLog(String msg, JSONObject object) {
        Gson gson = new Gson();
        String jvalue = gson.toJson(object);
        AppointmentVm appointmentVm = ViewModelProviders.of(getActivity()).get(AppointmentVm.class);
        appointmentVm.addNotificationLogResults(getActivity(), CommonUtils.getUserId(), msg, jvalue).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
            }
        });
    }

    /**
     * Opens a dialog that streams path. Playback, the play/pause toggle and the progress ticks all
     * start only once the player has prepared. Both closing routes stop and release the player.
     */
    public void dailogAudioPayer(String path) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View dailogview = layoutInflater.inflate(R.layout.dailog_audio_player, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(dailogview);
        ImageView playPause = dailogview.findViewById(R.id.ivPlayPause);
        SeekBar seekBar = dailogview.findViewById(R.id.seekBar);
        Log.i("TAG", "onCreatePath: " + path);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // If setting the source throws, the exception is logged and the dialog still opens,
            // but it never prepares or plays.
            mediaPlayer.setDataSource(path);
            // prepareAsync() returns at once; onPrepared runs later when the source is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    mediaDuration = mediaPlayer.getDuration(); // In milliseconds
                    durationPlayed = 0;
                    // Finishing the track dismisses the dialog, and the dismiss listener then
                    // releases the player.
                    mediaPlayer.setOnCompletionListener(mp -> dailogbox.dismiss());
                    // Toggles playback and swaps the icon to show the action the next tap will
                    // take.
                    playPause.setOnClickListener(v -> {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            playPause.setImageResource(R.drawable.play_icon_24);
                        } else {
                            mediaPlayer.start();
                            playPause.setImageResource(R.drawable.ic_baseline_pause_24);
                        }
                    });
                    // Starts the tick loop only after preparing, so durationPlayed counts from the
                    // real start of playback.
                    updateAudioPlayer(seekBar, mediaPlayer);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("TAG", "onClick: " + e.getMessage());
        }
        // The dialog can still be cancelled with the back key, and cancelling is followed by
        // dismissal, so stop and release can run twice; the second run throws on the released
        // player and the exception is caught.
        dailogbox.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dailogbox.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dailogbox.show();
    }


    /**
     * Reschedules itself every 500 ms on the main looper while the seek bar is attached to a
     * window. durationPlayed grows by 500 only on
     * ticks where the player is playing, so progress is counted from ticks, not read from the
     * player. Example: 60 playing ticks give 30000 ms, and against a mediaDuration of 120000 that
     * is 30000 * 100 / 120000 = 25 percent.
     */
    public void updateAudioPlayer(SeekBar seekBar, MediaPlayer mediaPlayer) {
        // Each call posts exactly one follow-up tick before it counts, so the chain runs every 500
        // ms until the seek bar is detached, that is until the dialog closes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && seekBar.isAttachedToWindow()) // Audio Player
                {
                    updateAudioPlayer(seekBar, mediaPlayer);
                    // The percentage is computed as a long, turned into a string and parsed back
                    // to an int for setProgress.
                    seekBar.setProgress(Integer.parseInt("" + durationPlayed * 100 / mediaDuration));
                }
            }
        }, 500);
        // The count is added when the call is made, so each tick adds 500 ms only if the player
        // reports that it is playing; the catch also covers a player whose state no longer allows
        // the query.
        try {
            if (mediaPlayer.isPlaying()) // possible null pointer, but catched
                durationPlayed = durationPlayed + 500;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the upload part from path with the field name "file", sends it through a ViewModel
     * scoped to this fragment and returns at once. Callers must read uploadPathFromS3 after the
     * response arrives; on failure only the server message is logged.
     */
    public void uploadFileToS3(String path) {
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(BaseFragment.this).get(ViewModelRetrofit.class);
        viewModelRetrofit.uploadOverS3Results(getActivity(), com.omninos.util_data.CommonUtils.getImgdData(path, "file")).observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojo) {
                if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                    uploadPathFromS3 = uploadPojo.getData(); // full path of the uploaded file
                    Log.i("uploadFileToS3", "onChanged: " + uploadPathFromS3);
                } else {
                    Log.i("uploadFileToS3", "onChanged: " + uploadPojo.getMessage());
                }
            }
        });
    }

    /**
     * Same upload, but it also passes the caller a map with the single key "path". The callback is
     * not called when the upload fails.
     */
    public void uploadFileToS3(String path, SuccessInterfaceMap successInterfaceMap) {
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(BaseFragment.this).get(ViewModelRetrofit.class);
        viewModelRetrofit.uploadOverS3Results(getActivity(), com.omninos.util_data.CommonUtils.getImgdData(path, "file")).observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojo) {
                if (uploadPojo.getSuccess().equalsIgnoreCase("1")) {
                    uploadPathFromS3 = uploadPojo.getData(); // full path of the uploaded file

                    Map<String, Object> map = new HashMap<>();
                    map.put("path", uploadPathFromS3);
                    successInterfaceMap.success(map);

                    Log.i("uploadFileToS3", "onChanged: " + uploadPathFromS3);
                } else {
                    Log.i("uploadFileToS3", "onChanged: " + uploadPojo.getMessage());
                }
            }
        });
    }

    /**
     * Uploads several prepared parts in one request. On success it stores the returned data in
     * uploadPathFromS3 and passes the whole response object to the callback; on failure it only
     * logs.
     */
    public void uploadMultipleFileToS3(MultipartBody.Part[] path, SuccessInterface uploadPojo) {
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(BaseFragment.this).get(ViewModelRetrofit.class);
        viewModelRetrofit.multiUploadOverS3Results(getActivity(), path).observe(getViewLifecycleOwner(), new Observer<UploadPojo>() {
            @Override
            public void onChanged(UploadPojo uploadPojoo) {
                if (uploadPojoo.getSuccess().equalsIgnoreCase("1")) {
                    uploadPathFromS3 = uploadPojoo.getData(); // full path of the uploaded file
                    uploadPojo.success(uploadPojoo);
                    Log.i("uploadFileToS3", "onChanged: " + uploadPathFromS3);
                } else {
                    Log.i("uploadFileToS3", "onChanged: " + uploadPojoo.getMessage());
                }
            }
        });
    }

    /**
     * Creates the shared App.logger from the activity on first use, so later calls from any
     * fragment reuse it. It adds userId to the caller's own bundle before logging, which changes
     * that bundle.
     */
    public void facebookEvent(String eventName, Bundle bundle) {
        if (App.logger == null) {
            App.logger = AppEventsLogger.newLogger(getActivity());
        }
        bundle.putString("userId", CommonUtils.getUserId());
        App.logger.logEvent(eventName, bundle);
    }

    /**
     * Same as the overload above, with a new bundle that holds only userId.
     */
    public void facebookEvent(String eventName) {
        if (App.logger == null) {
            App.logger = AppEventsLogger.newLogger(getActivity());
        }
        Bundle bundle = new Bundle();
        bundle.putString("userId", CommonUtils.getUserId());
        App.logger.logEvent(eventName, bundle);
    }

    /**
     * Sends the call notification with the stored "Token" preference, the app id string resource
     * and the duration held in the singleton. String.valueOf reads the duration when this method
     * runs, so getAgoraToken sends the value held before it sets 15. The observer is bound to the
     * fragment's lifecycle rather than its view's, and only failure gives feedback, as a toast.
     */
    public void call(String sessionId, String docId, String patientId, String bookingId, String token) {
        DoctorVm doctorVm = ViewModelProviders.of(BaseFragment.this).get(DoctorVm.class);
        doctorVm.sendCallNotiResults(getActivity(), docId, patientId, App.getAppPreference().GetString("Token"), sessionId, bookingId, token, getString(R.string.agora_app_id),
                String.valueOf(App.getSinltonPojo().getDuration())).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {

                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches a call token for the current user and sessionId. On success it sends the call
     * notification, stores the token, session, a 15-minute duration, the app id and the outgoing
     * flag in the singleton, then opens the video chat screen. Any other success value shows a
     * toast.
     */
    public void getAgoraToken(String sessionId, String docId, String patientId, String bookingId) {
        Toast.makeText(getActivity(), getString(R.string.connecting), Toast.LENGTH_SHORT).show();
        try {
            AppointmentVm appointmentVmm = ViewModelProviders.of(BaseFragment.this).get(AppointmentVm.class);
            appointmentVmm.getAgoraTokenResults(getActivity(), CommonUtils.getUserId(), sessionId).observe(BaseFragment.this, new Observer<GetAgoraTokenPojo>() {
                @Override
                public void onChanged(GetAgoraTokenPojo getAgoraTokenPojo) {
                    if (getAgoraTokenPojo.getSuccess().equalsIgnoreCase("1")) {
                        String createAgoraToken = getAgoraTokenPojo.getToken();
                        // Runs before the singleton fields below are updated, so the notification
                        // carries the previous duration.
                        call(sessionId, docId, patientId, bookingId, createAgoraToken);

                        Log.i("channelDetails", createAgoraToken + " " + getAgoraTokenPojo.getAppID() + " " + sessionId);

                        App.getSinltonPojo().setTokenId(createAgoraToken);
                        App.getSinltonPojo().setSessioId(sessionId);
                        App.getSinltonPojo().setDuration(15);
                        App.getSinltonPojo().setAgoraAppId(getAgoraTokenPojo.getAppID());
                        App.getSinltonPojo().setOutGoingCheck(true);

                        CallCredentialsPojo callCredentialsPojo = new CallCredentialsPojo();
                        callCredentialsPojo.setAppId(getAgoraTokenPojo.getAppID());
                        callCredentialsPojo.setToken(createAgoraToken);
                        startActivity(new Intent(getActivity(), AgoraVideoChatViewActivity.class));
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
        }
    }

    /**
     * Same token request for a live session. On success it stores the token, the session as video
     * chat id, the app id and the host's image and first name in the singleton, then passes a map
     * with "success" and "token" to the callback. On failure it shows a toast and does not call
     * the callback.
     */
    public void getLiveSessionAgoraToken(String sessionId, SuccessInterfaceMap successInterfaceMap) {
        Toast.makeText(getActivity(), getString(R.string.connecting), Toast.LENGTH_SHORT).show();
        try {
            AppointmentVm appointmentVmm = ViewModelProviders.of(BaseFragment.this).get(AppointmentVm.class);
            appointmentVmm.getAgoraTokenResults(getActivity(), CommonUtils.getUserId(), sessionId).observe(BaseFragment.this, new Observer<GetAgoraTokenPojo>() {
                @Override
                public void onChanged(GetAgoraTokenPojo getAgoraTokenPojo) {
                    if (getAgoraTokenPojo.getSuccess().equalsIgnoreCase("1")) {
                        String createAgoraToken = getAgoraTokenPojo.getToken();
                        Map<String, Object> map = new HashMap<>();
                        map.put("success", getAgoraTokenPojo.getSuccess());
                        map.put("token", getAgoraTokenPojo.getToken());
                        App.getSinltonPojo().setAgoraToken(createAgoraToken);
                        App.getSinltonPojo().setVideoChatId(sessionId);
                        App.getSinltonPojo().setAgoraAppId(getAgoraTokenPojo.getAppID());
                        App.getSinltonPojo().setHostImage(CommonUtils.getUserDetails().getImage());
                        App.getSinltonPojo().setHostName(CommonUtils.getUserDetails().getFirstname());
                        successInterfaceMap.success(map);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error", e.getMessage());
        }
    }


    /**
     * Logs the deep link through the analytics helper, then opens a share chooser whose text is
     * the title and the link on the next line; the subject argument is not used.
     */
    public void shareItem(String title, String deepLink, String subject) {

        JSONObject object = new JSONObject();
        try {
            object.put("deepLink", deepLink);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CommonUtils.mixPanel("sharingOverOtherApps", object);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Title, then a space and a newline, then the link, so receiving apps show the link on its
        // own line.
        String shareBody = title + " \n" + deepLink;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));
    }

    /**
     * Requests a unique code for shopId and type and passes every response map to the callback
     * unchecked, so the callback must check success itself.
     */
    public void shareItem(String shopId, String type, SuccessInterfaceMap onTrans) {
        AppointmentVm appointmentVmm = ViewModelProviders.of(BaseFragment.this).get(AppointmentVm.class);
        appointmentVmm.add_unique_codeResults(getActivity(), shopId, type).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
              onTrans.success(map);
            }
        });
    }

    /**
     * LiveVm is scoped to the activity, so fragments in the same activity share it. Each emitted
     * result is forwarded unfiltered, including failures.
     */
    public void getLiveCategories(SuccessLiveCateInterface successMyLiveProgransInterface) {
        LiveVm liveVm = ViewModelProviders.of(getActivity()).get(LiveVm.class);
        liveVm.get_live_categoryResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<LiveCategoriesPojo>() {
            @Override
            public void onChanged(LiveCategoriesPojo liveCategoriesPojo) {
                successMyLiveProgransInterface.onSuccess(liveCategoriesPojo);
            }
        });
    }

    /**
     * Same activity-scoped LiveVm, queried with the current user id; every emission is passed
     * straight to the callback.
     */
    public void getMyPrograms(SuccessMyLiveProgransInterface successMyLiveProgransInterface) {

        LiveVm liveVm = ViewModelProviders.of(getActivity()).get(LiveVm.class);
        liveVm.get_my_live_programResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetProgramsPojo>() {
            @Override
            public void onChanged(GetProgramsPojo getProgramsPojo) {
                successMyLiveProgransInterface.onSuccess(getProgramsPojo);
            }
        });
    }

    // social work
    public void signInGoogle() {
        // The result comes back in this fragment's onActivityResult with request code RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Shows msg with sign-in, sign-up and close controls; the dialog cannot be cancelled.
     */
    public void loginDialog(String msg, boolean a) {
        final View dailogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_signup, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setCancelable(false);
        dailogbox.setView(dailogview);

        TextView tvText = dailogview.findViewById(R.id.tvText);
        tvText.setText(msg);

        dailogview.findViewById(R.id.signInBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value "1" for sign-in or "2" for sign-up is left in the singleton for
                // MainActivity to pick up; the dialog is not dismissed on these paths.
                App.getSinltonPojo().setLoginGuest("1");
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });

        dailogview.findViewById(R.id.signupBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getSinltonPojo().setLoginGuest("2");
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });

        dailogview.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a is true, the host activity goes back first and the dialog is then
                // dismissed.
                if (a) {
                    getActivity().onBackPressed();
                }
                dailogbox.dismiss();
            }
        });

        dailogbox.show();
    }

    // on-device translation (ML Kit)
    public void translationMLKit(String dataToTranslate, Translator translator, onTranslation onTrans) {
        // Each path fills both "eng" and "otherLang" before calling onTrans.trans once, so callers
        // can always read both keys.
        HashMap<String, String> engFrenchMap = new HashMap<>();
        // No translation runs when the app language is "en" or the input is empty; the callback
        // then runs at once with the input in both keys.
        if (CommonUtils.getLanguage().equalsIgnoreCase("en") || dataToTranslate.isEmpty()) {
            engFrenchMap.put("eng", dataToTranslate);
            engFrenchMap.put("otherLang", dataToTranslate);
            onTrans.trans(engFrenchMap);
        } else { // translate with the given translator
            // Default download conditions set no network or charging limits; the first call for a
            // language pair may download the model before translating.
            DownloadConditions conditions = new DownloadConditions.Builder()
                    .build();
            // Translation starts only after the model is present; the Task listeners attached
            // without an executor run on the main thread.
            translator.downloadModelIfNeeded(conditions)
                    .addOnSuccessListener(
                            new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void v) {
                                    translator.translate(dataToTranslate)
                                            .addOnSuccessListener(
                                                    new OnSuccessListener<String>() {
                                                        @Override
                                                        public void onSuccess(String translatedText) {
                                                            // The direction is chosen by reference identity. Any
                                                            // translator other than englishToFrenchTranslator is
                                                            // treated as French to English, so "Hello" through
                                                            // englishToFrenchTranslator gives eng "Hello" and
                                                            // otherLang the French text.
                                                            if (translator == englishToFrenchTranslator) { // English to French
                                                                engFrenchMap.put("eng", dataToTranslate);
                                                                engFrenchMap.put("otherLang", translatedText);
                                                            } else { // French to English
                                                                engFrenchMap.put("eng", translatedText);
                                                                engFrenchMap.put("otherLang", dataToTranslate);
                                                            }
                                                            onTrans.trans(engFrenchMap);
                                                        }
                                                    })
                                            .addOnFailureListener(
                                                    new OnFailureListener() {
                                                        @Override
                                                        public void onFailure(Exception e) {
                                                            // If translation fails, both keys fall back to the
                                                            // original text so the caller still gets its one
                                                            // callback.
                                                            engFrenchMap.put("eng", dataToTranslate);
                                                            engFrenchMap.put("otherLang", dataToTranslate);
                                                            onTrans.trans(engFrenchMap);
                                                        }
                                                    });
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // If the model download fails, the same untranslated fallback
                                    // is used and translation is never attempted.
                                    engFrenchMap.put("eng", dataToTranslate);
                                    engFrenchMap.put("otherLang", dataToTranslate);
                                    onTrans.trans(engFrenchMap);
                                }
                            });
        }
    }

    /**
     * Callback for translationMLKit; the map always holds the keys "eng" and "otherLang".
     */
    public interface onTranslation {
        void trans(HashMap<String, String> engFrenchMap);
    }
}
