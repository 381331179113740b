/*
 * Binds the temperature selector layout, a RelativeLayout root with a caption TextView, the
 * imported XundTemperatureSelectorView and a submit button. bind resolves the three children in
 * that order and constructs the binding only when all exist. A missing one is reported by resource
 * name through a NullPointerException.
 */
package com.velsavan.zencey.databinding;

import ai.pelbetra.sdk.android.visual.temperatureselector.XundTemperatureSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentTemperatureSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView XundScaleSelectorViewTV;

    /**
     * The field has the same name as its type. Java treats a bare XundTemperatureSelectorView in
     * an expression as the field, because a variable name obscures a type name, while in a type
     * position it still means the class.
     */
    @NonNull
    public final XundTemperatureSelectorView XundTemperatureSelectorView;

    @NonNull
    public final AppCompatButton btnSubmit;

    private FragmentTemperatureSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView XundScaleSelectorViewTV,
            @NonNull XundTemperatureSelectorView XundTemperatureSelectorView,
            @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.XundScaleSelectorViewTV = XundScaleSelectorViewTV;
        this.XundTemperatureSelectorView = XundTemperatureSelectorView;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemperatureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container
        // and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemperatureSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temperature_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemperatureSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.XundScaleSelectorViewTV;
            TextView XundScaleSelectorViewTV = ViewBindings.findChildViewById(rootView, id);
            if (XundScaleSelectorViewTV == null) {
                break missingId;
            }

            id = R.id.XundTemperatureSelectorView;
            XundTemperatureSelectorView XundTemperatureSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (XundTemperatureSelectorView == null) {
                break missingId;
            }

            // This lookup uses R.id.btnSubmit, which is a different id from the R.id.btn_submit
            // used by other layouts here, so this layout must declare that exact name.
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            return new FragmentTemperatureSelectorBinding((RelativeLayout) rootView,
                    XundScaleSelectorViewTV, XundTemperatureSelectorView, btnSubmit);
        }
        // For a layout missing the selector, id still holds R.id.XundTemperatureSelectorView, and
        // the message ends in ":id/XundTemperatureSelectorView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
