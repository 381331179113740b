/*
 * Fills the shared message's content from a translation result. Assistant messages take the
 * translated text and are passed to notifyAdapter after a 500 ms delay. Other roles keep the
 * original msg and are passed on at once.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.os.Handler
import android.os.Looper
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotLocalPojo
import kotlin.jvm.internal.Ref

internal class AddDataTranslation3 (

    private val chatBotLocalMsg: Ref.ObjectRef<ChatBotLocalPojo>,
    private val role: String,
    private val msg: String,
    private val fragment: DocOneHomeFragment,

) : DocOneHomeFragment.onTranslation {

    override fun trans(hash: java.util.HashMap<String, String>) {



        // For role "user" the translation is ignored and content stays msg. A missing "otherLang"
        // key would store the text "null", because toString() on null gives "null".
        chatBotLocalMsg.element.content = if(role == "assistant") hash["otherLang"].toString() else msg
        if (role == "assistant") {

            // The looper of the calling thread runs the delayed refresh, so trans needs a looper
            // thread.
            Handler(Looper.myLooper()!!).postDelayed({
                fragment.notifyAdapter(chatBotLocalMsg.element)
            }, 500)

        }

        else {

            fragment.notifyAdapter(chatBotLocalMsg.element)
        }



    }
}
