/*
 * Invoked with a Void value that it ignores, this starts translating text. It attaches
 * TranslationMLKitResult for success, so a successful run ends in onTranslation.trans with the
 * shared hash.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.util.Log
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translator
import kotlin.jvm.internal.Ref

internal class TranslationMLKitStart (

    private val translator: Translator,
    private val text: String,
    private val fragment: DocOneHomeFragment,
    private val hash: Ref.ObjectRef<HashMap<String, String>>,
    private val onTranslation: DocOneHomeFragment.onTranslation

    ): (Void?) -> Unit {
            override fun invoke(v: Void?) {
                translator.translate(text)
                    .addOnSuccessListener(
                        TranslationMLKitResult(translator, fragment, hash, text, onTranslation)
                    )
                    .addOnFailureListener {
                        Log.i("translation", "translationexception: ${Gson().toJson(it)}")
                    }
            }
        }
