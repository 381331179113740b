/*
 * Lets the user pick a booking location on a map and stores it in the shared App singleton. The
 * map opens at the singleton's saved coordinates. Every camera move reverse-geocodes the new
 * centre, writes its latitude, longitude and area name back into the singleton, and shows the
 * address lines in the search field. Tapping the search field opens a Places autocomplete overlay,
 * and its result recentres the camera, which fires the same geocoding path. The Done button pops
 * this destination, and the fragment forwards its lifecycle events to the MapView.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static android.app.Activity.RESULT_OK;

public class MapViewFragment extends Fragment implements View.OnClickListener {
    private MapView mMapView;
    private GoogleMap googleMap;
    private View view;
    private TextView etSearch , heading;
    /**
     * latitudeStr, longitudeStr and currentAddressName are filled only from an autocomplete result
     * in onActivityResult; the camera path writes to the singleton instead.
     */
    private String latitudeStr, longitudeStr, currentAddressName;
    /**
     * Request code sent with the location permission prompt.
     */
    private final int REQUEST_LOCATION = 122;
    /**
     * onActivityResult matches this code to recognise the autocomplete result among other activity
     * results.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1234;

    public MapViewFragment() {

    }


    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_map_view, container, false);

        // Initialize the SDK
        Places.initialize(getActivity(), getString(R.string.google_api_key1));

        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        heading = (TextView) view.findViewById(R.id.heading_top_tv);
        heading.setText(getString(R.string.chooseBookingAddres));

        mMapView = view.findViewById(R.id.mMapView);
        etSearch = view.findViewById(R.id.etSearch);
        etSearch.setOnClickListener(this);
        // MapView needs onCreate with the saved state before getMapAsync; the immediate onResume
        // lets the map render now rather than waiting for the fragment's own onResume.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume(); // needed to get the map to display immediately

        try {
            // Any initialisation exception is only printed, so map setup carries on.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {

                // Prompts for both location permissions if either is missing; the prompt is
                // asynchronous, so the check below still sees the state from before the prompt.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                }
                googleMap = mMap;
                // The my-location layer needs only one of fine or coarse; the SuppressLint on
                // onCreateView covers this call.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                }
                // The 120-pixel top padding also shifts what counts as the map centre, and so the
                // target passed to the camera listener.
                googleMap.setPadding(0, 120, 0, 0);
                // Fires on every camera change, including the programmatic moves in
                // moveToCurrentLocation, so the starting position and each autocomplete pick are
                // geocoded too.
                googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition pos) {
                        getCompleteAddressString(pos.target.latitude, pos.target.longitude);
                        Log.i("location123", "lat=" + pos.target.latitude + " longi=" + pos.target.longitude);
                    }
                });
                // The stored coordinates are strings; for example "45.5" and "-73.6" become
                // LatLng(45.5, -73.6), and parseDouble throws if either value is null or not a
                // number.
                moveToCurrentLocation(new LatLng(Double.parseDouble(App.getSinltonPojo().getCovidLatitude()), Double.parseDouble(App.getSinltonPojo().getCovidLongitude())));
            }
        });
        view.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Inclusive pop removes this destination itself; navigation errors are
                    // swallowed.
                    Navigation.findNavController(v).popBackStack(R.id.mapViewFragment,true);
                }catch (Exception e){

                }
            }
        });

        return view;
    }

    /**
     * Saves the coordinates before geocoding so they persist even when the lookup fails. Asks
     * Geocoder for at most one address and joins its lines with a newline after each, so two lines
     * "12 Main St" and "Town" give "12 Main St\nTown\n". The result is also shown in etSearch; on
     * failure "" is returned and the field is left unchanged.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        App.getSinltonPojo().setCovidLatitude(LATITUDE + "");
        App.getSinltonPojo().setCovidLongitude(LONGITUDE + "");

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is the last valid index, hence <=; when it is -1 the loop
                // is skipped.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                    Log.i("absbh", returnedAddress.getLocality() + " " + returnedAddress.getAdminArea() + " " + returnedAddress.getFeatureName() + " " + returnedAddress.getSubLocality() + " " + returnedAddress.getSubAdminArea());
                    // Writes the sub-locality once per line; the branch below then overwrites it.
                    App.getSinltonPojo().setCovidAppointmentAddress(returnedAddress.getSubLocality());
                }

                // Final area name is the locality, or the sub-admin area when there is no
                // locality.
                if(returnedAddress.getLocality() != null){
                    App.getSinltonPojo().setCovidAppointmentAddress(returnedAddress.getLocality());
                }
                else{
                    App.getSinltonPojo().setCovidAppointmentAddress(returnedAddress.getSubAdminArea());
                }
                strAdd = strReturnedAddress.toString();
                etSearch.setText(strAdd);
                Log.w("My Current loction aess", strReturnedAddress.toString());
            } else {
                Log.w("My Current loction aess", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current loction adss", "Canont get Address!");
        }
        return strAdd;
    }

    /**
     * Requests only the ID, NAME and LAT_LNG fields, which covers the name and coordinates read in
     * onActivityResult.
     */
    private void autoCompletePlaces() {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .build(getActivity());
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Jumps instantly to zoom 15 and starts a zoom-in. The zoomTo(12) call then starts a 2000 ms
     * animation, which cuts the zoom-in short because a new camera animation cancels the running
     * one. The view therefore settles at zoom 12.
     */
    private void moveToCurrentLocation(LatLng currentLocation) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom out to zoom level 12, animating with a duration
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // A cancelled or failed search returns another result code and is ignored.
                Place place = Autocomplete.getPlaceFromIntent(data);
                latitudeStr = String.valueOf(place.getLatLng().latitude);
                longitudeStr = String.valueOf(place.getLatLng().longitude);
                currentAddressName = place.getName();
                // Shows the place name for now; the camera move below triggers geocoding, which
                // then replaces this text with the address lines.
                etSearch.setText(currentAddressName);
                Log.i("loctaion21", place.getLatLng().latitude + " " + place.getLatLng().longitude);
                moveToCurrentLocation(new LatLng(place.getLatLng().latitude, place.getLatLng().longitude));
            }
        }
    }

    /**
     * This and the next three overrides forward lifecycle events to the MapView, which needs them
     * to start, pause and release the map.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Only etSearch is registered with this listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etSearch:
                autoCompletePlaces();
                break;
        }
    }

}
