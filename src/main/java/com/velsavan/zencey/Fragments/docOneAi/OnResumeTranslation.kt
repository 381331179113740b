/*
 * Hands the English text of a translation to the fragment's detectionApi, then overwrites the
 * singleton's DocOne id.
 */
package com.velsavan.zencey.Fragments.docOneAi

import com.velsavan.zencey.SharePrefrences.App

internal class OnResumeTranslation (

    private val fragment: DocOneHomeFragment,

) : DocOneHomeFragment.onTranslation {

    override fun trans(hash: java.util.HashMap<String, String>) {

        fragment.detectionApi(hash["eng"].toString())
        App.getSinltonPojo().setDocOneId("")

    }
}
