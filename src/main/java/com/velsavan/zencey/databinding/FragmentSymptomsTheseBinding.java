/*
 * Binds the symptom search layout, a LinearLayout root with five required children, among them an
 * auto-complete search field and a category RecyclerView. Both inflate overloads end in bind,
 * which resolves the children in field order and passes them to the private constructor. The
 * fields are final, so one binding refers to one fixed view tree. Any absent child becomes a
 * NullPointerException naming that child, never a null field.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSymptomsTheseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare etSerachSym as AppCompatAutoCompleteTextView or a subclass. The
     * generic lookup result is cast to this type on assignment, so a mismatched widget class fails
     * in bind with a ClassCastException.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView etSerachSym;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rvSymptomCategories;

    @NonNull
    public final AppCompatButton sumitBtnSymptoms;

    @NonNull
    public final TextView tvResponse0;

    private FragmentSymptomsTheseBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatAutoCompleteTextView etSerachSym, @NonNull ImageView ivAdd,
            @NonNull RecyclerView rvSymptomCategories,
            @NonNull AppCompatButton sumitBtnSymptoms, @NonNull TextView tvResponse0) {
        this.rootView = rootView;
        this.etSerachSym = etSerachSym;
        this.ivAdd = ivAdd;
        this.rvSymptomCategories = rvSymptomCategories;
        this.sumitBtnSymptoms = sumitBtnSymptoms;
        this.tvResponse0 = tvResponse0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSymptomsTheseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSymptomsTheseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach stays false lets layout params from the parent apply to the
        // root before the optional manual add below.
        View root = inflater.inflate(R.layout.fragment_symptoms_these, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSymptomsTheseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.etSerachSym;
            AppCompatAutoCompleteTextView etSerachSym = ViewBindings.findChildViewById(rootView, id);
            if (etSerachSym == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.rv_symptomCategories;
            RecyclerView rvSymptomCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSymptomCategories == null) {
                break missingId;
            }

            id = R.id.sumit_btn_symptoms;
            AppCompatButton sumitBtnSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (sumitBtnSymptoms == null) {
                break missingId;
            }

            id = R.id.tvResponse0;
            TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
            if (tvResponse0 == null) {
                break missingId;
            }

            return new FragmentSymptomsTheseBinding((LinearLayout) rootView, etSerachSym, ivAdd,
                    rvSymptomCategories, sumitBtnSymptoms, tvResponse0);
        }
        // This line is reached only through a break, so id names the first child in lookup order
        // that was absent. For example, a tree lacking both ivAdd and sumit_btn_symptoms yields a
        // message ending in ":id/ivAdd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
