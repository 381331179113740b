/*
 * Returns the app's private SharedPreferences file named "io.agora.openlive" for the given
 * context, so all callers share one store.
 */
package com.velsavan.zencey.Fragments.liveStreaming.utils.FileUtil;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
