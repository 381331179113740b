// Stand-in for the Google Maps SDK (no Play services or map servers here): told when a MapView's
// map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
