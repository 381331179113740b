/*
 * Waits 500 ms after receiving a translation, writes its non-English text into the shared
 * message's question, and passes that message to the fragment's notifyAdapter.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.os.Handler
import android.os.Looper
import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotLocalPojo
import kotlin.jvm.internal.Ref

internal class AddDataTranslation1 (

    private val chatBotLocalMsg: Ref.ObjectRef<ChatBotLocalPojo>,
    private val fragment: DocOneHomeFragment,

) : DocOneHomeFragment.onTranslation {

    override fun trans(hash: java.util.HashMap<String, String>) {

        // Looper.myLooper() is null on a thread without a looper, so trans must be called from a
        // looper thread such as the main thread.
        Handler(Looper.myLooper()!!).postDelayed({
            chatBotLocalMsg.element.question.question = hash["otherLang"].toString()
            fragment.notifyAdapter(chatBotLocalMsg.element)

        }, 500)
    }
}
