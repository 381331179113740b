// Stand-in for the R class of CameraKit's core module (CameraKit is not served): the one id a
// binding takes from it. It is the app's own id for the view, as the library's R would be merged
// into the app's ids in an Android build.
package com.wonderkiln.camerakit.core;

public final class R {

    private R() {
    }

    public static final class id {

        public static final int back = com.velsavan.zencey.R.id.back;

        private id() {
        }
    }
}
