package com.velsavan.zencey;

import com.google.firebase.database.FirebaseDatabase;
import com.velsavan.zencey.ChatGptApi.SinGleTone;
import com.velsavan.zencey.Fragments.Doctor.MyScheduleFragment;
import com.velsavan.zencey.Fragments.Doctor.ProfileDocFragment;
import com.velsavan.zencey.Fragments.loginSignUP.ProfileFragment;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;

import java.util.ArrayList;

import io.agora.rtc2.RtcEngine;
import stubserver.StubServer;

/**
 * The program's App, as robolectric.properties names it for every test, with each test started as
 * a new app process: the process-wide state that the program keeps in static fields starts as a
 * new process has it, the stand-ins' realtime database and video channels start empty, and the
 * answers that a test's screens asked the stand-in server for arrive before the next test begins,
 * not in it.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        SinGleTone.INSTANCE.setAnswerList(new ArrayList<>());
        SinGleTone.INSTANCE.setGptanswerUserList(new ArrayList<>());
        SinGleTone.INSTANCE.setPromptForChatGpt("");
        SinGleTone.INSTANCE.setPatientScreeningReport(null);
        SinGleTone.INSTANCE.setMealLis(new ArrayList<>());
        SinGleTone.INSTANCE.setGetleamList(null);
        SinGleTone.INSTANCE.setMealId(-1);
        SinGleTone.INSTANCE.setChatGptPlanId("");
        SinGleTone.INSTANCE.setBmi(0.0);
        ProfileDocFragment.editImage = "";
        ProfileFragment.editImage = "";
        MyScheduleFragment.adapterMyAvailableSlots = null;
        AppConstants.chatVuale = "";
        FirebaseDatabase.reset();
        RtcEngine.reset();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        StubServer.awaitQuiet(200);
        super.onTerminate();
    }
}
