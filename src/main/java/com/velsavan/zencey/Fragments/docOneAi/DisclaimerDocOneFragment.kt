/*
 * Shows a two-step health screening disclaimer before the doc-one home screen. Continue swaps the
 * first panel for the second. Accept opens the home screen and removes this fragment from the back
 * stack. Declining logs an analytics event through CommonUtils.mixPanel and goes back.
 * setSpanableString builds the intro sentence with tappable terms and privacy links, and it needs
 * view1 to be assigned first.
 */
package com.velsavan.zencey.Fragments.docOneAi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.velsavan.zencey.R
import com.velsavan.zencey.SharePrefrences.CommonUtils

import org.json.JSONException
import org.json.JSONObject

class DisclaimerDocOneFragment : Fragment() {

    private lateinit var view1: View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view=  inflater.inflate(R.layout.fragment_disclaimer_doc_one, container, false)
        // Kept in a field so that setSpanableString, called below, can look up views; it must be
        // assigned before that call.
        view1 = view

        view1.findViewById<TextView>(R.id.heading_top_tv).text=getString(R.string.health_screening)
        view1.findViewById<ImageView>(R.id.back_top_img).setOnClickListener {
            findNavController().popBackStack()
        }
        setSpanableString()
        view1.findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
            view1.findViewById<LinearLayout>(R.id.llfirst).visibility = View.GONE
            view1.findViewById<LinearLayout>(R.id.llSecond).visibility = View.VISIBLE
        }

        view1.findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener {

            // Popping up to this fragment inclusively means Back from the home screen skips the
            // disclaimer.
            findNavController().navigate(R.id.docOneHomeFragment, null, NavOptions.Builder()
                .setPopUpTo(R.id.disclaimerDocOneFragment, true).build())
        }

        view1.findViewById<TextView>(R.id.btnNoAccept).setOnClickListener {

            var ob = JSONObject()
            // put can throw JSONException. It is caught and printed, and the event is still sent
            // with whatever the object holds.
            try {
                ob.put("declineTermsByUser", "user decline doc-one terms")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            CommonUtils.mixPanel("declineTermsByUser", ob)

            findNavController().popBackStack()
        }

         return view1
    }

    private fun setSpanableString() {
        val builder = SpannableStringBuilder()
        // The trailing space separates the intro from the link, and introText.length is the start
        // offset of the terms span.
        val introText = getString(R.string.beforeUsingTheCheckupPleaseRead) + " "
        val introSpan = SpannableString(introText)
        builder.append(introSpan)
        // for term of services
        val termsText = getString(R.string.terms_of_service3)
        val termsSpan = SpannableString(termsText)
        // activity!! throws if the fragment is not attached, just as requireActivity does further
        // down.
        val color1 = activity!!.resources.getColor(R.color.colorAccent)
        termsSpan.setSpan(
            ForegroundColorSpan(color1),
            0,
            termsText.length,
            0
        )
        builder.append(termsSpan)
        val andString = " " + getString(R.string.and) + " "
        val andSpannableString = SpannableString(andString)
        builder.append(andSpannableString)
        val privacyText = getString(R.string.privacyAndPolicy1) + "."
        val privacySpannable = SpannableString(privacyText)
        val colorLink = requireActivity().resources.getColor(R.color.colorAccent)
        // The colour span stops at length - 1, so the appended period stays uncoloured; a text of
        // length 15 colours its first 14 characters.
        privacySpannable.setSpan(
            ForegroundColorSpan(colorLink),
            0,
            privacyText.length - 1,
            0
        )
        builder.append(privacySpannable)
        var spanableTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url: String = getString(R.string.termsOfServiceUrl)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                val chooser = Intent.createChooser(intent, getString(R.string.openWith))
                startActivity(chooser)
            }

            // Calling only super keeps ClickableSpan's default link styling, which is the link
            // colour plus an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        var spanablePrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url: String = getString(R.string.privacyPolicyUrlEn)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                val chooser = Intent.createChooser(intent, getString(R.string.openWith))
                startActivity(chooser)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }
        // The terms link covers [introText.length, introText.length + termsText.length), exactly
        // the appended terms text.
        builder.setSpan(
            spanableTerms,
            introText.length,
            introText.length + termsText.length,
            0
        )
        // The start works out to introText + termsText + andString lengths, which is where the
        // privacy text begins. The end drops the trailing period. For example, with lengths 10, 5,
        // 5 and 8, the start is 10+1+5+5-1=20 and the end is 20+8-1=27, covering seven characters.
        builder.setSpan(
            spanablePrivacy,
            introText.length + " ".length + termsText.length + andString.length - 1,
            introText.length + " ".length + termsText.length + andString.length + privacyText.length - 2,
            0
        )
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        view1.findViewById<TextView>(R.id.tvTermsPrivacyTextView).setMovementMethod(LinkMovementMethod.getInstance())
        // SPANNABLE keeps the colour and click spans attached to the displayed text.
        view1.findViewById<TextView>(R.id.tvTermsPrivacyTextView).setText(
            builder,
            TextView.BufferType.SPANNABLE
        )
    }
}
