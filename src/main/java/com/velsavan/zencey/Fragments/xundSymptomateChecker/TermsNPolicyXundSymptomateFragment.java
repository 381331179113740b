/*
 * Shows a consent screen with terms and privacy text before a check whose heading arrives in the
 * "heading" argument. onCreateView inflates the layout once and caches it; on that first pass,
 * findIds reads the heading and adjusts the subheadings, the three buttons get their listeners,
 * and setSpanableString builds the clickable consent sentence. Accepting stores the heading as the
 * check id in the shared App singleton and goes back. Declining clears that id, sends a
 * "declineTermsByUser" event through CommonUtils.mixPanel and goes back. Later code can tell from
 * the stored id whether consent was given.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsNPolicyXundSymptomateFragment extends Fragment implements View.OnClickListener {


    /**
     * Shows the consent sentence built in setSpanableString; it holds two clickable spans.
     */
    TextView tvTermsPrivacyTextView;
    /**
     * Cached root view: later onCreateView calls return it as it is, so listeners and text are set
     * only once per fragment instance.
     */
    private View view;
    private CheckBox check_terms;
    /**
     * Heading from the arguments; it picks the wording in findIds and becomes the check id on
     * accept.
     */
    private String textMain;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Setup runs only when nothing is cached yet, so a return from the back stack keeps the
        // earlier view state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_terms_n_policy_symptomate, container, false);
            // findIds must run before setSpanableString, which writes into tvTermsPrivacyTextView.
            findIds(view);

            view.findViewById(R.id.btn_medical_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the intro block for the full terms text; nothing in this class swaps
                    // it back.
                    view.findViewById(R.id.ll_terms).setVisibility(View.GONE);
                    view.findViewById(R.id.ll_terms_text).setVisibility(View.VISIBLE);
                }
            });
            view.findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the heading text, not a server id, as the check id; the report screen
                    // reads this value back in its onResume.
                    App.getSinltonPojo().setXundCheckId(textMain);
                    getActivity().onBackPressed();
                }
            });
            view.findViewById(R.id.btnDecline).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty string marks the terms as declined.
                    App.getSinltonPojo().setXundCheckId("");
                    JSONObject jsonObject = new JSONObject();
                    // JSONObject.put declares the checked JSONException, so the call must sit in a
                    // try block even with a literal key and value.
                    try {
                        jsonObject.put("declineTermsByUser", "user decline xund terms");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CommonUtils.mixPanel("declineTermsByUser", jsonObject);
                    getActivity().onBackPressed();
                }
            });
            setSpanableString();
        }


        return view;
    }

    /**
     * Joins intro + " " + terms + " and " + privacy + "." in one builder, colours the two link
     * parts and makes them clickable.
     */
    private void setSpanableString() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String msg = getString(R.string.beforeUsingTheCheckupPleaseRead) + " ";
        SpannableString introSpan = new SpannableString(msg);
        builder.append(introSpan);
        String termsText = getString(R.string.terms_of_service3);
        SpannableString termsSpan = new SpannableString(termsText);
        // The colour spans the whole terms text, from 0 to its length.
        termsSpan.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.colorAccent)), 0, termsText.length(), 0);
        builder.append(termsSpan);
        String andText = " " + getString(R.string.and) + " ";
        SpannableString andSpan = new SpannableString(andText);
        builder.append(andSpan);
        String privacyText = getString(R.string.privacyAndPolicy1) + ".";
        SpannableString privacySpan = new SpannableString(privacyText);
        // The colour stops one char short, so the trailing full stop stays plain: for "Privacy."
        // (8 chars) it covers 0..7.
        privacySpan.setSpan(new ForegroundColorSpan(requireActivity().getResources().getColor(R.color.colorAccent)), 0, privacyText.length() - 1, 0);
        builder.append(privacySpan);
        ClickableSpan termsClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the terms page through a chooser titled with openWith, so the user picks
                // the app for each tap.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://pelbetra.ai/terms-and-conditions-medical-api"));
                Intent chooser = Intent.createChooser(intent, getString(R.string.openWith));
                startActivity(chooser);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Same chooser flow as the terms link, but for the privacy page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://pelbetra.ai/privacy-policy-medical-api"));
                Intent chooser = Intent.createChooser(intent, getString(R.string.openWith));
                startActivity(chooser);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };

        // The span starts right after msg. With msg of 5 chars and termsText of 5, the span is
        // 5..10.
        builder.setSpan(termsClick, msg.length(), msg.length() + termsText.length(), 0);
        // The start works out to msg+termsText+andText, and the end stops one short of
        // privacyText's end, so the full stop is not clickable. With lengths 5, 5, 5 and
        // privacyText "Privacy." (8), the span is 15..22.
        builder.setSpan(privacyClick, msg.length() + termsText.length() + 1 + andSpan.length() - 1, msg.length() + 1 + termsText.length() + andSpan.length() + privacySpan.length() - 2, 0);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        tvTermsPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the spans attached to the text that is set.
        tvTermsPrivacyTextView.setText(builder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Navigates with the controller found from the cached root view.
     */
    public void setDest(int id, Bundle bundle) {
        Navigation.findNavController(view).navigate(id, bundle);
    }

    private void findIds(View view) {
        tvTermsPrivacyTextView = view.findViewById(R.id.tvTermsPrivacyTextView);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        check_terms = view.findViewById(R.id.check_terms);
        // The arguments must carry a non-null "heading", or this line throws.
        textMain = getArguments().getString("heading").toString();

        ((TextView) view.findViewById(R.id.tvHeading)).setText(textMain);

        TextView
                tvHeading1 = view.findViewById(R.id.tvHeading1),
                tvSubHeading1 = view.findViewById(R.id.tvSubHeading1),
                tvSubHeading2 = view.findViewById(R.id.tvSubHeading2),
                tvSubHeading3 = view.findViewById(R.id.tvSubHeading3),
                tvSubHeading4 = view.findViewById(R.id.tvSubHeading4),
                tvHeading2 = view.findViewById(R.id.tvHeading2);


        // For any heading other than the symptom checker, lowercase "symptoms" and "symptom
        // checker" inside the headings become the illness terms; for example, with "Symptoms" and
        // "Illness" as the strings, "check your symptoms" becomes "check your illness".
        if (!textMain.equalsIgnoreCase(getString(R.string.symptom_checker))) {
            tvHeading1.setText(tvHeading1.getText().toString().replace(getString(R.string.symptoms).toLowerCase(), getString(R.string.illness).toLowerCase(Locale.ROOT)));
            tvHeading2.setText(tvHeading2.getText().toString().replace(getString(R.string.symptom_checker).toLowerCase(), getString(R.string.illness_checker).toLowerCase()));
            tvSubHeading2.setText(tvSubHeading2.getText().toString().replace(getString(R.string.symptoms).toLowerCase(), getString(R.string.illness).toLowerCase(Locale.ROOT)));
        }
        // French text for non-symptom checks is replaced outright; this runs after the substring
        // replacement, so it wins and also reveals the fourth subheading row.
        if (!textMain.equalsIgnoreCase(getString(R.string.symptom_checker)) && CommonUtils.getLanguage().equalsIgnoreCase("fr")) {
            tvHeading1.setText("Confirme une maladie");
            tvHeading2.setText("À propos de cette vérification de maladie");
            tvSubHeading2.setText("Si tu souffres effectivement de la maladie suspectée");
            tvSubHeading3.setText("Les causes de tes symptômes");
            tvSubHeading4.setText("Les recommendations sur ce qu’il faut faire ensuite");
            view.findViewById(R.id.llIllnessSubHeading4).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's bottom navigation on every resume while this screen shows.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBack:
                getActivity().onBackPressed();
                break;

            // Continue goes on only when the box is ticked; popUpTo with inclusive true removes
            // this screen, so back from the chat skips it.
            case R.id.btnContinue:
                if (check_terms.isChecked()) {
                    Navigation.findNavController(v).navigate(R.id.xundChatFragment, null, new NavOptions.Builder().setPopUpTo(R.id.termsNPolicyXundSymptomateFragment, true).build());
                } else {
                    // An unticked box gives a short toast and no navigation.
                    Toast.makeText(getActivity(), getString(R.string.term_Privacy), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
