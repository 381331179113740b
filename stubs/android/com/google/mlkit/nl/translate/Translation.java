// Stand-in for ML Kit on-device translation (no model, no native code here): hands out translators.
package com.google.mlkit.nl.translate;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator();
    }
}
