// Stand-in for ML Kit on-device translation: no translation model can be downloaded or run here
// (it needs native code and Google's model servers), so the "model" is ready at once and a text is
// handed on unchanged. Results come through the real play-services Tasks, as from the real client.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

public class Translator {

    Translator() {
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }
}
