package com.velsavan.zencey;

import com.google.firebase.database.FirebaseDatabase;
import com.velsavan.zencey.SharePrefrences.App;

import io.agora.rtc2.RtcEngine;
import stubserver.StubServer;

/**
 * The program's App, as robolectric.properties names it for every test, with each test started as
 * a new app process: the stand-ins' realtime database and video channels start empty, and the
 * answers that a test's screens asked the stand-in server for arrive before the next test begins,
 * not in it.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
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
