/*
 * Shows a heading and loads a page in a WebView, both taken from the fragment arguments under the
 * keys webViewHeading and webViewURL. A back image hands off to the activity's back handling, and
 * the fragment keeps no state beyond the inflated view.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velsavan.zencey.R;

public class WebViewFragment extends Fragment {
    private View view;


    public WebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_web_view, container, false);
        WebView webView = view.findViewById(R.id.webView);
        TextView setTexttv = view.findViewById(R.id.headingTit);
        view.findViewById(R.id.backBtnImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the activity's back press, so the button acts like the system back
                // key.
                getActivity().onBackPressed();
            }
        });

        // Callers must put both keys in the arguments bundle; the heading string is dereferenced
        // directly, and the URL is loaded right after.
        setTexttv.setText(getArguments().getString("webViewHeading").toString());

        webView.loadUrl(getArguments().getString("webViewURL"));


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
