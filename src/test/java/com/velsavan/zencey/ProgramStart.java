/*
 * Drives one start of the app through AppRun and waits for the splash to hand over. It then walks
 * the view tree of MainActivity's window, printing each visible text, and draws that window onto a
 * fixed-size bitmap written out as a PNG.
 */
package com.velsavan.zencey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The program's start (README: mvn -B test -Pstart): the stand-in server and MainActivity under
 * Robolectric. It lets the app run until it leaves the splash, prints the texts on the screen it
 * reaches and saves that screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProgramStart {

    @Test
    public void start() throws IOException {
        MainActivity main = AppRun.startMainActivity().get();
        System.out.println("Started MainActivity: the splash screen");
        // Either condition ends the wait: the main graph moving past the splash, or the splash
        // starting another activity, which Robolectric records as an intent without launching it.
        AppRun.waitUntil("the screen after the splash", () -> AppRun.destination(main) != R.id.splashFragment
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // Because a started activity is only recorded, the window printed and drawn below is
        // always MainActivity's.
        Activity shown = main;
        AppRun.waitUntil("the screen to settle", () -> true);
        View root = shown.getWindow().getDecorView().getRootView();
        // Falls back to "?" when the main graph's host has no primary navigation fragment.
        String screen = AppRun.currentScreen(main) == null ? "?" : AppRun.currentScreen(main).getClass().getSimpleName();
        System.out.println("Screen reached: " + screen);
        printTexts(root);

        // Exact specs force a layout of 1080 by 2340 pixels, the same size as the bitmap, whatever
        // the window's own size is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painted white first, so areas that no view draws come out white in the PNG instead of
        // transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * A depth-first walk that stops at any view that is not VISIBLE, so texts inside a hidden or
     * gone parent are never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
