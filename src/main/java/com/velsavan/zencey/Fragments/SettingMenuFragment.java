/*
 * Builds the account settings menu and the profile header, then turns a tapped label into
 * navigation, sharing or logout. setAdapter fills a label list whose length and order depend on
 * isProfileCompleted, and the click handler matches the tapped label against string resources, so
 * each label must stay distinct. findIDs fills the header from saved user details, or for account
 * type "3" shows a sign-in panel instead. logout asks the server to end the session and on success
 * clears local state and restarts MainActivity.
 */
package com.velsavan.zencey.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Adapter.AdapterSettingMenu;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingMenuFragment extends BaseFragment implements View.OnClickListener {


    private RecyclerView rvSettingMenu;
    private List<String> list;
    private TextView tvHeading;
    private AdapterSettingMenu adapterSettingMenu;
    private ImageView ivImage;
    private TextView tvName, tvPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_setting_menu, container, false);
        // findIDs must run first because setAdapter attaches the adapter to rvSettingMenu.
        findIDs();
        setAdapter();
        return view;
    }


    private void setAdapter() {
        list = new ArrayList<>();
        // Profile-only entries are added only when isProfileCompleted returns true; list order is
        // the menu order.
        if (isProfileCompleted()) {
            list.add(getString(R.string.editProfile));
            list.add(getString(R.string.mySubscription));
            list.add(getString(R.string.myOrders));
            list.add(getString(R.string.family_member));
            list.add(getString(R.string.transactionHistory));
        }
        list.add(getString(R.string.notification));
        if (isProfileCompleted())
            list.add(getString(R.string.security));
        list.add(getString(R.string.language));
        list.add(getString(R.string.privacyAndPolicy));
        list.add(getString(R.string.terms_of_service3));
        list.add(getString(R.string.contactUs));
        list.add(getString(R.string.inviteFriends));
        if (isProfileCompleted())
            list.add(getString(R.string.logout2));

        adapterSettingMenu = new AdapterSettingMenu(getActivity(), list, new AdapterSettingMenu.Select() {
            @Override
            public void onClick(int position) {

                // Actions are chosen by comparing the tapped label with string resources, not by
                // position, because positions shift when profile entries are left out.
                String name = list.get(position);
                if (name.equalsIgnoreCase(getString(R.string.editProfile))) {
                    setDest(R.id.profileFragment);
                } else if (name.equalsIgnoreCase(getString(R.string.mySubscription))) {
                    Bundle bundle = new Bundle();
                    // The pack screen receives the pack type constant and a flag to show its
                    // dialog.
                    bundle.putString("packType", AppConstants.SYM_CHECKER_PACK_TYPE);
                    bundle.putBoolean("showDialog", true);
                    setDest(R.id.packsComboFragment, bundle);
                } else if (name.equalsIgnoreCase(getString(R.string.myOrders))) {
                    setDest(R.id.shoppingOrdersFragment);
                } else if (name.equalsIgnoreCase(getString(R.string.family_member))) {
                    setDest(R.id.familyMemberFragment);
                } else if (!name.equalsIgnoreCase(getString(R.string.payment1))) {
                    if (name.equalsIgnoreCase(getString(R.string.transactionHistory))) {
                        setDest(R.id.paymentHistoryFragment);
                    } else if (name.equalsIgnoreCase(getString(R.string.notification))) {
                        setDest(R.id.notificationSettingDFragment1);
                    } else if (name.equalsIgnoreCase(getString(R.string.security))) {
                        setDest(R.id.cahngePasswordFragment3);
                    } else if (name.equalsIgnoreCase(getString(R.string.language))) {
                        setDest(R.id.languageChangeFragment);
                    } else if (name.equalsIgnoreCase(getString(R.string.privacyAndPolicy))) {
                        Bundle bundle = new Bundle();
                        // The web view receives the page address and uses the tapped label as its
                        // heading.
                        bundle.putString("webViewURL", getString(R.string.privacyPolicyUrlEn));
                        bundle.putString("webViewHeading", name);
                        setDest(R.id.webViewFragment, bundle);
                    } else if (name.equalsIgnoreCase(getString(R.string.terms_of_service3))) {

                        Bundle bundle = new Bundle();
                        bundle.putString("webViewURL", getString(R.string.termsOfServiceUrl));
                        bundle.putString("webViewHeading", name);
                        setDest(R.id.webViewFragment, bundle);

                    } else if (name.equalsIgnoreCase(getString(R.string.contactUs))) {

                    } else if (name.equalsIgnoreCase(getString(R.string.inviteFriends))) {
                        // Opens a plain-text share chooser with the share text followed by the
                        // invite address.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        String shareBody = getString(R.string.shareText) + " https://www.share.example/invite";
                        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        share.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(share, getString(R.string.shareVia)));
                    } else if (name.equalsIgnoreCase(getString(R.string.logout2))) {
                        logout();
                    }
                }

            }
        });
        rvSettingMenu.setAdapter(adapterSettingMenu);

    }

    private void logout() {
        // The login type is sent as a code: "doctor" becomes "2", "user" becomes "1", and any
        // other value is sent unchanged.
        RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        String userId = registerModel.getDetails().getId().toString();
        String accType = registerModel.getDetails().getLoginType().toString();
        if (accType.equalsIgnoreCase("doctor"))
            accType = "2";
        if (accType.equalsIgnoreCase("user")) {
            accType = "1";
        }
        // The observer is bound to the fragment, not its view.
        ViewModelProviders.of(SettingMenuFragment.this).get(ViewModelRetrofit.class).logout(getActivity(), userId, accType).observe(SettingMenuFragment.this, new Observer<Map>() {
            @Override
            public void onChanged(Map o) {
                // On success the token is cleared and social sign-in ended; other saved data is
                // wiped only when rememberMe is not "true". The server message is shown whether or
                // not logout succeeded.
                if (o.get("success").toString().equalsIgnoreCase("1")) {
                    App.getAppPreference().SaveString("Token", "");
                    CommonUtils.socialSignOut(getActivity());
                    if (!App.getAppPreference().GetString("rememberMe").equalsIgnoreCase("true")) {
                        App.getAppPreference().Logout();
                    }
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    // finishAffinity closes this task's activities so back cannot return to the
                    // signed-in screens.
                    getActivity().finishAffinity();
                }
                Toast.makeText(getActivity(), o.get("message").toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void findIDs() {
        rvSettingMenu = (RecyclerView) view.findViewById(R.id.rvSettingMenu);
        ivImage = (ImageView) view.findViewById(R.id.ivImage);
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvPhone = (TextView) view.findViewById(R.id.tvPhone);

        tvHeading = (TextView) view.findViewById(R.id.tvHeading);
        tvHeading.setText(getString(R.string.yourAccount));
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        // Account type "3" gets the sign-in panel; every other type gets the profile header.
        if (!CommonUtils.getAccountType().equalsIgnoreCase("3")) {
            view.findViewById(R.id.rlProfile).setVisibility(View.VISIBLE);
            RegisterModel.Details details = CommonUtils.getUserDetails();
            if (!details.getImage().equalsIgnoreCase("")) {
                String URL = details.getImage();
                String url = "";
                // A leading slash is removed and a path without "http" is prefixed with the admin
                // host, so "/img/a.png" becomes that host followed by "img/a.png".
                if (URL.startsWith("/"))
                    URL = URL.substring(1);
                if (!URL.contains("http")) {
                    url = "http://prod.admin.example/" + URL;
                } else {
                    url = URL;

                }

                Glide.with(SettingMenuFragment.this.getActivity()).load(url).placeholder(R.drawable.ic_user_dummy).into(ivImage);
            }

            tvName.setText(details.getFirstname() + " " + details.getLastname());
            tvPhone.setText(details.getPhone());
        } else {
            view.findViewById(R.id.rlNotSigninProfile).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guest login flag is set before MainActivity starts.
                    App.getSinltonPojo().setLoginGuest("1");
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.ivBack) {
            getActivity().onBackPressed();
        }
    }
}
