// Stand-in for CameraKit's camera preview view: the real one opens the device camera, which is not
// here. This view shows no picture; starting and stopping open nothing, and it keeps which way it
// faces (the back camera first, as the real one).
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    private boolean facingFront;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
    }

    public void stop() {
    }

    public void toggleFacing() {
        facingFront = !facingFront;
    }

    public boolean isFacingFront() {
        return facingFront;
    }
}
