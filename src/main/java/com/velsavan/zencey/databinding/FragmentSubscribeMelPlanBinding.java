/*
 * Binds the subscription plan layout, exposing a start button and a plan RecyclerView under a
 * RelativeLayout root. Callers either inflate a fresh tree or pass an existing root to bind, and
 * both paths end in the same two lookups. A missing child aborts with a NullPointerException
 * naming it, rather than returning a partial binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSubscribeMelPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton getStart;

    @NonNull
    public final RecyclerView subPlan;

    private FragmentSubscribeMelPlanBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton getStart, @NonNull RecyclerView subPlan) {
        this.rootView = rootView;
        this.getStart = getStart;
        this.subPlan = subPlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribeMelPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribeMelPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscribe_mel_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribeMelPlanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run getStart then subPlan; if both are absent the message names getStart,
            // since the first failure exits the block.
            id = R.id.getStart;
            AppCompatButton getStart = ViewBindings.findChildViewById(rootView, id);
            if (getStart == null) {
                break missingId;
            }

            id = R.id.subPlan;
            RecyclerView subPlan = ViewBindings.findChildViewById(rootView, id);
            if (subPlan == null) {
                break missingId;
            }

            return new FragmentSubscribeMelPlanBinding((RelativeLayout) rootView, getStart,
                    subPlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
