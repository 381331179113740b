// Stand-in for the Google Maps SDK (no Play services or map servers here): a change of the camera,
// worked out from the camera position it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    /** The new target, or null to keep the current one. */
    private final LatLng target;
    /** The new zoom, or NaN to change the current one by zoomBy. */
    private final float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition current) {
        float newZoom = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        return new CameraPosition(target != null ? target : current.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom)));
    }
}
