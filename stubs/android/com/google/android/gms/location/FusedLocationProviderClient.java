// Stand-in for the fused location provider of Google Play services (play-services-location), which
// needs Play services on a device. The last location is the newest last-known location of the
// device's own providers (LocationManager: GPS, network, passive), so it is whatever the device (or
// a test, through Robolectric's LocationManager) has set; null when none has one. Without the
// location permission the task fails with the SecurityException, as the real one does.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null
                        || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = location;
                }
            }
        } catch (SecurityException noPermission) {
            return Tasks.forException(noPermission);
        }
        return Tasks.forResult(newest);
    }
}
