// Stand-in for ML Kit on-device translation (no model, no native code here): the language codes.
package com.google.mlkit.nl.translate;

public final class TranslateLanguage {

    public static final String ENGLISH = "en";
    public static final String FRENCH = "fr";

    private TranslateLanguage() {
    }
}
