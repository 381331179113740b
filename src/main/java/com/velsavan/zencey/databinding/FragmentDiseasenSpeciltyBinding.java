/*
 * Holds typed references to the views of the fragment_diseasen_specilty layout so callers reach
 * them without findViewById. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up five child ids in a fixed order and
 * builds the object only when all of them are found; otherwise it throws, so a built instance
 * never carries a null view. The root must be a FrameLayout, which getRoot returns.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentDiseasenSpeciltyBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final RelativeLayout rlSearchByDiseases;

    @NonNull
    public final RelativeLayout rlSearchBySpecilaty;

    @NonNull
    public final TextView tvDisease;

    @NonNull
    public final TextView tvText;

    /**
     * Private so that bind, after its null checks, is the only way to build an instance.
     */
    private FragmentDiseasenSpeciltyBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivImage1, @NonNull RelativeLayout rlSearchByDiseases,
            @NonNull RelativeLayout rlSearchBySpecilaty, @NonNull TextView tvDisease,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage1 = ivImage1;
        this.rlSearchByDiseases = rlSearchByDiseases;
        this.rlSearchBySpecilaty = rlSearchBySpecilaty;
        this.tvDisease = tvDisease;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiseasenSpeciltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiseasenSpeciltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is still passed so the root gets
        // layout params from it, and attaching, when asked for, is done by hand below.
        View root = inflater.inflate(R.layout.fragment_diseasen_specilty, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiseasenSpeciltyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that
            // failed.
            id = R.id.iv_image1;
            ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.rl_searchByDiseases;
            RelativeLayout rlSearchByDiseases = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchByDiseases == null) {
                break missingId;
            }

            id = R.id.rl_searchBySpecilaty;
            RelativeLayout rlSearchBySpecilaty = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchBySpecilaty == null) {
                break missingId;
            }

            id = R.id.tv_disease;
            TextView tvDisease = ViewBindings.findChildViewById(rootView, id);
            if (tvDisease == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a FrameLayout fails
            // this cast with ClassCastException.
            return new FragmentDiseasenSpeciltyBinding((FrameLayout) rootView, ivImage1,
                    rlSearchByDiseases, rlSearchBySpecilaty, tvDisease, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
