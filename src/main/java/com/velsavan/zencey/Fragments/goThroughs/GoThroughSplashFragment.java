/*
 * Runs the onboarding carousel: four slides in a ViewPager2, a row of dot indicators, a timer that
 * turns the pages, and sign-in and sign-up buttons that navigate onward. onCreateView fills
 * listSliders, sets the adapter and sizes the dots array from the adapter's item count. It then
 * calls findIds, setIndicator and autoscroll in that order, because setIndicator adds dots to the
 * panel that findIds looks up. The page-change callback keeps the dots in step with the page,
 * whether the user swipes or the timer scrolls. onDestroyView stops the timer that autoscroll
 * starts.
 */
package com.velsavan.zencey.Fragments.goThroughs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.FacebookSdk;
import com.github.demono.AutoScrollViewPager;
import com.velsavan.zencey.Adapter.onboardng.OnboardingAdapter;
import com.velsavan.zencey.R;
import com.velsavan.zencey.ViewModel.SliderGoThroughModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class GoThroughSplashFragment extends Fragment implements View.OnClickListener {

    private ViewPager2 viewPager2;
    private ImageView imageView;
    private List<String> list = new ArrayList<>();

    private int dotscount;
    private ImageView[] dots;
    private boolean isReversed = false;
    int currentPos = R.drawable.ic_indi3;
    private List<SliderGoThroughModel> listSliders = new ArrayList<>();
    private View view;
    private CircleIndicator circleIndicator;
    private Timer myTimer;
    LinearLayout sliderDotspanel;
    private AutoScrollViewPager mViewPager;
    /**
     * Index of the next page the auto-scroll will show; it wraps back to 0 once it reaches
     * listSliders.size().
     */
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 3000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_go_through_splash, container, false);
        // The fragment's list fields outlive its view, so without clearing, a recreated view would
        // append the four slides a second time.
        listSliders.clear();
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain1String), getString(R.string.onBorardsub1String),R.drawable.one_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain1String), getString(R.string.onBorardsub2String),R.drawable.second_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain3String), getString(R.string.onBorardsub3String),R.drawable.thord_onboard));
        listSliders.add(new SliderGoThroughModel(getString(R.string.onBorardMain4String), getString(R.string.onBorardsub4String),R.drawable.forth_onboard));

        list.add(getString(R.string.slidertext1));
        list.add(getString(R.string.slideText2));
        list.add(getString(R.string.slideText3));
        viewPager2 = view.findViewById(R.id.viewpager);
        OnboardingAdapter onboardingAdapter = new OnboardingAdapter(listSliders);
        viewPager2.setAdapter(onboardingAdapter);
        // There is one dot per adapter item, so adding a slide to listSliders adds a dot as well.
        dotscount = onboardingAdapter.getItemCount();
        dots = new ImageView[dotscount];

        findIds(view);

        setIndicator();
        autoscroll();

        return view;
    }


    private void setIndicator() {

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);
        }
        // The first dot starts active to match page 0, which needs at least one slide (there are
        // four here).
        dots[0].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every dot is reset to inactive before the selected one is lit, so exactly one
                // dot is active. Position indexes dots directly, which holds because both come
                // from the same item count.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void autoscroll() {
        // Created while onCreateView runs on the main thread, so the posted Runnable changes the
        // ViewPager2 on the UI thread and not on the Timer's thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {

                // With four slides, the first tick shows page 0 (already visible) and leaves
                // currentPage at 1. The next ticks show pages 1, 2 and 3. Then currentPage is 4,
                // is reset to 0, and page 0 is shown again, so the first visible change comes at
                // about 6 seconds.
                if (currentPage == listSliders.size()) {
                    currentPage = 0;
                }

                viewPager2.setCurrentItem(currentPage++,true);


            }
        };

        // The timer thread only posts to the handler; it fires first after DELAY_MS and then every
        // PERIOD_MS.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks once the view is gone, so the handler is not asked to
        // scroll a destroyed pager.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void findIds(View view) {
        view.findViewById(R.id.signInBtn).setOnClickListener(this);
        view.findViewById(R.id.signupBtn).setOnClickListener(this);
        sliderDotspanel = view.findViewById(R.id.SliderDots);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signInBtn:
                Navigation.findNavController(view).navigate(R.id.action_goThroughSplashFragment_to_loginFragment);
                break;
            case R.id.signupBtn:
                // Sign-up navigates straight to a destination id, while sign-in goes through an
                // action.
                Navigation.findNavController(view).navigate(R.id.regStep1Fragment);
                break;

        }
    }
}
