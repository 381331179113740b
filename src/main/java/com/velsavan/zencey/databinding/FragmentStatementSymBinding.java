/*
 * Binds the statement-question layout: a RelativeLayout root holding a submit button, a bottom
 * LinearLayout and a RecyclerView. inflate creates the view tree and hands it to bind, which looks
 * up the three children in a fixed order. The binding is built only when all three are present.
 * Fields are final and set once in the private constructor, so a binding refers to the same views
 * for its whole lifetime.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavan.zencey.R;

public final class FragmentStatementSymBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvStatementQuestion;

    private FragmentStatementSymBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvStatementQuestion) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.llBottom = llBottom;
        this.rvStatementQuestion = rvStatementQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatementSymBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatementSymBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_statement_sym, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatementSymBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails and the labeled block
        // is exited, it still holds the id of the view that was missing.
        int id;
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_statementQuestion;
            RecyclerView rvStatementQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvStatementQuestion == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentStatementSymBinding((RelativeLayout) rootView, btnSubmit, llBottom,
                    rvStatementQuestion);
        }
        // getResourceName turns the numeric id into the "package:id/name" form. For example, a
        // tree that has btn_submit but lacks ll_bottom produces a message ending in
        // ":id/ll_bottom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
