/*
 * Gives typed access to the four child views of the fragment_doc_availability layout: an
 * AppCompatButton, a CalendarPickerView from the timessquare library, a LinearLayout and a
 * RecyclerView. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind resolves each child id in order and throws on the
 * first one that is absent. The root has to be a LinearLayout, which getRoot returns.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.squareup.timessquare.CalendarPickerView;
import com.velsavan.zencey.R;

public final class FragmentDocAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmitAvailability;

    /**
     * Typed as the timessquare CalendarPickerView, so the view with the calendar_view id must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CalendarPickerView calendarView;

    @NonNull
    public final LinearLayout linear;

    /**
     * The binding only stores the RecyclerView; its adapter and layout manager are left for the
     * caller to set.
     */
    @NonNull
    public final RecyclerView rcTime;

    private FragmentDocAvailabilityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnSubmitAvailability,
            @NonNull CalendarPickerView calendarView, @NonNull LinearLayout linear,
            @NonNull RecyclerView rcTime) {
        this.rootView = rootView;
        this.btnSubmitAvailability = btnSubmitAvailability;
        this.calendarView = calendarView;
        this.linear = linear;
        this.rcTime = rcTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent there are no parent layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_doc_availability, parent, false);
        // True requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocAvailabilityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, so a missing calendar_view is
            // reported even if rc_time is also absent.
            id = R.id.btn_submitAvailability;
            AppCompatButton btnSubmitAvailability = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitAvailability == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.rc_time;
            RecyclerView rcTime = ViewBindings.findChildViewById(rootView, id);
            if (rcTime == null) {
                break missingId;
            }

            return new FragmentDocAvailabilityBinding((LinearLayout) rootView,
                    btnSubmitAvailability, calendarView, linear, rcTime);
        }
        // getResourceName returns the full package:type/entry form, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
