// Stand-in for the ImagePicker library (not served): the real one runs its own screen that takes a
// photo or picks one from the gallery, then crops and compresses it into a file. Here the intent is
// started straight away (the camera for cameraOnly(), the gallery otherwise) with the library's
// request code 2404; whatever comes back goes to the caller's onActivityResult unchanged, so the
// app gets the picture only if the answer carries a file Uri (as the real picker returns). Crop,
// compression and size limits are not applied.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    private static final int REQUEST_CODE = 2404;

    public static final Companion Companion = new Companion();

    public static Builder with(Activity activity) {
        return Companion.with(activity);
    }

    public static Builder with(Fragment fragment) {
        return Companion.with(fragment);
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity, null);
        }

        public Builder with(Fragment fragment) {
            return new Builder(null, fragment);
        }
    }

    public static final class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private boolean cameraOnly;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        public Builder cameraOnly() {
            cameraOnly = true;
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            Intent intent = cameraOnly
                    ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
