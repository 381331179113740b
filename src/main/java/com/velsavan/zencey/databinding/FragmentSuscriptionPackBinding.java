/*
 * Binds the subscription pack layout, a RelativeLayout root with seven required children, among
 * them an image-slider ViewPager2 and an included top bar. bind checks the children one at a time
 * in a fixed order. For the top bar, it wraps the found view in its own TopLayoutBinding, so
 * callers reach the bar's children through the top field. A missing child stops the sequence at
 * that point and throws with the child's resource name; only a fully resolved tree reaches the
 * private constructor.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavan.zencey.R;

public final class FragmentSuscriptionPackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlIcons;

    /**
     * Holds a nested binding rather than the raw included view, so the top bar's own children are
     * reachable through this object.
     */
    @NonNull
    public final TopLayoutBinding top;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ViewPager2 viewPagerImageSlider;

    private FragmentSuscriptionPackBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull RelativeLayout rlIcons,
            @NonNull TopLayoutBinding top, @NonNull TextView tvName,
            @NonNull ViewPager2 viewPagerImageSlider) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlIcons = rlIcons;
        this.top = top;
        this.tvName = tvName;
        this.viewPagerImageSlider = viewPagerImageSlider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuscriptionPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuscriptionPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_suscription_pack, parent, false);
        // A true attachToParent requires a non-null parent, because the view is added by hand
        // after inflating with attach disabled.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuscriptionPackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_icons;
            RelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
            if (rlIcons == null) {
                break missingId;
            }

            id = R.id.top;
            // The include is located as a plain View first and only passed to
            // TopLayoutBinding.bind after the null check, so a missing top bar is reported here
            // under R.id.top.
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewPagerImageSlider;
            ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImageSlider == null) {
                break missingId;
            }

            // Arguments must follow the private constructor's parameter order, and binding_top,
            // not the raw top view, is what gets stored.
            return new FragmentSuscriptionPackBinding((RelativeLayout) rootView, btnSubmit, ivLeft,
                    ivRight, rlIcons, binding_top, tvName, viewPagerImageSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
