// Stand-in for the Facebook SDK (no Facebook servers here): routes the result of a sign-in screen to
// the sign-in callback. No Facebook screen runs here, so no result is ever one of its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
