// Stand-in for the Places SDK (the served versions lack these classes, and place search needs an API
// key and Google's servers, which cannot be reached here): there is nothing to set up.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
