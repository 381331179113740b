/*
 * Binds the terms and policy screen, a RelativeLayout root with fourteen required children: two
 * AppCompatButtons, a TextView bound under btnNoAccept, three LinearLayout sections, six heading
 * text views, a terms text view and an included top bar. The top bar is wrapped in its own
 * TopLayoutBinding. bind looks each child up in the same order as the constructor's parameters and
 * passes them through unchanged, so the public final fields mirror the view tree from the moment
 * the object exists. Any absent child stops the lookups at that point and raises a
 * NullPointerException naming its resource.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentTermsNPolicySymptomateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnAccept;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * Declared as a TextView, so the layout may define btnNoAccept with any TextView subclass,
     * including a button, but callers only get TextView members through this field.
     */
    @NonNull
    public final TextView btnNoAccept;

    @NonNull
    public final LinearLayout llIllnessSubHeading4;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llfirst;

    /**
     * Holds the TopLayoutBinding built from the included view, not the View found under
     * R.id.topbar.
     */
    @NonNull
    public final TopLayoutBinding topbar;

    @NonNull
    public final TextView tvHeading1;

    @NonNull
    public final TextView tvHeading2;

    @NonNull
    public final TextView tvSubHeading1;

    @NonNull
    public final TextView tvSubHeading2;

    @NonNull
    public final TextView tvSubHeading3;

    @NonNull
    public final TextView tvSubHeading4;

    @NonNull
    public final TextView tvTermsPrivacyTextView;

    /**
     * bind's final new expression depends on this parameter order. Eleven of the parameters share
     * the TextView or LinearLayout types, so swapping two of them in either place still compiles
     * but binds the wrong view to a field.
     */
    private FragmentTermsNPolicySymptomateBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnContinue,
            @NonNull TextView btnNoAccept, @NonNull LinearLayout llIllnessSubHeading4,
            @NonNull LinearLayout llSecond, @NonNull LinearLayout llfirst,
            @NonNull TopLayoutBinding topbar, @NonNull TextView tvHeading1,
            @NonNull TextView tvHeading2, @NonNull TextView tvSubHeading1,
            @NonNull TextView tvSubHeading2, @NonNull TextView tvSubHeading3,
            @NonNull TextView tvSubHeading4, @NonNull TextView tvTermsPrivacyTextView) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnContinue = btnContinue;
        this.btnNoAccept = btnNoAccept;
        this.llIllnessSubHeading4 = llIllnessSubHeading4;
        this.llSecond = llSecond;
        this.llfirst = llfirst;
        this.topbar = topbar;
        this.tvHeading1 = tvHeading1;
        this.tvHeading2 = tvHeading2;
        this.tvSubHeading1 = tvSubHeading1;
        this.tvSubHeading2 = tvSubHeading2;
        this.tvSubHeading3 = tvSubHeading3;
        this.tvSubHeading4 = tvSubHeading4;
        this.tvTermsPrivacyTextView = tvTermsPrivacyTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsNPolicySymptomateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsNPolicySymptomateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach disabled; a true attachToParent then needs a non-null parent for
        // the manual addView.
        View root = inflater.inflate(R.layout.fragment_terms_n_policy_symptomate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsNPolicySymptomateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. With llSecond and tvHeading2 both absent, the block exits at
        // llSecond and the message ends in ":id/llSecond", never mentioning tvHeading2.
        missingId: {
            id = R.id.btnAccept;
            AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnNoAccept;
            TextView btnNoAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnNoAccept == null) {
                break missingId;
            }

            id = R.id.llIllnessSubHeading4;
            LinearLayout llIllnessSubHeading4 = ViewBindings.findChildViewById(rootView, id);
            if (llIllnessSubHeading4 == null) {
                break missingId;
            }

            id = R.id.llSecond;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.llfirst;
            LinearLayout llfirst = ViewBindings.findChildViewById(rootView, id);
            if (llfirst == null) {
                break missingId;
            }

            id = R.id.topbar;
            // topbar is fetched as a plain View, null-checked, and only then passed to
            // TopLayoutBinding.bind, so a missing include is reported here under R.id.topbar.
            View topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            TopLayoutBinding binding_topbar = TopLayoutBinding.bind(topbar);

            id = R.id.tvHeading1;
            TextView tvHeading1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading1 == null) {
                break missingId;
            }

            id = R.id.tvHeading2;
            TextView tvHeading2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading2 == null) {
                break missingId;
            }

            id = R.id.tvSubHeading1;
            TextView tvSubHeading1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading1 == null) {
                break missingId;
            }

            id = R.id.tvSubHeading2;
            TextView tvSubHeading2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading2 == null) {
                break missingId;
            }

            id = R.id.tvSubHeading3;
            TextView tvSubHeading3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading3 == null) {
                break missingId;
            }

            id = R.id.tvSubHeading4;
            TextView tvSubHeading4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading4 == null) {
                break missingId;
            }

            id = R.id.tvTermsPrivacyTextView;
            TextView tvTermsPrivacyTextView = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsPrivacyTextView == null) {
                break missingId;
            }

            // Every argument has passed its null check by this point, which matches the @NonNull
            // annotations on the constructor; the cast still requires the root to be a
            // RelativeLayout.
            return new FragmentTermsNPolicySymptomateBinding((RelativeLayout) rootView, btnAccept,
                    btnContinue, btnNoAccept, llIllnessSubHeading4, llSecond, llfirst,
                    binding_topbar, tvHeading1, tvHeading2, tvSubHeading1, tvSubHeading2,
                    tvSubHeading3, tvSubHeading4, tvTermsPrivacyTextView);
        }
        // The numeric id is turned into its "package:id/name" resource name, so the exception
        // identifies the layout element instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
