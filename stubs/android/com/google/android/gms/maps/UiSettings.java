// Stand-in for the Google Maps SDK (no Play services or map servers here): the map's gesture
// settings; the blank map takes no gestures anyway.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
