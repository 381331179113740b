/*
 * Lists the COVID doctors who are online, nearest first, and takes the user from picking one to a
 * booked appointment. The intro dialog's OK starts a location lookup. The fix is reverse-geocoded
 * in getCompleteAddressString, which then calls getCovidDoctors; that method filters the results,
 * measures each with calculationByDistance and hands them to sortByDistance to fill the list.
 * Tapping a doctor stores its id and converted fee in the App singleton and opens a dialog that
 * either starts the payment screen or navigates to the map. On resume, a payment status of "1"
 * runs bookCovidAppointment and then updateCovidAppointment, after which the app returns home.
 * Coordinates, address, price and payment state pass through the App singleton rather than through
 * arguments.
 */
package com.velsavan.zencey.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.velsavan.zencey.Adapter.AdapterCovidDoctors;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.GetCovidDoctorPojo;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CovidDoctorsFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView rv_covidDocs;
    private AdapterCovidDoctors adapterCovidDoctors;
    /**
     * countryNameCode is the region sent with the doctor query; it starts from CommonUtils and is
     * replaced by the geocoded country code. countryCOde is the calling code that
     * getPriceConversion switches on.
     */
    private String countryNameCode, countryCOde;
    private DoctorVm doctorVm;
    private TextView heading;
    private AppointmentVm appointmentVm;
    /**
     * Doctors shown in the list, rebuilt on each doctor response; the adapter's click handler
     * indexes into it, so its order must match what the adapter displays.
     */
    private List<GetCovidDoctorPojo.Detail> list;
    private String paymentCurrency;
    private int paymentGatewayNo;
    ProgressDialog progressDialog;
    LocationManager lm;
    LocationManager locationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationListener locationListener;
    double latitude, longitude;
    /**
     * The user's position in degrees; both stay 0 until a fix arrives, and getCovidDoctors copies
     * them into the singleton as the default appointment coordinates.
     */
    double lat = 0, lng = 0;



    public CovidDoctorsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in a field, so when the fragment's view is recreated the same
        // tree is returned and the view models, intro dialog and location lookup are set up only
        // once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_covid_doctors, container, false);

            countryNameCode = CommonUtils.getCountryNameCode();
            countryCOde = CommonUtils.getCountryCode();
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            findIds();
            dailog();

        }
        return view;
    }


    private void getCovidDoctors() {
        // Seeds the appointment coordinates with the user's fix; the current-location button in
        // dailogLocation overwrites them later, and updateCovidAppointment reads them.
        App.getSinltonPojo().setCovidLatitude(lat+"");
        App.getSinltonPojo().setCovidLongitude(lng+"");

        doctorVm.getCovidDoctorsResults(getActivity(), countryNameCode).observe(getViewLifecycleOwner(), getCovidDoctorPojo -> {
            if (getCovidDoctorPojo.getSuccess().equalsIgnoreCase("1")) {
                list = new ArrayList<>();
                for (int i = 0; i < getCovidDoctorPojo.getDetails().size(); i++) {

                    // Only doctors whose online flag is "1" are kept. If a doctor's coordinates
                    // are null or not numeric, or its distance text is not numeric, the try throws
                    // and that doctor is left out rather than stopping the loop.
                    if (getCovidDoctorPojo.getDetails().get(i).getCovidonlineStatus().equalsIgnoreCase("1")) {

                        try {
                            double lat1 = Double.parseDouble(getCovidDoctorPojo.getDetails().get(i).getLatitude());
                            double lng1 = Double.parseDouble(getCovidDoctorPojo.getDetails().get(i).getLongitude());

                            LatLng sydney = new LatLng(lat, lng);

                            LatLng destination = new LatLng(lat1, lng1);
                            double d = calculationByDistance(sydney,destination);
                            String rawDistance = getCovidDoctorPojo.getDetails().get(i).getDistance();
                            double  distance = (rawDistance == null || rawDistance.trim().isEmpty()) ? 0 : Double.parseDouble(rawDistance);

                            // The computed great-circle distance in km is stored as text on the
                            // doctor and is the key sortByDistance orders by.
                            getCovidDoctorPojo.getDetails().get(i).setDistanceFromUser(String.valueOf(d));

                            list.add(getCovidDoctorPojo.getDetails().get(i));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
                try {
                    sortByDistance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A response without success "1" swaps the list for the empty-state card.
                view.findViewById(R.id.card_response0).setVisibility(View.VISIBLE);
                rv_covidDocs.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Haversine formula with a 6378 km radius, returning kilometres. Example: two points one
     * degree of latitude apart on the same meridian give dLat ≈ 0.017453 rad, a ≈ 7.615e-5 and c ≈
     * 0.017453, so about 111.3 km. The rounded km and metre figures are only logged; the return
     * value is the unrounded distance.
     */
    public double calculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6378; // radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec);

        return Radius * c;
    }

    /**
     * Exchange sort, ascending by distanceFromUser and O(n²): for each position i, any later item
     * with a smaller distance is swapped in. Example: 5, 2, 9 becomes 2, 5, 9 once the first pass
     * swaps 5 and 2. An empty list shows the empty-state card, and a single item needs no sorting.
     * The adapter is rebuilt afterwards in every case.
     */
    private void sortByDistance() {
        if (list.size() > 1) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (Double.parseDouble(list.get(i).getDistanceFromUser()) > Double.parseDouble(list.get(j).getDistanceFromUser())) {
                        GetCovidDoctorPojo.Detail temp = list.get(i);
                        list.set(i, list.get(j));
                        list.set(j, temp);
                    }
                }
            }
        } else if (list.size() < 1){
            view.findViewById(R.id.card_response0).setVisibility(View.VISIBLE);
            rv_covidDocs.setVisibility(View.GONE);
        }
        adapterCovidDoctors = new AdapterCovidDoctors(getActivity(), list, new AdapterCovidDoctors.Select() {
            @Override
            public void onClick(int pos) {
                // The handler reads the same list the adapter was built with, so pos maps straight
                // to the tapped doctor. The fee must be numeric text, because getPriceConversion
                // parses it.
                App.getSinltonPojo().setDoctorId(list.get(pos).getId());
                getPriceConversion(list.get(pos).getDoctorfee());
                dailogLocation();
            }
        });
        rv_covidDocs.setAdapter(adapterCovidDoctors);
        adapterCovidDoctors.notifyDataSetChanged();
    }

    private void dailogLocation() {
        // This local view shadows the fragment's view field, which is why the navigation call
        // below names CovidDoctorsFragment.this.view.
        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dailog_chose_covid_address, null);

        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btnCurrentLocation = view.findViewById(R.id.btnCurrentLocation);
        // Each button restyles itself, then acts after 500 ms, so the highlighted state shows
        // before the dialog closes.
        btnCurrentLocation.setOnClickListener(view1 -> {
            btnCurrentLocation.setBackgroundResource(R.drawable.button_bg);
            btnCurrentLocation.setTextColor(getResources().getColor(R.color.white));
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Current location: the position and sub-locality from the last geocode become
                    // the appointment location, then the payment screen starts. Booking happens in
                    // onResume once the payment status reads "1".
                    App.getSinltonPojo().setCovidLatitude(App.getSinltonPojo().getCurrentLatitude());
                    App.getSinltonPojo().setCovidLongitude(App.getSinltonPojo().getCurrentLongitude());
                    App.getSinltonPojo().setCovidAppointmentAddress(App.getSinltonPojo().getCurrentAddress());
                    startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                    dailogbox.dismiss();
                }
            }, 500);
        });

        Button btnDifferentLocation = view.findViewById((R.id.btnDifferentLocation));
        btnDifferentLocation.setOnClickListener(view12 -> {
            btnDifferentLocation.setBackgroundResource(R.drawable.button_bg);
            btnDifferentLocation.setTextColor(getResources().getColor(R.color.white));
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Different location: opens the map screen instead of going to payment from
                    // here.
                    Navigation.findNavController(CovidDoctorsFragment.this.view).navigate(R.id.mapViewFragment);
                    dailogbox.dismiss();
                }
            }, 500);

        });

        dailogbox.setView(view);
        dailogbox.show();
    }

    private void findIds() {

        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.Test_CovidProfessional));
        rv_covidDocs = view.findViewById(R.id.rv_covidDocs);

        view.findViewById(R.id.btnback).setOnClickListener(this);
        view.findViewById(R.id.card_hotline).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the back button and the hotline card simply pop back.
        if (id == R.id.card_hotline || id == R.id.btnback) {
            getActivity().onBackPressed();
        }

    }

    /**
     * Converts a dollar fee into the currency for countryCOde using fixed multipliers, and stores
     * the display text, payable amount and currency name in the singleton. Unlisted codes keep the
     * dollar amount and "$". Example: fee "10" with code "234" gives 3850.0, display "3850.0 N"
     * and payable "3850".
     */
    private String getPriceConversion(String amount) {
        paymentCurrency = "";
        Double totalAmount = Double.parseDouble(amount) * 1.00;
        String convertedAmount = "$" + totalAmount;
        paymentCurrency = "$";

        // by country code (mobile)
        switch (countryCOde) {
            case "233":
                totalAmount = totalAmount * 5.00;
                convertedAmount = totalAmount + " Cedis";
                paymentCurrency = "Cedis";
                break;
            case "234":
                totalAmount = totalAmount * 385.00;
                convertedAmount = totalAmount + " N";
                paymentCurrency = "N";
                break;
            // This group multiplies by 650 and shows FCFA; the nested switch relabels a subset of
            // its codes as "XAF", and the rest stay "CFA".
            case "237":
            case "241":
            case "227":
            case "225":
            case "236":
            case "224":
            case "226":
            case "235":
            case "228":
            case "229":
            case "221":
            case "223":
            case "242":
                Log.i("withoutPay", totalAmount + "");
                totalAmount = totalAmount * 650.00;

                Log.i("withoutPay1", totalAmount + "");
                convertedAmount = totalAmount + " FCFA";
                paymentCurrency = "CFA";
                switch (countryCOde) {
                    case "241":
                    case "242":
                    case "235":
                    case "236":
                    case "237":
                        paymentCurrency = "XAF";
                        break;
                }
                break;
            // "243" keeps the dollar amount but puts the symbol after it.
            case "243":
                convertedAmount = totalAmount + " $";
                paymentCurrency = "$";
                break;
        }

        App.getSinltonPojo().setConvertedPrice(convertedAmount); // display amount
        App.getSinltonPojo().setAppointmentConvertedPrice(totalAmount + "");
        App.getSinltonPojo().setCurrencyName(paymentCurrency); // display currency name in payment page

        // lastIndex1 ends at the last '.', so the substring drops everything from the decimal
        // point on; for example, "62.5 Cedis" becomes "62".
        int lastIndex1 = 0;
        if (convertedAmount.contains("."))
            for (int i = -1; (i = convertedAmount
                    .indexOf(".", i + 1)) != -1; i++) {
                //To calculate occurance
                lastIndex1 = i;
            }

        String displayableAmount = convertedAmount.substring(0, lastIndex1);

        // The payable amount is read back from the stored text of totalAmount. Cutting at the last
        // '.' truncates rather than rounds: fee "12.5" with code "233" gives 62.5 and a payable
        // "62". With no '.', lastIndex2 stays at the length and the whole text is kept.
        String convertedPrize = App.getSinltonPojo().getAppointmentConvertedPrice();

        int lastIndex2 = convertedPrize.length();
        if (convertedPrize.contains("."))
            for (int i = -1; (i = convertedPrize
                    .indexOf(".", i + 1)) != -1; i++) {
                //To calculate occurance
                lastIndex2 = i;
            }

        String payableAmount = convertedPrize.substring(0, lastIndex2);
        App.getSinltonPojo().setPaymentAmount(payableAmount); // payment amount
        Log.i("payableAmount", payableAmount);
        // Every branch sets gateway 1.
        switch (countryCOde) {
            case "226":
            case "225":
            case "237":
            case "221":
                paymentGatewayNo = 1; // biznao
                break;
            default:
                paymentGatewayNo = 1;

        }
        return payableAmount;
    }

    @Override
    public void onDestroy() {
        // Both are set only if a provider was enabled when the lookup ran; removing the listener
        // stops any pending GPS or network updates once the fragment is gone.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first; a status of "1" in the singleton starts
        // the booking.
        if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            bookCovidAppointment();
        }
    }

    private void bookCovidAppointment() {
        appointmentVm.bookCovidAppointemtnResults(getActivity(), App.getSinltonPojo().getDoctorId(),
                CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<BookingPojo>() {
            @Override
            public void onChanged(BookingPojo bookingPojo) {
                if (bookingPojo.getSuccess().equalsIgnoreCase("1")) {
                    // Clearing the payment status before the follow-up call keeps a later resume
                    // from booking the same payment twice.
                    App.getSinltonPojo().setTransationNo("");
                    App.getSinltonPojo().setPaymentStatus("");
                    updateCovidAppointment(bookingPojo.getDetails());
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updateCovidAppointment(BookingPojo.Details details) {
        // Attaches the chosen address and coordinates from the singleton to the new booking by its
        // id; the last two arguments are sent empty.
        doctorVm.updateCovidAppointmentResults(getActivity(), details.getId(), App.getSinltonPojo().getCovidAppointmentAddress(),
                App.getSinltonPojo().getCovidLatitude(), App.getSinltonPojo().getCovidLongitude(),
                "", "").observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map.get("success").toString().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setTransationNo("");
                    App.getSinltonPojo().setPaymentStatus("");
                    // finishAffinity closes this activity and those below it with the same
                    // affinity, so back cannot return into the booking flow.
                    App.getSinltonPojo().setCheckScreen("7");
                    startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                    getActivity().finishAffinity();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * If both providers are off, only a toast appears. Otherwise the fix comes from the fused
     * provider's last location, falling back to one live update from GPS, or else from the
     * network. Without either location permission it returns without loading doctors.
     */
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
            locationListener = new MyLocationListener();

            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                progressDialog.dismiss();
                return;
            }
            // The progress dialog closes right after the permission check, before the asynchronous
            // location arrives.
            progressDialog.dismiss();

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // A cached fix goes straight to geocoding and the doctor load.
                                lat = location.getLatitude();
                                lng = location.getLongitude();
                                getCompleteAddressString(lat, lng);
                            } else {
                                // No cached fix: GPS is preferred over network. Updates are
                                // requested every 5000 ms or 10 m, and MyLocationListener
                                // unregisters itself after the first one.
                                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    // The permission is checked again because
                                    // requestLocationUpdates throws SecurityException without it.
                                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    locationManager.requestLocationUpdates(LocationManager

                                            .GPS_PROVIDER, 5000, 10, locationListener);

                                } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                                    locationManager.requestLocationUpdates(LocationManager
                                            .NETWORK_PROVIDER, 5000, 10, locationListener);
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Saves the coordinates and reverse-geocodes them to one address. Its full lines are stored as
     * the appointment address and its sub-locality as the current address. countryNameCode becomes
     * the address's country code, which getCovidDoctors then queries with. Geocoder failures,
     * including an empty result list, are caught and logged.
     */
    private String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        App.getSinltonPojo().setCurrentLatitude(LATITUDE + "");
        App.getSinltonPojo().setCurrentLongitude(LONGITUDE + "");

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                // Each address line is appended with a trailing newline; the country code and
                // sub-locality are reassigned on each pass but take the same value every time.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                    countryNameCode = returnedAddress.getCountryCode();
                    App.getSinltonPojo().setCurrentAddress(returnedAddress.getSubLocality());
                }
                strAdd = strReturnedAddress.toString();
                App.getSinltonPojo().setCovidAppointmentAddress(strAdd);
                Log.w("My Current loction aess", strReturnedAddress.toString());
            } else {
                Log.w("My Current loction aess", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current loction adss", "Canont get Address!");
        }
        // Once, with or without an address (the user's own country is kept when none came).
        getCovidDoctors();
        return strAdd;
    }

    /**
     * Handles the fallback live update. It records the fix, removes itself so that only one fix is
     * processed, and runs the same geocode-then-load path as a cached location. The other
     * callbacks do nothing.
     */
    private class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {

            longitude = loc.getLongitude();
            latitude = loc.getLatitude();

            lat = loc.getLatitude();
            lng = loc.getLongitude();

            // Removing the listener before geocoding means a second fix cannot load the doctor
            // list again.
            locationManager.removeUpdates(this);
            getCompleteAddressString(lat, lng);


        }

        @Override
        public void onProviderDisabled(String arg0) {
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onStatusChanged(String desc, int arg0, Bundle arg1) {
        }
    }

    /**
     * Intro dialog that back presses and outside touches cannot dismiss. OK does nothing until the
     * terms box is ticked; it then starts the location lookup, which is the only path here that
     * leads to loading doctors.
     */
    private void dailog() {
        View view = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dailog_covid_intro, null);

        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);

        AppCompatCheckBox check_terms = view.findViewById(R.id.check_terms);
        Button btnOk = view.findViewById(R.id.btnOk);
        dailogbox.setView(view);

        btnOk.setOnClickListener(v1 -> {
           if (check_terms.isChecked())
           {
               locationService();

               dailogbox.dismiss();
           }
        });

        dailogbox.show();
    }

}
