/*
 * Logs a response map's success and message values, and clears the symptom report list held in
 * App's singleton when success reads as "1".
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.util.Log
import com.velsavan.zencey.SharePrefrences.App

internal object AddSymptomReportCallback: (Map<String, *>) -> Unit {
            override fun invoke(map: Map<String, *>) {

                Log.i("TAG", "onChanged: ${map["success"]} ${map["message"]}")

                // Comparing through toString() accepts the String "1" or the Int 1, but not the
                // Double 1.0, which prints as "1.0".
                if (map["success"].toString() == "1") {

                    App.getSinltonPojo().setGetSymptomReportList(null)
                }
            }
        }
