/*
 * Finds places of the type stored in App.getSinltonPojo() near the device and lists them. After
 * asking for location permission it reads the fused provider's last known position, or registers
 * for live GPS or network updates. Every position is written to lat and lng before getNearbyPlaces
 * runs. getNearbyPlaces builds a search path with buildUrl, sends it through ApiInterface and
 * shows the results in rv_nearbyPlaces through AdapterNearbyPlaces. The location listener
 * registered with locationManager is removed in onDestroyView.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Adapter.AdapterNearbyPlaces;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ApiClient;
import com.velsavan.zencey.Retrofit.ApiInterface;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.MyPlacesPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyPharHospitalsFragment extends Fragment implements View.OnClickListener {
    private View view;
    private RecyclerView rv_nearbyPlaces;
    private ApiInterface googleApiService;
    private MyPlacesPojo myPlaces;

    double latitude;
    double longitude;
    /**
     * Both start at 0.0, which getNearbyPlaces treats as no position yet; a fix whose latitude or
     * longitude is exactly 0.0 also sends no request.
     */
    double lat = 0.0d;
    double lng = 0.0d;
    private FusedLocationProviderClient mFusedLocationClient;
    LocationManager lm;
    LocationManager locationManager;
    ProgressDialog progressDialog;
    private TextView heading;
    /**
     * Read once when the fragment is constructed; buildUrl reads the type from the singleton again
     * at request time.
     */
    private String placeType = App.getSinltonPojo().getNearbyType();


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private final int REQUEST_LOCATION = 123;
    /**
     * One listener instance is kept so that removeUpdates in onDestroyView unregisters the same
     * object that requestLocationUpdates registered.
     */
    private final LocationListener locationListener = new MyLocationListener();

    public NearbyPharHospitalsFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_nearby_phar_hospitals, container, false);
        findIds(view);
        // Fine and coarse location are requested together under REQUEST_LOCATION.
        requestPermissions(new String[]
                {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);

        // The permission request answers asynchronously, so this call runs first. Before a grant
        // it returns at its permission check, and onRequestPermissionsResult calls it again once
        // permission is granted.
        locationService();

        return view;

    }


    private void findIds(View view) {
        rv_nearbyPlaces = view.findViewById(R.id.rv_nearbyPlaces);
        heading = view.findViewById(R.id.tv_heading);
        // The header text comes from the shared singleton rather than a fixed string.
        heading.setText(App.getSinltonPojo().getNearByHeading());

        view.findViewById(R.id.img_backDB).setOnClickListener(this);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION: {
                // Only the first result is checked, which belongs to ACCESS_FINE_LOCATION, the
                // first permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationService();
                } else {
                    Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // locationManager is assigned only when a provider was enabled in locationService, hence
        // the null check before removing updates.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_backDB:
                getActivity().onBackPressed();
                break;


        }

    }

    /**
     * Builds the search path and query string, with no scheme or host. For example, lat 12.5, lng
     * 77.25 and a stored type of "Pharmacy" give
     * "api/place/search/json?&location=12.5,77.25&radius=10000&types=pharmacy&sensor=false&key="
     * followed by the key. The type is lowercased; the key is appended as given.
     */
    private String buildUrl(double lat, double lng, String googlePlacesApiKey) {
        StringBuilder urlString = new StringBuilder();
        urlString.append("api/place/search/json?&location=");
        urlString.append(Double.toString(lat));
        urlString.append(",");
        urlString.append(Double.toString(lng));
        urlString.append("&radius=" + 10000);
        urlString.append("&types=" + App.getSinltonPojo().getNearbyType().toLowerCase());
        urlString.append("&sensor=false&key=" + googlePlacesApiKey);

        return urlString.toString();
    }

    private void getNearbyPlaces() {
        // Skips the request until both coordinates are non-zero, so nothing is sent before a
        // position arrives.
        if (lat != 0.0d && lng != 0.0d) {
            try {
                CommonUtils.showProgress(getActivity());

            } catch (Exception e) {

            }
            String api_key = getContext().getResources().getString(R.string.google_api_key1);
            String url = buildUrl(lat, lng, api_key);

            // A new service is created from ApiClient on each search, and each successful search
            // puts a new adapter on rv_nearbyPlaces.
            googleApiService = ApiClient.builder().create(ApiInterface.class);
            googleApiService.getMyNearByPlaces(url).enqueue(new Callback<MyPlacesPojo>() {
                @Override
                public void onResponse(Call<MyPlacesPojo> call, Response<MyPlacesPojo> response) {
                    try {
                        CommonUtils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null body shows the not-found message; a body with an empty result list
                    // leaves the list unchanged and shows no message.
                    if (response.body() != null) {
                        if (response.body().getResults().size() > 0) {
                            myPlaces = response.body();
                            // The adapter receives the whole response plus the coordinates the
                            // search used.
                            AdapterNearbyPlaces adapterNearbyPlaces = new AdapterNearbyPlaces(getContext(), myPlaces, lat, lng);
                            rv_nearbyPlaces.setItemAnimator(new DefaultItemAnimator());
                            rv_nearbyPlaces.setAdapter(adapterNearbyPlaces);
                            adapterNearbyPlaces.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(getActivity(), "No nearby pharmacy found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<MyPlacesPojo> call, Throwable t) {
                    try {
                        CommonUtils.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }


    /**
     * Shows a GPS off message and stops when neither GPS nor network location is enabled.
     * Otherwise it checks permission and asks the fused provider for the last known position. The
     * success callback chooses between that position and live updates.
     */
    private void locationService() {
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(getContext(), "GPS off", Toast.LENGTH_SHORT).show();

        } else {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Please wait while fetching data from GPS .......");
            progressDialog.setCancelable(false);
            progressDialog.show();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);



            // Returns only when neither fine nor coarse permission is granted; holding either one
            // lets the lookup continue.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                progressDialog.dismiss();
                return;
            }
            progressDialog.dismiss();

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // The callback can arrive after the fragment is detached, when getContext
                    // would return null; this guard drops it.
                    if (!isAdded()) return;

                    // The last known location is used when available. Otherwise live updates every
                    // 5000 ms or 10 m come from GPS, falling back to the network provider. Each
                    // update starts another search until the view is destroyed.
                    if (location != null) {
                        // Logic to handle location object
                        lat = location.getLatitude();
                        lng = location.getLongitude();
                        getNearbyPlaces();

                    } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // The permission check just above is repeated because
                        // requestLocationUpdates throws SecurityException when no location
                        // permission is held.
                        locationManager.requestLocationUpdates(locationManager.GPS_PROVIDER, 5000, 10, locationListener);

                    } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                        locationManager.requestLocationUpdates(locationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
                    }
                }
            });


        }


    }

    /**
     * Writes each new position to both coordinate pairs, but getNearbyPlaces reads only lat and
     * lng. The status and provider callbacks are empty, so a provider being turned off or on
     * changes nothing here.
     */
    private class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            lat = location.getLatitude();
            lng = location.getLongitude();
            getNearbyPlaces();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    }


}
