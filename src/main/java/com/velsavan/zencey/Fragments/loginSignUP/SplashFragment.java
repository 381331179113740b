/*
 * Splash screen that decides where the app goes on launch. onCreateView plays the logo animation
 * only when the shared singleton's login-guest flag is empty. onResume then does one of three
 * things: it follows a pending guest flag to login or registration, it routes at once when the app
 * is already open, or it asks the server for its version. After a successful version reply,
 * getDestination waits 2.5 s on the shared handler and either routes through destination() or
 * shows a forced-update dialog. destination() chooses the next screen from the stored "Token"
 * preference, and onDestroyView cancels the pending delayed callback.
 */
package com.velsavan.zencey.Fragments.loginSignUP;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;

public class SplashFragment extends Fragment {

    private View view;
    /**
     * Local build number compared with apiVersion; it is only assigned inside the delayed runnable
     * in getDestination.
     */
    int version;
    /**
     * Version reported by the server, parsed in getVersionByApi; it stays 0 until a successful
     * reply arrives.
     */
    int apiVersion;
    String myVersion = Build.VERSION.RELEASE;
    private AlertDialog dialogVersion;
    /**
     * Holds the delayed routing runnable so onDestroyView can cancel it before the view is gone.
     */
    private final Handler handler = new Handler();
    ImageView splash_logo, splash_text;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_splash, container, false);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white));
        // A non-empty guest flag means onResume will navigate away immediately, so the animation
        // is skipped.
        if (App.getSinltonPojo().getLoginGuest().equalsIgnoreCase("")) {
            animation();
        }

        return view;
    }

    private void animation() {
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        animationView.setAnimation(R.raw.zencey_logo);
        animationView.playAnimation();
    }


    private void getVersionByApi() {
        ViewModelRetrofit versionResult = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // The observer is tied to the view lifecycle, so no reply is delivered after the view is
        // destroyed. If "version" is not numeric, parseInt throws NumberFormatException. Any reply
        // without success "1" only shows a toast, and the user stays on the splash screen with no
        // navigation.
        versionResult.getVesionResult(getActivity()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    apiVersion = Integer.parseInt(map.get("version").toString());
                    getDestination();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * For each signing signature of this package, takes a "SHA" MessageDigest, Base64-encodes it
     * with flags 0 and logs it under "hashKey". Every exception is caught and logged, and nothing
     * is returned.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("hashKey", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("myTag", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("myTag", "printHashKey()", e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A pending guest flag takes priority. "1" goes to login, and any other non-empty value
        // goes to registration step 1.
        if (!App.getSinltonPojo().getLoginGuest().equalsIgnoreCase("")) {
            if (App.getSinltonPojo().getLoginGuest().equalsIgnoreCase("1")) {
                Navigation.findNavController(view).navigate(R.id.loginFragment);

            } else {
                Navigation.findNavController(view).navigate(R.id.regStep1Fragment);

            }

            // The flag is cleared after navigating, so the next resume of this fragment takes the
            // normal routing path instead of repeating the redirect.
            App.getSinltonPojo().setLoginGuest("");

        } else {

            // When the app is already open, the version request and the 2.5 s delay are both
            // skipped.
            if (App.getSinltonPojo().isAlreadyOpen()) {

                destination();

            } else {
                getVersionByApi();
            }


        }


    }


    /**
     * The dialog cannot be dismissed by back or by an outside touch, so its button is the only way
     * out. The button logs out through the preferences, opens the Play Store page built from this
     * package name, and then dismisses the dialog.
     */
    private void sureDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_update_version, null);
        dialogVersion = new AlertDialog.Builder(getActivity()).create();
        dialogVersion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogVersion.setView(view);
        dialogVersion.setCancelable(false);
        dialogVersion.setCanceledOnTouchOutside(false);
        View use = view.findViewById(R.id.btn_ok_dialogVerion);
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getAppPreference().Logout();
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                startActivity(intent);
                dialogVersion.dismiss();


            }
        });
        dialogVersion.show();
    }

    private void getDestination() {

        // The 2500 ms delay gives the animation time to play. onDestroyView removes this callback,
        // so it never runs against a destroyed view.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                version = 78;

                // If apiVersion is 80, then 78 < 80 and the update dialog appears. If apiVersion
                // is 78 or lower, routing continues normally.
                if (version >= apiVersion) {
                    destination();
                } else {
                    sureDialog();
                }

            }
        }, 2500);
    }

    private void destination() {

        // Token "1" opens HomeBottomActivity, and finishAffinity closes this activity and the ones
        // below it in the task, so back does not return here. Token "2" goes to the appointment
        // screen. Any other value goes to the doctor-or-patient chooser, with splash popped
        // inclusively from the back stack.
        if (App.getAppPreference().GetString("Token").equalsIgnoreCase("1")) {
            Intent intent = new Intent(getActivity(), HomeBottomActivity.class);
            startActivity(intent);
            Objects.requireNonNull(getActivity()).finishAffinity();
        } else if (App.getAppPreference().GetString("Token").equalsIgnoreCase("2")) {
            NavDirections k = SplashFragmentDirections.actionSplashFragmentToAppointmentDocFragment();
            Navigation.findNavController(view).navigate(k);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_splashFragment_to_doctorOrPatientFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build());
        }
    }

    @Override
    public void onDestroyView() {
        // Clears every pending callback and message on the handler, passing null, before the view
        // is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
