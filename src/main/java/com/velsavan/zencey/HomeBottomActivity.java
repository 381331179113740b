package com.velsavan.zencey;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

/**
 * The patient's home: a bottom navigation bar over the container nav_home_fragment, which holds a
 * NavHostFragment of home_graph. Screens swap that container for appointment_nav or medication_nav.
 */
public class HomeBottomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.changeLanguage(this, App.getAppPreference().GetString("Language"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bottom);

        // A push tap on an article comment hands its redirect on in the extras.
        if (getIntent().getStringExtra("scrnCheck") != null) {
            App.getSinltonPojo().setCheckScreen(getIntent().getStringExtra("scrnCheck"));
            App.getSinltonPojo().setArticleIdNoti(getIntent().getStringExtra("articleId"));
        }

        if (savedInstanceState == null) {
            showHomeGraph();
        }

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            NavController navController = currentNavController();
            if (navController == null || navController.getGraph().findNode(item.getItemId()) == null) {
                showHomeGraph();
                getSupportFragmentManager().executePendingTransactions();
                navController = currentNavController();
            }
            if (navController.getCurrentDestination() == null
                    || navController.getCurrentDestination().getId() != item.getItemId()) {
                navController.navigate(item.getItemId());
            }
            return true;
        });
    }

    /**
     * While the app is in front, the user's online mark (and a doctor's call status) is renewed
     * every 5 s: the other side reads it as online while it is less than 10 s old.
     */
    private final Handler presence = new Handler(Looper.getMainLooper());
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            // A guest (account type "3") has no account to mark.
            if (!CommonUtils.getAccountType().equalsIgnoreCase("3")) {
                FirebaseUtils.updateOnlineStatus();
            }
            presence.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        heartbeat.run();
    }

    @Override
    protected void onPause() {
        presence.removeCallbacks(heartbeat);
        super.onPause();
    }

    private void showHomeGraph() {
        NavHostFragment navHostFragment = NavHostFragment.create(R.navigation.home_graph);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_home_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit();
    }

    @Nullable
    private NavController currentNavController() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_home_fragment);
        return fragment instanceof NavHostFragment ? ((NavHostFragment) fragment).getNavController() : null;
    }
}
