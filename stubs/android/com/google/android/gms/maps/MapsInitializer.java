// Stand-in for the Google Maps SDK (no Play services or map servers here): nothing needs loading,
// so initialising always succeeds (0, the value of ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
