/*
 * Wraps the fragment_doc_one_home layout, whose CoordinatorLayout root holds eighteen required
 * child views: LinearLayouts, AppCompatButtons, ImageViews, text views, two Spinners and two
 * RecyclerViews. The inflate overloads inflate the layout without attaching it, attach it by hand
 * only when asked, and then call bind. bind resolves every child id in a fixed sequence and stops
 * at the first one not found, throwing a NullPointerException named after that id. Only a complete
 * set reaches the constructor. The public fields are final and set once, so an instance keeps the
 * same view objects for its whole life.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentDocOneHomeBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as CoordinatorLayout rather than plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final LinearLayout bottomFilters;

    @NonNull
    public final AppCompatButton btnApply;

    @NonNull
    public final AppCompatButton btnChooseSlot;

    /**
     * Declared as ImageView, not a button class, so bind accepts any ImageView that carries the
     * btnSend id.
     */
    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final LinearLayout card;

    /**
     * Typed TextView, so an EditText or any other TextView subclass with the etDate id also
     * satisfies the lookup.
     */
    @NonNull
    public final TextView etDate;

    @NonNull
    public final EditText etMsgField;

    @NonNull
    public final ImageView ivDismissBottom;

    @NonNull
    public final LinearLayout llFieldsLayout;

    @NonNull
    public final LinearLayout llSlots;

    @NonNull
    public final LinearLayout llSpeciialty;

    /**
     * Both RecyclerViews and both Spinners are stored bare; adapters, layout managers and
     * listeners are left to the caller.
     */
    @NonNull
    public final RecyclerView rvChatBot;

    @NonNull
    public final RecyclerView rvDoctorRange;

    @NonNull
    public final Spinner spinnerSpeciality;

    @NonNull
    public final Spinner spinnerTimePeriod;

    @NonNull
    public final TextView tvBottomSheetHeading;

    @NonNull
    public final TextView tvRecordedTime;

    /**
     * Private, so bind is the one path to an instance and every argument has already been checked
     * for null.
     */
    private FragmentDocOneHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout bottom, @NonNull LinearLayout bottomFilters,
            @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnChooseSlot,
            @NonNull ImageView btnSend, @NonNull LinearLayout card, @NonNull TextView etDate,
            @NonNull EditText etMsgField, @NonNull ImageView ivDismissBottom,
            @NonNull LinearLayout llFieldsLayout, @NonNull LinearLayout llSlots,
            @NonNull LinearLayout llSpeciialty, @NonNull RecyclerView rvChatBot,
            @NonNull RecyclerView rvDoctorRange, @NonNull Spinner spinnerSpeciality,
            @NonNull Spinner spinnerTimePeriod, @NonNull TextView tvBottomSheetHeading,
            @NonNull TextView tvRecordedTime) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.bottomFilters = bottomFilters;
        this.btnApply = btnApply;
        this.btnChooseSlot = btnChooseSlot;
        this.btnSend = btnSend;
        this.card = card;
        this.etDate = etDate;
        this.etMsgField = etMsgField;
        this.ivDismissBottom = ivDismissBottom;
        this.llFieldsLayout = llFieldsLayout;
        this.llSlots = llSlots;
        this.llSpeciialty = llSpeciialty;
        this.rvChatBot = rvChatBot;
        this.rvDoctorRange = rvDoctorRange;
        this.spinnerSpeciality = spinnerSpeciality;
        this.spinnerTimePeriod = spinnerTimePeriod;
        this.tvBottomSheetHeading = tvBottomSheetHeading;
        this.tvRecordedTime = tvRecordedTime;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocOneHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocOneHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; parent only supplies layout params for the root, and
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_doc_one_home, parent, false);
        // With true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root whether or not it was attached, so the lookups see the same
        // tree either way.
        return bind(root);
    }

    @NonNull
    public static FragmentDocOneHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups follow this order. If btnSend were missing, the first four would succeed,
            // the fifth would break with id set to R.id.btnSend, and card and the later ids would
            // never be searched.
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottomFilters;
            LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
            if (bottomFilters == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnChooseSlot;
            AppCompatButton btnChooseSlot = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseSlot == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.etDate;
            TextView etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.etMsgField;
            EditText etMsgField = ViewBindings.findChildViewById(rootView, id);
            if (etMsgField == null) {
                break missingId;
            }

            id = R.id.ivDismissBottom;
            ImageView ivDismissBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivDismissBottom == null) {
                break missingId;
            }

            id = R.id.llFieldsLayout;
            LinearLayout llFieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFieldsLayout == null) {
                break missingId;
            }

            id = R.id.llSlots;
            LinearLayout llSlots = ViewBindings.findChildViewById(rootView, id);
            if (llSlots == null) {
                break missingId;
            }

            id = R.id.llSpeciialty;
            LinearLayout llSpeciialty = ViewBindings.findChildViewById(rootView, id);
            if (llSpeciialty == null) {
                break missingId;
            }

            id = R.id.rvChatBot;
            RecyclerView rvChatBot = ViewBindings.findChildViewById(rootView, id);
            if (rvChatBot == null) {
                break missingId;
            }

            id = R.id.rvDoctorRange;
            RecyclerView rvDoctorRange = ViewBindings.findChildViewById(rootView, id);
            if (rvDoctorRange == null) {
                break missingId;
            }

            id = R.id.spinner_speciality;
            Spinner spinnerSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSpeciality == null) {
                break missingId;
            }

            id = R.id.spinnerTimePeriod;
            Spinner spinnerTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTimePeriod == null) {
                break missingId;
            }

            id = R.id.tvBottomSheetHeading;
            TextView tvBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetHeading == null) {
                break missingId;
            }

            id = R.id.tvRecordedTime;
            TextView tvRecordedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordedTime == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; a root that is not a
            // CoordinatorLayout fails this cast with ClassCastException.
            return new FragmentDocOneHomeBinding((CoordinatorLayout) rootView, bottom, bottomFilters,
                    btnApply, btnChooseSlot, btnSend, card, etDate, etMsgField, ivDismissBottom,
                    llFieldsLayout, llSlots, llSpeciialty, rvChatBot, rvDoctorRange,
                    spinnerSpeciality, spinnerTimePeriod, tvBottomSheetHeading, tvRecordedTime);
        }
        // getResourceName turns the saved int id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
