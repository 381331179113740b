// Stand-in for the Google Maps SDK: the real map draws tiles fetched by Google Play services from
// Google's servers, neither of which is here. This map keeps its camera and tells the camera-change
// listener (on the main looper) where the camera went after each move; it draws nothing, so
// markers, padding and the my-location layer have nothing to show.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraChangeListener cameraChangeListener;
    private final UiSettings uiSettings = new UiSettings();

    GoogleMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setPadding(int left, int top, int right, int bottom) {
    }

    public void addMarker(MarkerOptions options) {
    }

    /** Removes the markers; this map keeps none, so there is nothing to remove. */
    public void clear() {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** The camera is where the update puts it at once; the listener hears of it after the duration. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        cameraPosition = update.applyTo(cameraPosition);
        final CameraPosition reached = cameraPosition;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(reached);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, Math.max(0, durationMs));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
