package com.velsavan.zencey.Fragments.Doctor;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velsavan.zencey.Adapter.Doctor.AdapterVPDocAppointHistory;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.Fragments.conversation.SendMessageModel;
import com.velsavan.zencey.MainActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Doctor home screen. It holds the navigation drawer, the appointment tabs, the emergency-call
 * switch in the drawer header, the unread-chat badge and, for doctors whose covid flag is "1", an
 * online/offline switch.
 */
public class AppointmentDocFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private DrawerLayout drawer;
    private ImageView img_draw, img_menu;
    private NavigationView navigationView;
    private TabLayout tablayout;
    private ViewPager viewpager;
    private RegisterModel loginRegisterModel;
    private TextView name_dr,badge_text_view;
    private DoctorVm doctorVm;
    private ViewModelRetrofit viewModelRetrofit;
    String userid, type;
    BottomNavigationView navigation;
    ProgressDialog progressDialog;
    LocationManager locationManager;
    LocationManager lm;
    private FusedLocationProviderClient mFusedLocationClient;
    private List<SendMessageModel> listRecentTemp = new ArrayList<>();
    /**
     * Read from the stored login details when the fragment object is built, not when its view is
     * created. addBadge uses it to leave out messages this user sent.
     */
    String sendBy = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getLoginType();
    private SwitchCompat switchEmergencyCall;
    private SwitchCompat docOnlineOffline;
    /**
     * setups() runs on every onResume, so this flag makes the recent-conversations listener attach
     * only once per fragment instance. Without it each resume would add another listener and the
     * same chats would be counted again.
     */
    private boolean isFirebaseActivate = true;
    double lat = 0.0;
    double lng = 0.0;
    private final int REQUEST_LOCATION = 1233;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_appointment_doc, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
        userid = loginRegisterModel.getDetails().getId();
        finids();
        checkDoctorWellnessType();
        drawerMt();
        getUserDetails();
        return view;
    }

    private void locationService() {
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // notify user
            Toast.makeText(getContext(), "GPS off", Toast.LENGTH_SHORT).show();

        } else {


            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Please wait while fetching data from GPS .......");
            progressDialog.setCancelable(false);
            progressDialog.show();

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            LocationListener locationListener = new MyLocationListener();


            // With neither fine nor coarse location granted, it returns silently after closing the
            // dialog. No permission is requested here.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                progressDialog.dismiss();
                return;
            }
            progressDialog.dismiss();
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
            // The last known location is used if there is one. Otherwise live updates are
            // requested from GPS if enabled, else from the network provider. The 5000 and 10 are
            // the minimum time in milliseconds and distance in metres between updates.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {

                            if (location != null) {
                                lat = location.getLatitude();
                                lng = location.getLongitude();
                                // Stored as strings. For example, 12.5 becomes "12.5".
                                App.getSinltonPojo().setCovidLatitude(lat+"");
                                App.getSinltonPojo().setCovidLongitude(lng+"");
                            } else {
                                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    // requestLocationUpdates needs a permission check right before
                                    // the call. Without one granted, no updates are requested.
                                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
                                } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                    locationManager.requestLocationUpdates(
                                            LocationManager.NETWORK_PROVIDER,
                                            5000,
                                            10, locationListener);
                                }

                            }
                        }
                    });
        }
    }

    private void getUserDetails() {
               viewModelRetrofit.getUserDetails(getActivity(),CommonUtils.getUserId(),"2").observe(getViewLifecycleOwner(), new Observer<RegisterModel>() {
                   @Override
                   public void onChanged(RegisterModel register) {
                       // On success the fresh server details replace the stored "login_detail".
                       // The live streaming item is hidden unless liveEnable is "1". It is never
                       // made visible again here.
                       if(register.getSuccess().equalsIgnoreCase("1")){
                           App.getAppPreference().SaveString("true", "2");
                           App.getAppPreference().saveUserDetails("login_detail",register);
                           Log.i("ccpDoc",App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode());
                           if(!register.getDetails().getLiveEnable().equalsIgnoreCase("1")){
                               navigationView.getMenu().findItem(R.id.liveStreaming).setVisible(false);
                           }
                       }
                   }
               });
    }

    /**
     * Replaces the activity's R.id.container content, not this fragment's child fragments.
     */
    private void getFrag(Fragment f) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, f);
        fragmentTransaction.commit();
    }

    /**
     * Rebuilds the pager adapter on each resume. Tab order is Upcoming, then Missed (only when the
     * covid flag is not "1"), then Completed, so tab positions depend on that flag.
     */
    private void setups() {
        Log.i("firebaseCalled",""+isFirebaseActivate);

        AdapterVPDocAppointHistory adapter = new AdapterVPDocAppointHistory(getChildFragmentManager());

        adapter.addFrag(new UpcomingFragment(), getString(R.string.upcoming1));
        if (!loginRegisterModel.getDetails().getCovid().equalsIgnoreCase("1")) {
            adapter.addFrag(new MissedAppointmentFragment(), getString(R.string.missed2));
            if (isFirebaseActivate) {
                FirebaseUtils.getRecentConversations(CommonUtils.getUserId(), recentChatChildEventListener);
                isFirebaseActivate = false;
            }
        }
        adapter.addFrag(new CompletedAppointmentFragment(), getString(R.string.completed2));

        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        img_menu.setOnClickListener(this);
        FirebaseUtils.getDoctorCallStatus(CommonUtils.getUserId(), new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    DoctorEmergencyStatusModel obj = snapshot.getValue(DoctorEmergencyStatusModel.class);
                    // The switch is shown on only if the status is not "0" and lastTime is less
                    // than 10000 behind the current value, both in the units of
                    // currentDateTimeUtcToLong. For example, now 1,000,000 and lastTime 995,000
                    // gives 5,000, so it is on. lastTime 985,000 gives 15,000, so it is off.
                    if (!obj.getStatus().equalsIgnoreCase("0") && Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - Long.parseLong(obj.getLastTime()) < 10000) {
                        // setChecked calls the switch's OnCheckedChangeListener when the state
                        // changes. This writes the call status back and calls updateOnlineStatus.
                        switchEmergencyCall.setChecked(true);

                        // Once the doctor is available, the stored patient id (if any) gets a
                        // "call now" notification. The id is then cleared to "" so the same
                        // patient is not notified again on the next change.
                        FirebaseUtils.getPatientIdToSendNoti(CommonUtils.getUserId(), new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                if (snapshot.exists()) {
                                    Log.i("TAG", "onDataChangeExist: "+snapshot.getValue());
                                    List<String> list = new ArrayList<>();
                                    list.add(snapshot.getValue().toString());
                                    CommonUtils.sendMessage(new JSONArray(list), "You can now call", CommonUtils.getUserDetails().getFirstname() + " is free to accept calls", "docNowAvailble", getActivity(), "Call now","0");
                                    FirebaseUtils.setPatientIdToSendNoti(CommonUtils.getUserId(),"",null);

                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    } else {
                        switchEmergencyCall.setChecked(false);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }, true);

    }
    private void finids() {
        docOnlineOffline = view.findViewById(R.id.docOnlineOffline);
        badge_text_view = view.findViewById(R.id.badge_text_view);
        img_menu = view.findViewById(R.id.img_menu);
        navigationView = view.findViewById(R.id.nav_view);
        tablayout = view.findViewById(R.id.tablayout);
        viewpager = view.findViewById(R.id.viewpager);
        // Header children live in header view 0 of the NavigationView, not in the fragment layout,
        // so they are looked up there.
        View headerView = ((NavigationView) view.findViewById(R.id.nav_view)).getHeaderView(0);
        name_dr = headerView.findViewById(R.id.name_dr);
        img_draw = headerView.findViewById(R.id.img_draw);
        switchEmergencyCall = headerView.findViewById(R.id.switchEmergencyCall);
        // Writes the status into the shared singleton before updateOnlineStatus is called.
        switchEmergencyCall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    App.getSinltonPojo().setDoctorCallStatus("1");

                } else {
                    App.getSinltonPojo().setDoctorCallStatus("0");
                }
                FirebaseUtils.updateOnlineStatus();
            }
        });
        view.findViewById(R.id.iv_profile).setOnClickListener(this);
        view.findViewById(R.id.img_menu).setOnClickListener(this);
        name_dr.setText(loginRegisterModel.getDetails().getFirstname().toString() + " " + loginRegisterModel.getDetails().getLastname().toString());
        // An empty image value skips loading, so the header keeps whatever img_draw shows from the
        // layout.
        if (!loginRegisterModel.getDetails().getImage().equalsIgnoreCase("")) {
            String url = loginRegisterModel.getDetails().getImage();
            // Only one leading slash is removed. For example, "/uploads/a.jpg" becomes
            // "uploads/a.jpg", which gets the fixed host prefix. A value containing "http"
            // anywhere is used as is.
            if (url.startsWith("/")) {
                url = url.substring(1);
            }
            String finalUrl;
            if (!url.contains("http")) {
                finalUrl = "http://prod.admin.example/" + url;
            } else {
                finalUrl = url;
            }
            Glide.with(this)
                    .load(finalUrl)
                    .placeholder(R.drawable.zencey)
                    .into(img_draw);
        }

    }

    private void drawerMt() {
        drawer = view.findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                getActivity(), drawer, R.string.app_name, R.string.app_name);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.logout:
                        logout();
                        break;
                    case R.id.liveStreaming:
                        App.getSinltonPojo().setBackPress("");
                        Navigation.findNavController(view).navigate(R.id.programsEventsListFragment2);
                        break;
                    case R.id.language:
                        App.getSinltonPojo().setBackPress("");
                        NavDirections action = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToLanguageChangeFragment2();
                        Navigation.findNavController(view).navigate(action);
                        break;
                    case R.id.availablity_nav:
                        App.getSinltonPojo().setBackPress("");
                        Navigation.findNavController(view).navigate(R.id.addSlotsAvailabilityFragment);
                        break;
                    case R.id.my_signature:
                        App.getSinltonPojo().setBackPress("");
                        NavDirections action1 = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToDoctorSignatureFragment();
                        Navigation.findNavController(view).navigate(action1);
                        break;
                    case R.id.settings:
                        App.getSinltonPojo().setBackPress("");
                        Navigation.findNavController(view).navigate(R.id.cahngePasswordFragment);
                        break;
                    case R.id.profile_nav:
                        App.getSinltonPojo().setBackPress("");
                        NavDirections action2 = AppointmentDocFragmentDirections.actionAppointmentDocFragmentToProfileDocFragment();
                        Navigation.findNavController(view).navigate(action2);
                        break;
                    case R.id.invitePatient_nav:
                        Toast.makeText(getActivity(), getString(R.string.comingSoon12), Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.rateUs:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                        startActivity(intent);
                        break;
                }
                // Every item, including unmatched ids, closes the drawer. Returning true shows the
                // item as selected.
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });
        // Covid doctors lose the availability and signature items, get the online switch, and lose
        // the profile icon. Any exception here is logged and view creation continues.
        try {
            if(loginRegisterModel.getDetails().getCovid().equalsIgnoreCase("1")){
                Menu menu = navigationView.getMenu();
                menu.findItem(R.id.availablity_nav).setVisible(false);
                menu.findItem(R.id.my_signature).setVisible(false);
                docOnlineOffline.setVisibility(View.VISIBLE);
                view.findViewById(R.id.iv_profile).setVisibility(View.GONE);
                getCovidOnlineStatus();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_menu:
                drawer.openDrawer(GravityCompat.START, true);
                break;
            case R.id.iv_profile:
                App.getSinltonPojo().setBackPress("");
                Navigation.findNavController(v).navigate(R.id.recentChatFragment2);
                break;
        }
    }

    private void logout() {
        userid = CommonUtils.getUserId();
        type = loginRegisterModel.getDetails().getLoginType().toString();
        // Maps "doctor" to "2" and "user" to "1". Any other login type is sent unchanged.
        if (type.equalsIgnoreCase("doctor")) {
            type = "2";
        }
        if (type.equalsIgnoreCase("user")) {
            type = "1";
        }
        // Observed with the activity as owner, so the result is still handled after this
        // fragment's view is gone.
        viewModelRetrofit.logout(getActivity(), userid, type).observe(getActivity(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                    // The token is always cleared. Full preference logout happens only when
                    // rememberMe is not "true", so remembered login details survive.
                    App.getAppPreference().SaveString("Token", "");
                    if (!App.getAppPreference().GetString("rememberMe").equalsIgnoreCase("true")) {
                        App.getAppPreference().Logout();
                    }
                    App.getSinltonPojo().setBackPress("");
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // "1" marks this screen as current. Each navigation away sets it to "" first.
        App.getSinltonPojo().setBackPress("1");
        App.getSinltonPojo().setConsultedStatus("");
        // The flag is cleared before navigating so that coming back to this screen does not open
        // the recent chats again.
        if (App.getSinltonPojo().isAlreadyOpen()) {
            App.getSinltonPojo().setAlreadyOpen(false);
            App.getSinltonPojo().setBackPress("");
            Navigation.findNavController(view).navigate(R.id.recentChatFragment2);
        }
        setups();
        try {
            // Same menu changes as in drawerMt, repeated on each resume. This block does not hide
            // iv_profile.
            if(loginRegisterModel.getDetails().getCovid().equalsIgnoreCase("1")){
                Menu menu = navigationView.getMenu();
                menu.findItem(R.id.availablity_nav).setVisible(false);
                menu.findItem(R.id.my_signature).setVisible(false);
                docOnlineOffline.setVisibility(View.VISIBLE);
                getCovidOnlineStatus();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Asks for notification permission on SDK levels above 31 when it is not granted, with
        // request code 1001.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
        }
    }

    private void call() {
        URL serverURL;
        try {
            serverURL = new URL("https://meet.jit.si");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }

        onButtonClick();
    }

    public void onButtonClick() {
        App.getSinltonPojo().getSessioId().length();
    }

    /**
     * onChildAdded appends and onChildChanged replaces every entry with the same room id. Removals
     * and moves are ignored, so entries stay in listRecentTemp until the fragment is recreated.
     */
    private ChildEventListener recentChatChildEventListener = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            if (snapshot.exists()) {
                SendMessageModel obj = snapshot.getValue(SendMessageModel.class);
                listRecentTemp.add(obj);
                try {
                    addBadge();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            if (snapshot.exists()) {
                try {
                    SendMessageModel obj = snapshot.getValue(SendMessageModel.class);
                    for (int i = 0; i < listRecentTemp.size(); i++) {
                        // A changed room that was never added matches nothing and is dropped. If
                        // obj or a stored room id is null, the exception is caught and logged
                        // below.
                        if (listRecentTemp.get(i).getRoomId().equals(obj.getRoomId())) {
                            listRecentTemp.set(i, obj);
                        }
                    }
                    try {
                        addBadge();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("sorting_error2", e.getMessage());
                }
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };

    /**
     * Counts conversations whose readStatus is not "1" and whose last sender is not this user. For
     * example, 12 gives "9+" and 3 gives "3". 0 hides the badge.
     */
    private void addBadge() {
        int count = 0;
        for (int i = 0; i < listRecentTemp.size(); i++) {
            if (!(listRecentTemp.get(i).getReadStatus().equalsIgnoreCase("1"))) {
                if(!listRecentTemp.get(i).getSendBy().equalsIgnoreCase(sendBy)) {
                    count++;
                }
            }
        }
        String text = count + "";
        if (count > 9) {
            text = "9+";
        }
        if (count == 0) {
            badge_text_view.setVisibility(View.GONE);
        } else {
            badge_text_view.setVisibility(View.VISIBLE);
            badge_text_view.setText(text);
        }
    }

    private void getDate(){
        doctorVm.nearestDateResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<NearAvailabilityPojo>() {
            @Override
            public void onChanged(NearAvailabilityPojo nearAvailabilityPojo) {
                // ChaeckDate is 1 with the nearest availability details stored when success is
                // "1", otherwise 0. The details are left unchanged in that case.
                if(nearAvailabilityPojo.getSuccess().equalsIgnoreCase("1")){
                    App.getSinltonPojo().setChaeckDate(1);
                    App.getSinltonPojo().setDetailAvailability(nearAvailabilityPojo.getDetails());
                }else{
                    App.getSinltonPojo().setChaeckDate(0);
                }
            }
        });
    }

    /**
     * The change listener is attached only after the first setChecked, so the initial server state
     * is not sent back as an update. On a later call the earlier listener is still attached when
     * setChecked runs, so a changed state does go through updateOnlineCovidStatus.
     */
    private void getCovidOnlineStatus(){
        doctorVm.getCovidOnlineStatusResults(getActivity(),userid).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if(map.get("success").toString().equalsIgnoreCase("1")){
                    docOnlineOffline.setChecked(true);
                }else{
                    docOnlineOffline.setChecked(false);
                }
                docOnlineOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            updateOnlineCovidStatus("1");
                        }else{
                            updateOnlineCovidStatus("0");
                        }
                    }
                });

            }
        });
    }

    private void updateOnlineCovidStatus(String status){
        doctorVm.updateCovidOnlineStatusResults(getActivity(),userid,status).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
               if(map.get("success").toString().equalsIgnoreCase("1")){
                   if(status.equalsIgnoreCase("1")){
                       Toast.makeText(getActivity(), getString(R.string.youAreOnline), Toast.LENGTH_SHORT).show();
                   }else{
                       Toast.makeText(getActivity(), getString(R.string.youAreOffline), Toast.LENGTH_SHORT).show();
                   }
               }else{
                   Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
               }
            }
        });
    }

    private void checkDoctorWellnessType() {
        doctorVm.checkDoctorWellnessTypeResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                // The raw "success" value of the response is stored as the wellness type.
                App.getAppPreference().SaveString("wellnessType", map.get("success").toString());
            }
        });
    }

    /**
     * Each fix overwrites the fragment fields and the singleton's covid coordinates.
     */
    private class MyLocationListener implements LocationListener {


        @Override
        public void onLocationChanged(Location location) {

            lat = location.getLatitude();
            lng = location.getLongitude();

            App.getSinltonPojo().setCovidLatitude(lat+"");
            App.getSinltonPojo().setCovidLongitude(lng+"");
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {

        }
    }
}
