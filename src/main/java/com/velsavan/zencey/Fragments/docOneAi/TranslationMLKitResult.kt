/*
 * Acts as the success listener for an ML Kit translation. It stores the source text and the result
 * under fixed keys in a shared map, then passes that map to the given onTranslation handler. Which
 * string counts as English depends on the translator that was used.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.util.Log
import com.google.mlkit.nl.translate.Translator
import kotlin.jvm.internal.Ref

internal class TranslationMLKitResult (

    private val translator: Translator,
    private val fragment: DocOneHomeFragment,
    private val hash: Ref.ObjectRef<HashMap<String, String>>,
    private val text: String,
    private val onTranslation: DocOneHomeFragment.onTranslation,

    ): (String) -> Unit {
            override fun invoke(translatedText: String) {
                // "eng" always holds the English text, "otherLang" the other language
                if (translator == fragment.englishToFrenchTranslator) {
                    hash.element.put("eng", text)
                    hash.element.put("otherLang", translatedText)
                } else {
                    hash.element.put("eng", translatedText)
                    hash.element.put("otherLang", text)
                }

                // The handler runs before the log line, so an exception thrown inside it skips the
                // log.
                onTranslation.trans(hash.element)
                Log.i("translation", "translatedText: $translatedText")
            }
        }
