// Stand-in for ML Kit on-device translation (no model, no native code here): the pair of languages a
// translator works between.
package com.google.mlkit.nl.translate;

public class TranslatorOptions {

    /**
     * Both languages are only stored; the stub's Translation.getClient ignores them, and its
     * translator hands text back unchanged instead of translating from the source language to the
     * target.
     */
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static class Builder {

        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String language) {
            sourceLanguage = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            targetLanguage = language;
            return this;
        }

        public TranslatorOptions build() {
            if (sourceLanguage == null || targetLanguage == null) {
                throw new IllegalArgumentException("Both the source and the target language must be set");
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
