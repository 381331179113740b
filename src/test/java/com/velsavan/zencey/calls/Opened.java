package com.velsavan.zencey.calls;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opened, closed at its end as the system would close them: the realtime
 * database and the video channels outlive a test, so a screen left open would still listen there.
 */
final class Opened {

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<OtherDevice> devices = new ArrayList<>();

    <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    <T extends Activity> ActivityController<T> add(ActivityController<T> controller) {
        screens.add(controller);
        return controller;
    }

    OtherDevice add(OtherDevice device) {
        devices.add(device);
        return device;
    }

    void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = screens.get(i);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // It was closed by the test already.
            }
        }
        for (OtherDevice device : devices) {
            device.hangUp();
        }
    }
}
