/*
 * Binds the fragment_doc_one_report layout, a LinearLayout root with fifteen required children, to
 * public final fields. Callers get an instance from inflate, which inflates without attaching,
 * attaches on request and calls bind. They can also call bind on a root they inflated themselves.
 * bind checks each child id in the same order as the fields and throws on the first one that is
 * absent, naming it by its resource name. The constructor runs only once all fifteen are present,
 * and getRoot gives the root back typed as LinearLayout.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentDocOneReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnConsult is the first id bind checks, so a layout missing it fails before any other
     * lookup.
     */
    @NonNull
    public final AppCompatButton btnConsult;

    @NonNull
    public final ImageView ivUpDownArrow;

    @NonNull
    public final ImageView ivUpDownArrowMedicalHistory;

    /**
     * Typed LinearLayout, so the view with the ivZenceImage id must be a LinearLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ivZenceImage;

    @NonNull
    public final LinearLayout llPatientInfo;

    @NonNull
    public final RelativeLayout rlMedicalHistory;

    @NonNull
    public final RelativeLayout rlPrsentConditions;

    /**
     * Held without an adapter or layout manager; setting those is left to whoever uses the
     * binding.
     */
    @NonNull
    public final RecyclerView rvPresentConditions;

    @NonNull
    public final TextView tvDate;

    /**
     * tvLable1, tvLable2 and tvLable3 are three separate ids, each looked up and null-checked on
     * its own.
     */
    @NonNull
    public final TextView tvLable1;

    @NonNull
    public final TextView tvLable2;

    @NonNull
    public final TextView tvLable3;

    @NonNull
    public final TextView tvMedicalHistoryContent;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvReportContent;

    /**
     * Private; bind calls it only after its null checks, so no field here is ever null.
     */
    private FragmentDocOneReportBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnConsult, @NonNull ImageView ivUpDownArrow,
            @NonNull ImageView ivUpDownArrowMedicalHistory, @NonNull LinearLayout ivZenceImage,
            @NonNull LinearLayout llPatientInfo, @NonNull RelativeLayout rlMedicalHistory,
            @NonNull RelativeLayout rlPrsentConditions, @NonNull RecyclerView rvPresentConditions,
            @NonNull TextView tvDate, @NonNull TextView tvLable1, @NonNull TextView tvLable2,
            @NonNull TextView tvLable3, @NonNull TextView tvMedicalHistoryContent,
            @NonNull TextView tvPatientName, @NonNull TextView tvReportContent) {
        this.rootView = rootView;
        this.btnConsult = btnConsult;
        this.ivUpDownArrow = ivUpDownArrow;
        this.ivUpDownArrowMedicalHistory = ivUpDownArrowMedicalHistory;
        this.ivZenceImage = ivZenceImage;
        this.llPatientInfo = llPatientInfo;
        this.rlMedicalHistory = rlMedicalHistory;
        this.rlPrsentConditions = rlPrsentConditions;
        this.rvPresentConditions = rvPresentConditions;
        this.tvDate = tvDate;
        this.tvLable1 = tvLable1;
        this.tvLable2 = tvLable2;
        this.tvLable3 = tvLable3;
        this.tvMedicalHistoryContent = tvMedicalHistoryContent;
        this.tvPatientName = tvPatientName;
        this.tvReportContent = tvReportContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that was passed to bind and cast there.
        return rootView;
    }

    @NonNull
    public static FragmentDocOneReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, which gives a root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocOneReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; parent only shapes the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_doc_one_report, parent, false);
        // True requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocOneReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Order matters for reporting: with both tvDate and tvPatientName absent, the break
            // comes at tvDate, the ninth lookup, and the message names tvDate.
            id = R.id.btn_consult;
            AppCompatButton btnConsult = ViewBindings.findChildViewById(rootView, id);
            if (btnConsult == null) {
                break missingId;
            }

            id = R.id.ivUpDownArrow;
            ImageView ivUpDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivUpDownArrow == null) {
                break missingId;
            }

            id = R.id.ivUpDownArrow_medicalHistory;
            ImageView ivUpDownArrowMedicalHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivUpDownArrowMedicalHistory == null) {
                break missingId;
            }

            id = R.id.ivZenceImage;
            LinearLayout ivZenceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivZenceImage == null) {
                break missingId;
            }

            id = R.id.llPatientInfo;
            LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPatientInfo == null) {
                break missingId;
            }

            id = R.id.rlMedicalHistory;
            RelativeLayout rlMedicalHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlMedicalHistory == null) {
                break missingId;
            }

            id = R.id.rlPrsentConditions;
            RelativeLayout rlPrsentConditions = ViewBindings.findChildViewById(rootView, id);
            if (rlPrsentConditions == null) {
                break missingId;
            }

            id = R.id.rvPresentConditions;
            RecyclerView rvPresentConditions = ViewBindings.findChildViewById(rootView, id);
            if (rvPresentConditions == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLable1;
            TextView tvLable1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLable1 == null) {
                break missingId;
            }

            id = R.id.tvLable2;
            TextView tvLable2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLable2 == null) {
                break missingId;
            }

            id = R.id.tvLable3;
            TextView tvLable3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLable3 == null) {
                break missingId;
            }

            id = R.id.tvMedicalHistoryContent;
            TextView tvMedicalHistoryContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicalHistoryContent == null) {
                break missingId;
            }

            id = R.id.tvPatientName;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tvReportContent;
            TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReportContent == null) {
                break missingId;
            }

            // Reached only when all fifteen children were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new FragmentDocOneReportBinding((LinearLayout) rootView, btnConsult,
                    ivUpDownArrow, ivUpDownArrowMedicalHistory, ivZenceImage, llPatientInfo,
                    rlMedicalHistory, rlPrsentConditions, rvPresentConditions, tvDate, tvLable1,
                    tvLable2, tvLable3, tvMedicalHistoryContent, tvPatientName, tvReportContent);
        }
        // The int id left over from the break is turned into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
        // return of bind true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
