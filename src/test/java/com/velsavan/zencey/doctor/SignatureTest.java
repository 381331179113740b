/*
 * Checks the doctor's signature screen, opened from the navigation drawer, against a freshly reset
 * server store. Submitting with an empty pad only shows a toast. After a stroke is drawn,
 * submitting makes exactly one upload and stores its URL on user 2. The screen then shows the kept
 * image, and tapping Update brings the pad back. sign() feeds the pad a laid-out sequence of touch
 * events.
 */
package com.velsavan.zencey.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.Fragments.Doctor.DoctorSignatureFragment;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Json;
import stubserver.StubServer;

/** The doctor draws a signature, it is uploaded and kept, and shown the next time. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Before
    public void resetServer() {
        StubServer.start();
        StubServer.store().reset();
        // Registers DeviceMediaStore under the media store authority, so any content resolver call
        // to that authority during the test reaches it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void aDrawnSignatureIsKeptAndShownAgain() {
        MainActivity main = DoctorScreens.doctorHome();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.my_signature, 0);
        DoctorScreens.waitForScreen(main, R.id.doctorSignatureFragment);
        View screen = DoctorScreens.fragment(main, DoctorSignatureFragment.class).getView();
        // The screen's requests are answered before its state is read; with the reset store the
        // pad is still the visible part.
        DoctorScreens.waitForAnswer();
        TextView button = screen.findViewById(R.id.submitUpdateBtn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signature_pad).getVisibility());

        DoctorScreens.click(button);
        DoctorScreens.waitForToast(DoctorScreens.string(R.string.pleaseSign));

        sign(screen.findViewById(R.id.signature_pad));
        // The upload count is read just before the submit, so the next assertion proves this tap
        // made exactly one upload.
        int uploads = StubServer.uploads().count();
        DoctorScreens.click(button);
        DoctorScreens.waitForToast("Signature saved");
        assertEquals(uploads + 1, StubServer.uploads().count());
        String kept = Json.text(StubServer.store().byId("users", "2"), "signatureImage");
        // The stored signatureImage must be a URL under the server's base URL followed by
        // "uploads/".
        assertTrue(kept, kept.startsWith(StubServer.baseUrl() + "uploads/"));

        // The kept signature shows instead of the pad; "Update" brings the pad back.
        AppRun.waitUntil("the signature shown", () -> button.getText().toString().equals(DoctorScreens.string(R.string.update133)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_signature).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.signature_pad).getVisibility());
        // click() idles the looper, so the pad and the Subbmit label can be asserted straight
        // after the tap.
        DoctorScreens.click(button);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.signature_pad).getVisibility());
        assertEquals(DoctorScreens.string(R.string.Subbmit), button.getText().toString());
    }

    /** A stroke across the pad. */
    private static void sign(View pad) {
        // Without a measure and layout the pad is 0 by 0, so the touch points would fall outside
        // it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 1000, 400);
        long start = SystemClock.uptimeMillis();
        // The stroke starts with a press at (100, 200). Ten moves 20 ms apart step x by 60, up to
        // 700, while y alternates between 240 on odd steps and 200 on even ones. It ends with a
        // release at (700, 220) at 240 ms.
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, 100 + i * 60, 200 + (i % 2) * 40, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 240, MotionEvent.ACTION_UP, 700, 220, 0));
        DoctorScreens.idle();
    }
}
