/*
 * Binds the symptom reports layout, whose root is a LinearLayoutCompat, to a progress bar, a
 * results RecyclerView and a text view. inflate builds the tree and bind resolves the three
 * children by id. The binding exists only when every lookup succeeds; otherwise bind throws with
 * the missing id's name.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentSymptomReportsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvResults;

    @NonNull
    public final TextView tvResponse0;

    private FragmentSymptomReportsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressBar progress, @NonNull RecyclerView rvResults,
            @NonNull TextView tvResponse0) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvResults = rvResults;
        this.tvResponse0 = tvResponse0;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSymptomReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSymptomReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_symptom_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSymptomReportsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches below rootView by id; the order progress, rvResults,
            // tvResponse0 decides which id is reported when more than one is absent.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvResults;
            RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
            if (rvResults == null) {
                break missingId;
            }

            id = R.id.tvResponse0;
            TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
            if (tvResponse0 == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayoutCompat. Passing another root
            // type to bind fails here with a ClassCastException, even after all children were
            // found.
            return new FragmentSymptomReportsBinding((LinearLayoutCompat) rootView, progress,
                    rvResults, tvResponse0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
