/*
 * While the Q&A switch is on, copies the session time text into the Q&A time field after each edit
 * it is attached to.
 */
package com.velsavan.zencey.Fragments.liveStreaming.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.velsavan.zencey.R

class ScheduleCallTextWatcher(private val confirmDialog: View) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The three views are looked up in confirmDialog on every change, so the dialog must
        // contain all of these ids.
        if (confirmDialog.findViewById<SwitchCompat>(R.id.switchAllowQa).isChecked) {
            confirmDialog.findViewById<EditText>(R.id.etQ_A_Time).setText(confirmDialog.findViewById<EditText>(R.id.etSessionTime).text.toString())
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }


}
