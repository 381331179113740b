/*
 * Shows an auto-scrolling onboarding pager of four slides, plus sign-in and sign-up buttons that
 * navigate to login and registration. The slide data is built from string and drawable resources
 * in onCreateView. Each page callback from the adapter advances a separate indicator image through
 * a fixed cycle of drawables.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.github.demono.AutoScrollViewPager;
import com.velsavan.zencey.Adapter.BannerAdapter;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.SliderGoThroughModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator;

public class GoThroughSplashFragment extends Fragment implements View.OnClickListener {
    private List<String> list=new ArrayList<>();
    private View view;
    private boolean isReversed=false;
    private CircleIndicator circleIndicator;
    private ImageView imageView;
    /**
     * Drawable to show on the next page callback; it starts at ic_indi3.
     */
    int currentPos=R.drawable.ic_indi3;
     private Timer myTimer;
    private AutoScrollViewPager mViewPager;

    private List<SliderGoThroughModel> listSliders=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_go_through_splash, container, false);
        // Cleared because the field outlives the view: when the view is recreated for the same
        // fragment instance, the slides would otherwise be added a second time.
        listSliders.clear();

        listSliders.add(new SliderGoThroughModel(getString(R.string.slider1MainHead),getString(R.string.slider1SubHead),R.drawable.slider1image));
        listSliders.add(new SliderGoThroughModel(getString(R.string.slider2MainHead),getString(R.string.slider2SubHead),R.drawable.slider2image));
        listSliders.add(new SliderGoThroughModel(getString(R.string.sliderMainHead),getString(R.string.slider3SubHead),R.drawable.slider4image));
        listSliders.add(new SliderGoThroughModel(getString(R.string.slider4MainHead),getString(R.string.slider4SubHead),R.drawable.slider3image));
        list.add(getString(R.string.slidertext1));
        list.add(getString(R.string.slideText2));
        list.add(getString(R.string.slideText3));
        findIds(view);
        setAdapterBanner();
        return view;
    }

    private void setAdapterBanner() {
        BannerAdapter bannerAdapter=new BannerAdapter(getActivity(), listSliders, new BannerAdapter.Select() {
            @Override
            public void onPos(int pos) {
                // The image shows the drawable held before advancing, and it depends only on how
                // many callbacks have arrived, not on pos. Tracing from the start, the first
                // callback shows ic_indi3, then the four-dots image, then ic_indi1 and ic_indi2,
                // and then ic_indi3 again.
                imageView.setImageResource(currentPos);
                if(currentPos== R.drawable.ic_indi1){
                    currentPos=R.drawable.ic_indi2;
                }else if(currentPos== R.drawable.ic_indi2){
                    currentPos=R.drawable.ic_indi3;
                }else if(currentPos== R.drawable.ic_indi3){
                    currentPos=R.drawable.ic_four_dots_horizontally_aligned_as_a_line;
                }else{
                    currentPos=R.drawable.ic_indi1;
                }
               
                Log.i("ps",""+pos);

            }
        });

        mViewPager.setAdapter(bannerAdapter);
        mViewPager.startAutoScroll();
    }

    private void findIds(View view) {
        circleIndicator =(CircleIndicator) view.findViewById(R.id.circleindiactor);
        imageView=(ImageView) view.findViewById(R.id.iv_img);
        mViewPager=(AutoScrollViewPager) view.findViewById(R.id.viewPager);
        view.findViewById(R.id.signInBtn).setOnClickListener(this);
        view.findViewById(R.id.signupBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Both buttons navigate by raw action id, the same ids the matching Directions
            // factories wrap.
            case R.id.signInBtn:Navigation.findNavController(view).navigate(R.id.action_goThroughSplashFragment_to_loginFragment);break;
            case R.id.signupBtn:Navigation.findNavController(view).navigate(R.id.action_goThroughSplashFragment_to_registerNewFragment);break;

        }
    }
}
