/*
 * Wraps the splash layout, whose root is a RelativeLayout, and holds a direct reference to its
 * single Lottie animation child. Both inflate overloads end in bind, which performs the one child
 * lookup. Bind then either builds the binding or throws, so callers never receive a binding whose
 * view field is unset.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavan.zencey.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private FragmentSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach disabled while still passing parent lets the inflater derive
        // layout params from parent without adding the view. The add is then done explicitly
        // below, so a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            return new FragmentSplashBinding((RelativeLayout) rootView, lottieAnimationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
