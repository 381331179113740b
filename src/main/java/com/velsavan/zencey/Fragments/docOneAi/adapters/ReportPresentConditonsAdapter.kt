/*
 * Builds one line of text per present condition from whichever of the symptom, body temperature,
 * severity, onset and body part keys a map holds, then passes it through ML Kit translation before
 * it is shown in the row. onCreateViewHolder sets up the English-to-French and French-to-English
 * translator clients, and onBindViewHolder needs the English-to-French client to exist, because it
 * asserts it non-null. translationMLKit returns a map with the source text under "eng" and the
 * displayed text under "otherLang". When the stored language is "en", the text is empty, or the
 * download or translation fails, both entries hold the untranslated text.
 */
package com.velsavan.zencey.Fragments.docOneAi.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils
import java.util.Locale

class ReportPresentConditonsAdapter(
    private var list: List<HashMap<String, Any>>?,
    val context: Context,
    var select: Select
) :
    RecyclerView.Adapter<ReportPresentConditonsAdapter.ViewHolder>() {
    private var index = -1
    var englishToFrenchTranslator: Translator? = null
    var frenchToEnglishTranslator: Translator? = null

    interface Select {
        fun click(position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_present_conditions, parent, false)
        // The translators must exist before the first bind; intiLanguageModels keeps clients that
        // already exist, so creating more holders makes no new clients.
        intiLanguageModels()
        return ViewHolder(view)


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        var i = holder.itemView


        var str = ""

        // Example: symptom "fever" and body_temperature 101 give "FEVER, Body temperature : 101,
        // ", which the trimming below turns into "FEVER, Body temperature : 101".
        if (list!![position]["symptom"] != null)
            str += list!![position]["symptom"].toString().uppercase(Locale.ROOT)+", "



        if (list!![position]["body_temperature"] != null)
            str+="Body temperature : "+list!![position]["body_temperature"]+", "



        if (list!![position]["severity_level"] != null)
            str += "Severity level : "+list!![position]["severity_level"]+", "


        if (list!![position]["onset"] != null)
            str += "Onset : "+list!![position]["onset"]+", "



        if (list!![position]["body_part"] != null)
            str += "Body part : "+list!![position]["body_part"]+","




        // drop the trailing separator
        if (str.isNotEmpty())
            // Most parts end with ", " and body part ends with a bare ",", so the space is removed
            // first and then the comma.
            str=str.removeSuffix(" ").removeSuffix(",")


        // The text is set inside the callback, which runs at once for English or empty text and
        // otherwise only after the download and translate tasks complete.
        translationMLKit(str, englishToFrenchTranslator!!, object : onTranslation {
            override fun trans(hash: HashMap<String, String>) {
                i.findViewById<TextView>(R.id.tvValue).setText(hash.get("otherLang"))

            }
        })





    }

    override fun getItemCount(): Int {

        // The list must be non-null here; the assertion throws otherwise.
        return list!!.size
    }

    private fun translationMLKit(
        detectedLangText: String,
        translator: Translator,
        translation: onTranslation
    ) {
        var hash = HashMap<String, String>()

        // English or empty text skips ML Kit and is passed back unchanged in both entries.
        if (CommonUtils.getLanguage().equals("en") || detectedLangText.equals(""))

        {
            hash["eng"] = detectedLangText
            hash["otherLang"] = detectedLangText
            translation.trans(hash)

        } else {
            // No download requirements are set, so the model download is not limited to particular
            // network or charging states.
            val conditions = DownloadConditions.Builder()
                .build()
            translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {

                    // Translation starts only after the model download has succeeded.
                    translator.translate(detectedLangText)
                        .addOnSuccessListener { translatedText ->
                            hash["eng"] = detectedLangText
                            hash["otherLang"] = translatedText
                            translation.trans(hash)

                            Log.i("translation", "translatedText: $translatedText")

                        }
                        .addOnFailureListener { exception ->


                            hash["eng"] = detectedLangText
                            hash["otherLang"] = detectedLangText
                            translation.trans(hash)
                            Log.i("translation", "translationexception: " + Gson().toJson(exception));
                        }

                }.addOnFailureListener { exception ->
                    hash["eng"] = detectedLangText
                    hash["otherLang"] = detectedLangText
                    translation.trans(hash)



                    Log.i("translation", "translationexception: " + Gson().toJson(exception));
                    // Model couldn't be downloaded or other internal error.
                }

        }
    }

    interface onTranslation {
        fun trans(hash: HashMap<String, String>)

    }
    /**
     * The elvis operator keeps an existing client, so only the first call creates each one.
     */
    fun intiLanguageModels() {
        val options =
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.FRENCH)
                .build()
        englishToFrenchTranslator = englishToFrenchTranslator ?: Translation.getClient(options)


        val option =
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.FRENCH)
                .setTargetLanguage(TranslateLanguage.ENGLISH)
                .build()
        frenchToEnglishTranslator = frenchToEnglishTranslator ?: Translation.getClient(option)
    }


}
