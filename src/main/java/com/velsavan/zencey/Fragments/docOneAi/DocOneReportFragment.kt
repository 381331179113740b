/*
 * Fills a screening report screen from the inflated layout, the logged-in user's details or the
 * current appointment, the "date" argument and the report held in
 * SinGleTone.patientScreeningReport. setData wires the header, name, consult button and two
 * collapsible sections, then calls setREport, which fills the present-conditions list and the
 * medical-history text and opens each filled section by clicking its arrow. The user type decides
 * between the user's own report with a consult button and a patient's report without one. Each
 * report section is built in its own try block and hides its header row if it fails.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.velsavan.zencey.ChatGptApi.SinGleTone
import com.velsavan.zencey.Fragments.BaseFragment
import com.velsavan.zencey.Fragments.docOneAi.adapters.ReportPresentConditonsAdapter
import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.App
import com.velsavan.zencey.SharePrefrences.CommonUtils

class DocOneReportFragment : BaseFragment() {

    /**
     * Root of the inflated layout; every view lookup goes through it, so it must be assigned
     * before setData runs.
     */
    private lateinit var view1: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_doc_one_report, container, false)
        // Must follow the inflate above, since setData reads the lateinit view1 and would throw if
        // it were still unset.
        setData()
        return view1
    }

    private fun setData() {
        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }
        // Only the exact value "user" picks the own-report wording; any other user type, null
        // included, gets the patient wording.
        view1.findViewById<TextView>(R.id.heading_top_tv)
            .setText(getString(if (CommonUtils.getUserTyype() == "user") R.string.your_health_screening_report else R.string.patient_screening_report))

        view1.findViewById<TextView>(R.id.tvLable1)
            .setVisibility(if (CommonUtils.getUserTyype() == "user") View.VISIBLE else View.GONE)

        // For a user, the name is first and last name joined by one space. The consult button
        // stores a string in the singleton's docOneId before navigating to docOneHomeFragment.
        if (CommonUtils.getUserTyype() == "user") {
            view1.findViewById<TextView>(R.id.tv_patientName).setText(CommonUtils.getUserDetails().firstname + " " + CommonUtils.getUserDetails().lastname)
            view1.findViewById<AppCompatButton>(R.id.btnConsult).setOnClickListener(View.OnClickListener {
                App.getSinltonPojo().docOneId = getString(R.string.consult_a_doctor)
                findNavController().navigate(R.id.docOneHomeFragment)
            })
        } else {
            // For any other user type, the consult button is hidden and the name comes from the
            // singleton's current appointment.
            view1.findViewById<AppCompatButton>(R.id.btnConsult).setVisibility(View.GONE)
            view1.findViewById<TextView>(R.id.tv_patientName).setText(App.getSinltonPojo().detailAppointment.patientName)
        }

        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments bundle.
        view1.findViewById<TextView>(R.id.tvDate).setText(requireArguments().getString("date"))

        // Any state other than VISIBLE, INVISIBLE included, counts as closed. The arrow icon is
        // swapped with the visibility, down when hidden and up when shown.
        view1.findViewById<ImageView>(R.id.ivUpDownArrow).setOnClickListener {
            if (view1.findViewById<RecyclerView>(R.id.rvPresentConditions).visibility == View.VISIBLE) {
                view1.findViewById<RecyclerView>(R.id.rvPresentConditions).setVisibility(View.GONE)
                view1.findViewById<ImageView>(R.id.ivUpDownArrow)
                    .setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            } else {
                view1.findViewById<RecyclerView>(R.id.rvPresentConditions)
                    .setVisibility(View.VISIBLE)
                view1.findViewById<ImageView>(R.id.ivUpDownArrow)
                    .setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }

        view1.findViewById<ImageView>(R.id.ivUpDownArrowMedicalHistory).setOnClickListener {
            if (view1.findViewById<TextView>(R.id.tvMedicalHistoryContent).visibility == View.VISIBLE) {
                view1.findViewById<TextView>(R.id.tvMedicalHistoryContent).setVisibility(View.GONE)
                view1.findViewById<ImageView>(R.id.ivUpDownArrowMedicalHistory)
                    .setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            } else {
                view1.findViewById<TextView>(R.id.tvMedicalHistoryContent)
                    .setVisibility(View.VISIBLE)
                view1.findViewById<ImageView>(R.id.ivUpDownArrowMedicalHistory)
                    .setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }
        // The header row delegates to the arrow's performClick, so both share one toggle and
        // cannot drift apart.
        view1.findViewById<RelativeLayout>(R.id.rlPrsentConditions).setOnClickListener {
            view1.findViewById<ImageView>(R.id.ivUpDownArrow).performClick()
        }
        view1.findViewById<RelativeLayout>(R.id.rlMedicalHistory).setOnClickListener {
            view1.findViewById<ImageView>(R.id.ivUpDownArrowMedicalHistory).performClick()
        }


        // Runs last because setREport calls performClick on the arrows, whose listeners must
        // already be set.
        setREport()
    }

    private fun setREport() {
        // With no report, both sections keep whatever visibility the layout gives them.
        if (SinGleTone.patientScreeningReport != null) {
            try {
                // Only reportType "4" shows tvLable3 and the emergency message; an exception here
                // is swallowed without logging.
                if (SinGleTone.patientScreeningReport!!.reportType != "") {
                    if (SinGleTone.patientScreeningReport!!.reportType == "4") {
                        view1.findViewById<TextView>(R.id.tvLable3).setVisibility(View.VISIBLE)
                        view1.findViewById<TextView>(R.id.tvLable2)
                            .setText(getString(R.string.thank_you_for_sharing_your_concerns_based_on_the_symptoms_described_this_appears_to_be_an_emergency))
                    }
                }
            }catch (e:Exception){}
            try {
                // Each section has its own try, so a failure in one still lets the next be built.
                if (SinGleTone.patientScreeningReport!!.screen_patient != null) {
                    view1.findViewById<RelativeLayout>(R.id.rlPrsentConditions).setVisibility(View.VISIBLE)
                    val adapter = ReportPresentConditonsAdapter(
                        SinGleTone.patientScreeningReport!!.screen_patient,
                        requireActivity(),
                        object : ReportPresentConditonsAdapter.Select {
                            override fun click(position: Int) {
                            }
                        })
                    view1.findViewById<RecyclerView>(R.id.rvPresentConditions).setAdapter(adapter)
                    // This toggles the list once from its current state, so a list hidden in the
                    // layout ends up open with the up arrow.
                    view1.findViewById<ImageView>(R.id.ivUpDownArrow).performClick()
                }
            }catch (e:Exception){
                Log.e("DocOneReportFragment", "Unable to show present conditions", e)
                view1.findViewById<RelativeLayout>(R.id.rlPrsentConditions).setVisibility(View.GONE)
            }
            try {

                if (SinGleTone.patientScreeningReport!!.medical_history != null) {
                    view1.findViewById<RelativeLayout>(R.id.rlMedicalHistory).setVisibility(View.VISIBLE)

                    val medicalHistory = SinGleTone.patientScreeningReport!!.medical_history
                    // Each key present adds a label, a space and its value, for example only
                    // allergies gives "<allergies label> <value> \n". Medications gets no trailing
                    // newline, and no keys leaves s empty.
                    var s = ""
                    if (medicalHistory?.get("medical_history") != null) {
                        s = getString(R.string.medical_history) + " " + medicalHistory.get("medical_history") + " \n"
                    }
                    if (medicalHistory?.get("allergies") != null) {
                        s = s + getString(R.string.allergies) + " " + medicalHistory.get("allergies")+ " \n"
                    }
                    if (medicalHistory?.get("medications") != null) {
                        s = s + getString(R.string.medicationsHeading) + " " + medicalHistory.get("medications")
                    }

                    // Called right before the translation step so it runs first each time this
                    // section is built.
                    intiLanguageModels()

                    // The callback shows the map's "otherLang" value with a newline put before
                    // each "●", so every bullet starts its own line.
                    translationMLKit(s, englishToFrenchTranslator) { map ->
                        view1.findViewById<TextView>(R.id.tvMedicalHistoryContent)
                            .setText(map["otherLang"].toString()
                                .replace("●", "\n●"))
                    }



                    // Opens the section straight away, without waiting for the translation
                    // callback to set the text.
                    view1.findViewById<ImageView>(R.id.ivUpDownArrowMedicalHistory).performClick()
                }
            }catch (e:Exception){
                Log.e("DocOneReportFragment", "Unable to show medical history", e)
                view1.findViewById<RelativeLayout>(R.id.rlMedicalHistory).setVisibility(View.GONE)
            }


        }
    }



}
