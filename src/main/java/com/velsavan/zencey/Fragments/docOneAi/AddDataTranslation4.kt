/*
 * Builds a chat entry from the English side of a translation and appends it to the fragment's
 * list. It forwards the original msg to sendToDocOne only when the message is being sent, is not
 * from the assistant, and its agent is none of three excluded agents.
 */
package com.velsavan.zencey.Fragments.docOneAi

import com.velsavan.zencey.Retrofit.docOneNetwork.models.ChatBotPojo

internal class AddDataTranslation4 (

    private val role: String,
    private val fragment: DocOneHomeFragment,
    private val isSend: Boolean,
    private val agent: String,
    private val msg: String,

) : DocOneHomeFragment.onTranslation {

    override fun trans(hash: java.util.HashMap<String, String>) {


        val chatBotPojo = ChatBotPojo(
            role,
            hash["eng"].toString()
        )

        fragment.list.add(chatBotPojo)

        // For example, role "user" with isSend true and agent "userScheduling" adds the entry but
        // sends nothing.
        if (isSend && role != "assistant" &&
            agent != "breakDownQuestion" &&
            agent != "zencey/zencey_choice" &&
            agent!= "userScheduling") {

            fragment.sendToDocOne(agent, msg)

        }


    }
}
