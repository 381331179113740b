/*
 * Shows a filterable list of doctors and opens a doctor detail screen when one is tapped. On view
 * creation it reads the stored login details: a clinic id other than "0" reveals the clinic filter
 * row and loads that clinic's hospitals and regions, while "0" reveals the country filter row and
 * loads countries. Both modes also load specialities. Each list is fetched from a view model as
 * LiveData and shown in an ArrayAdapter behind a placeholder at position 0. The spinners set up
 * from onCreateView write the chosen id or name into a shared field (specialityId, hospitalId,
 * regionId, countryName) and re-run one doctor query: setupsZencey in clinic mode,
 * getDoctorBySpeciality in country mode. Every doctor-list observer replaces list, builds a new
 * AdapterSelectDoctor whose click stores the doctor in App.getSinltonPojo() and navigates, and
 * onResume clears that stored doctor.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterSelectDoctor;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetCountryListPojo;
import com.velsavan.zencey.ViewModel.GetHospitalListPojo;
import com.velsavan.zencey.ViewModel.GetRegionListPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the back arrow, the filter icon and the current-location icon
 * all go through the single onClick switch.
 */
public class SelectDoctorFragment extends Fragment implements View.OnClickListener {
    private View view;
    private Spinner spinnerSpecialityZencey, hospitalSpinner, regionSpinner, specialitySpinner,countrySpinner;
    private Spinner countrieCompleteTextView;
    private ImageView filer_img, backArrow;
    private LinearLayout ll_regionHospitalField;
    private TextView response0, heading_top_tv;
    private ViewModelRetrofit viewModelRetrofit;
    private RecyclerView rc_select_doctor;
    private AdapterSelectDoctor adapterSelectDoctor;
    private ArrayAdapter<String> regionArrayAdapter;
    private List<DoctorList.Detail> list = new ArrayList<>();
    private ArrayAdapter<String> hospitalArrayAdapter;
    private ArrayAdapter<String> countriesStringArrayAdapter;
    private ArrayAdapter<String> specialityArrayAdapter;
    private DoctorVm doctorVm;
    private String clinicId;
    /**
     * Read while the fragment instance is constructed, from the "login_detail" preference;
     * onCreateView calls getDetails().getClinicId() on it, so login details are expected to be
     * stored before this fragment is created.
     */
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    /**
     * Captured once at construction and sent as the user id with every doctor query below.
     */
    private String userid = CommonUtils.getUserId();
    /**
     * An empty string stands for "no speciality chosen"; the placeholder selection resets it to ""
     * and the query is still re-run, so an empty id is sent.
     */
    private String specialityId = "";
    /**
     * Empty until a real region is picked; setupsZencey always sends it together with hospitalId
     * and specialityId, so clearing one filter keeps the others.
     */
    private String regionId = "";
    /**
     * Written only by the clinic hospital spinner; its placeholder resets it to "" but does not
     * re-query.
     */
    private String hospitalId = "";
    private String speacilityName;
    /**
     * Stays null until a country other than the placeholder is picked; getDoctorBySpeciality sends
     * whatever value it holds at that moment.
     */
    private String countryName;
    /**
     * Despite its name, it holds the country details from the last successful country response;
     * the country spinner's position minus one indexes into it.
     */
    List<GetCountryListPojo.Detail>listSpeciality=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_doctor, container, false);
        // ViewModelProviders.of(this) scopes both view models to this fragment, so they outlive a
        // recreated view but not the fragment itself.
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        clinicId = registerModel.getDetails().getClinicId();
        // Runs before any loader so every spinner, text view and the recycler are looked up before
        // a response can be written into them.
        finids();
        // Loaded in both modes; the callback decides which of the two speciality spinners receives
        // the adapter by checking clinicId again.
        getSpinnerSpeciality();
        // Clinic users filter by hospital/region, others by country
        if (!clinicId.equalsIgnoreCase("0")) {
            // Only one of the two filter containers is made visible, matching which spinners get
            // adapters below.
            view.findViewById(R.id.ll_clintIdFilters).setVisibility(View.VISIBLE);
            setHospitalByClinic();
            getRegionByClinicId();
        } else {
            view.findViewById(R.id.ll_zenceyFlters).setVisibility(View.VISIBLE);
            getCountries();
        }
        return view;
    }
    /**
     * Builds the country spinner. With countries [A, B] the adapter holds [placeholder, A, B];
     * picking position 2 reads listSpeciality.get(1), sets countryName to B and re-runs
     * getDoctorBySpeciality. Picking the placeholder does nothing, so countryName keeps its last
     * value.
     */
    private void getCountries() {

        countriesStringArrayAdapter =
                new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_selectable_list_item, android.R.id.text1);
        doctorVm.getCountriesResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetCountryListPojo>() {
            @Override
            public void onChanged(GetCountryListPojo getCountryListPojo) {
                // Any success value other than "1" (compared ignoring case) leaves the country
                // spinner without an adapter.
                if (getCountryListPojo.getSuccess().equalsIgnoreCase("1")) {
                    countriesStringArrayAdapter.add(getString(R.string.country));
                    listSpeciality=getCountryListPojo.getDetails();
                    for (int i = 0; i < getCountryListPojo.getDetails().size(); i++) {
                        countriesStringArrayAdapter.add(getCountryListPojo.getDetails().get(i).getName());
                    }
                    countrieCompleteTextView.setAdapter(countriesStringArrayAdapter);
                    countriesStringArrayAdapter.notifyDataSetChanged();
                    countrieCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the placeholder entry
                            if (position!=0){
                                countryName =listSpeciality.get(position-1).getName();
                                getDoctorBySpeciality();

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Builds the clinic region spinner. Each entry's label is its getRegionId() value, while a
     * selection stores the same entry's getId() into regionId and calls setupsZencey, so the query
     * combines it with the current hospital and speciality.
     */
    private void getRegionByClinicId() {
        doctorVm.getRegionByClinicId(getActivity(), clinicId).observe(getViewLifecycleOwner(), new Observer<GetRegionListPojo>() {
            @Override
            public void onChanged(GetRegionListPojo getRegionListPojo) {

                if (getRegionListPojo.getSuccess().equalsIgnoreCase("1")) {

                    regionArrayAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_selectable_list_item);
                    regionArrayAdapter.add(getString(R.string.regions));
                    for (int i = 0; i < getRegionListPojo.getDetails().size(); i++) {
                        regionArrayAdapter.add(getRegionListPojo.getDetails().get(i).getRegionId());
                    }
                    regionSpinner.setAdapter(regionArrayAdapter);
                    regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                regionId = getRegionListPojo.getDetails().get(position - 1).getId();
                                setupsZencey();
                            } else {
                                // Choosing the placeholder only clears the field; the displayed
                                // doctors stay as they are until another filter change re-queries.
                                regionId = "";
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
            }
        });
    }

    /**
     * Builds the clinic hospital spinner from the hospitals returned for clinicId. A selection at
     * position p stores entry p-1's getId() into hospitalId and re-runs setupsZencey; position 0
     * clears hospitalId without a new query.
     */
    private void setHospitalByClinic() {
        doctorVm.getHospitalByClinicResults(getActivity(), clinicId).observe(getViewLifecycleOwner(), new Observer<GetHospitalListPojo>() {
            @Override
            public void onChanged(GetHospitalListPojo getHospitalListPojo) {
                if (getHospitalListPojo.getSuccess().equalsIgnoreCase("1")) {
                    hospitalArrayAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_selectable_list_item);
                    hospitalArrayAdapter.add(getString(R.string.hospitakls));
                    for (int i = 0; i < getHospitalListPojo.getDetails().size(); i++) {
                        hospitalArrayAdapter.add(getHospitalListPojo.getDetails().get(i).getHosName());
                    }
                    hospitalSpinner.setAdapter(hospitalArrayAdapter);
                    hospitalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            if (position != 0) {
                                hospitalId = getHospitalListPojo.getDetails().get(position - 1).getId();
                                setupsZencey();
                            } else {
                                hospitalId = "";
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Loads specialities for the country code read fresh from preferences rather than from
     * registerModel. The same adapter goes to specialitySpinner in clinic mode or to
     * spinnerSpecialityZencey otherwise.
     */
    private void getSpinnerSpeciality() {

        // Chained getters here expect the stored login details to contain a details object with a
        // country code.
        String countryCode = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
        doctorVm.getSpecialityResults(getActivity(), countryCode).observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
            @Override
            public void onChanged(SpecialityListPojo specialityListPojo) {

                if (specialityListPojo.getSuccess().equalsIgnoreCase("1")) {

                    specialityArrayAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_selectable_list_item);
                    specialityArrayAdapter.add(getString(R.string.specila));
                    for (int i = 0; i < specialityListPojo.getDetails().size(); i++) {
                        specialityArrayAdapter.add(specialityListPojo.getDetails().get(i).getTitle());
                    }

                    // Same "0" test as onCreateView, so the adapter lands in the spinner whose
                    // container was made visible there.
                    if (!clinicId.equalsIgnoreCase("0")) {
                        specialitySpinner.setAdapter(specialityArrayAdapter);
                        specialitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Unlike the region and hospital spinners, both branches re-query,
                                // so the automatic initial selection of position 0 fires
                                // setupsZencey once with all three filters empty.
                                if (position != 0) {
                                    specialityId = specialityListPojo.getDetails().get(position - 1).getId();
                                    speacilityName =  specialityListPojo.getDetails().get(position - 1).getTitle();
                                    setupsZencey();
                                } else {
                                    specialityId = "";
                                    speacilityName = "";
                                    setupsZencey();
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    } else {
                        spinnerSpecialityZencey.setAdapter(specialityArrayAdapter);
                        spinnerSpecialityZencey.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // In country mode the initial position-0 selection likewise
                                // triggers getDoctorBySpeciality with an empty speciality id and
                                // whatever countryName holds, which is null if no country has been
                                // picked yet.
                                if (position != 0) {
                                    specialityId = specialityListPojo.getDetails().get(position - 1).getId();
                                    speacilityName =  specialityListPojo.getDetails().get(position - 1).getTitle();
                                    getDoctorBySpeciality();

                                } else {
                                    specialityId = "";
                                    speacilityName = "";
                                    getDoctorBySpeciality();
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Clinic-mode doctor query using clinicId, specialityId, userid, hospitalId and regionId in
     * that order. It is re-run on every filter change, and each call registers a new observer with
     * the fragment itself as lifecycle owner.
     */
    private void setupsZencey() {

        viewModelRetrofit.getDoctorsList(getActivity(), clinicId, specialityId, userid, hospitalId, regionId).observe(this, new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                // On a success value of "1" the list replaces the empty-state text; otherwise the
                // recycler is hidden and "No doctor found" is shown.
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    // The clear empties the list object the previous adapter was built on, and the
                    // field is then pointed at the response's own list.
                    list.clear();
                    list = doctorList.getDetails();
                    // A fresh adapter is built for each response. The tapped doctor is passed on
                    // through App.getSinltonPojo() rather than navigation arguments, because the
                    // generated action is created without any.
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            // Uses the fragment's root view to find the NavController, so the tap
                            // has to arrive while the view still exists.
                            Navigation.findNavController(getView()).navigate(navDirections);
                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);

                } else {
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText("No doctor found");
                }

            }
        });

        filer_img.setOnClickListener(this);

    }

    /**
     * Looks up all views from the inflated layout. The filter icon is hidden at start, the heading
     * shows the "search by" text, and this fragment is registered as click listener for the back
     * arrow, the filter icon and the location icon.
     */
    private void finids() {
        // The country picker is a Spinner with id spinnerCountry, even though the field name
        // suggests a text view.
        countrieCompleteTextView = view.findViewById(R.id.spinnerCountry);
        filer_img = view.findViewById(R.id.filter_iv);
        filer_img.setVisibility(View.GONE);
        filer_img.setOnClickListener(this);
        rc_select_doctor = view.findViewById(R.id.rc_select_doctor);
        spinnerSpecialityZencey = view.findViewById(R.id.spinnerSpecialityZencey);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.searchBy));
        heading_top_tv.setVisibility(View.VISIBLE);
        response0 = view.findViewById(R.id.no_dita_tv);

        hospitalSpinner = view.findViewById(R.id.spinnerHospital);
        regionSpinner = view.findViewById(R.id.spinnerRegion);
        specialitySpinner = view.findViewById(R.id.spinnerSpeciality);
        ll_regionHospitalField = view.findViewById(R.id.ll_regionHospitalField);
        backArrow = view.findViewById(R.id.back_iv);
        backArrow.setOnClickListener(this);


        view.findViewById(R.id.iv_currentLocation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the location icon have cases; a click on the filter icon matches
        // neither and does nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                // Delegates to the activity's back handling rather than popping the navigation
                // stack directly.
                getActivity().onBackPressed();
                break;
            case R.id.iv_currentLocation:
                // The location icon only shows this short toast; no location is requested.
                Toast.makeText(getActivity(), "Google Api missing", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Country-mode doctor query sending specialityId, userid and countryName. Its result handling
     * is the same as in setupsZencey: visible list on "1", otherwise the "No doctor found" text.
     */
    private void getDoctorBySpeciality() {
        doctorVm.getDoctorListBySpecialityResults(getActivity(), specialityId, userid,countryName).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    list.clear();
                    list = doctorList.getDetails();
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);
                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);

                } else {
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText("No doctor found");
                }
            }
        });
    }

    private void drawerMt() {
    }

    /**
     * Sends its first argument and userid to getDoctorByRegionResults; getSpinnerRegion passes the
     * chosen region's getId() here when clinicId is "0". Results are shown the same way as in
     * setupsZencey.
     */
    private void getDoctorByRegion(String s, String regionId) {

        doctorVm.getDoctorByRegionResults(getActivity(), s, userid).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    list.clear();
                    list = doctorList.getDetails();
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);
                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);

                } else {
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText("No doctor found");
                }
            }
        });
    }

    /**
     * Queries doctors for the given hospital id and userid; setSpinnerDataHospital passes the
     * chosen hospital's getId() and name. Results are shown like the other doctor queries.
     */
    private void getDoctorByHospital(String id, String hospital) {
        doctorVm.getDoctorByHospitalResults(getActivity(), id, userid).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    list.clear();
                    list = doctorList.getDetails();
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);
                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);
                } else {
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText("No doctor found");
                }
            }
        });
    }

    /**
     * Queries doctors by clinicId plus the given region id and userid; getSpinnerRegion calls it
     * when clinicId is not "0".
     */
    private void getDoctorByRegionNClient(String id, String regionName) {
        doctorVm.getDoctorByRegionNClientIdResults(getActivity(), clinicId, id, userid).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    list.clear();
                    list = doctorList.getDetails();
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);
                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);

                } else {
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText("No doctor found");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the doctor handed to the detail screen whenever this screen resumes, including on
        // return from that screen; a tap sets it again just before navigating.
        App.getSinltonPojo().setDetailDoctor(null);
    }

    /**
     * Loads an unfiltered doctor list through ViewModelRetrofit. Unlike the other queries, it
     * leaves the recycler and empty-state visibility untouched and shows the server's message in a
     * toast when the success value is not "1".
     */
    private void getZenceyDoctors() {
        viewModelRetrofit.getZenceYDoctors(getActivity()).observe(this, new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {

                    list.clear();
                    list = doctorList.getDetails();
                    adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                        @Override
                        public void click(DoctorList.Detail item) {
                            App.getSinltonPojo().setDetailDoctor(item);
                            NavDirections navDirections =
                                    SelectDoctorFragmentDirections.actionSelectDoctorFragmentToDoctorDetailFragment();
                            Navigation.findNavController(getView()).navigate(navDirections);

                        }
                    });
                    rc_select_doctor.setAdapter(adapterSelectDoctor);

                } else {
                    Toast.makeText(getActivity(), doctorList.getMessage().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        filer_img.setOnClickListener(this);
    }

    /**
     * Fills the hospital spinner with the full hospital list rather than the clinic's. A selection
     * queries doctors for that hospital directly through getDoctorByHospital instead of storing
     * hospitalId; the placeholder does nothing.
     */
    private void setSpinnerDataHospital() {
        doctorVm.getHospitalResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetHospitalListPojo>() {
            @Override
            public void onChanged(GetHospitalListPojo getHospitalListPojo) {
                if (getHospitalListPojo.getSuccess().equalsIgnoreCase("1")) {
                    hospitalArrayAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_selectable_list_item);
                    hospitalArrayAdapter.add(getString(R.string.hospitakls));
                    for (int i = 0; i < getHospitalListPojo.getDetails().size(); i++) {
                        hospitalArrayAdapter.add(getHospitalListPojo.getDetails().get(i).getHosName());
                    }
                    hospitalSpinner.setAdapter(hospitalArrayAdapter);
                    hospitalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                getDoctorByHospital(getHospitalListPojo.getDetails().get(position - 1).getId(),
                                        getHospitalListPojo.getDetails().get(position - 1).getHosName());
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

            }
        });

    }

    /**
     * Fills the region spinner with the full region list behind a literal "Region" placeholder.
     * Labels are getRegionId() values, and the query uses the entry's getId().
     */
    private void getSpinnerRegion() {

        doctorVm.getRegionListResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetRegionListPojo>() {
            @Override
            public void onChanged(GetRegionListPojo getRegionListPojo) {
                if (getRegionListPojo.getSuccess().equalsIgnoreCase("1")) {

                    regionArrayAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_selectable_list_item);
                    regionArrayAdapter.add("Region");
                    for (int i = 0; i < getRegionListPojo.getDetails().size(); i++) {
                        regionArrayAdapter.add(getRegionListPojo.getDetails().get(i).getRegionId());
                    }
                    regionSpinner.setAdapter(regionArrayAdapter);
                    regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position != 0) {
                                // The choice between the clinic and the plain region query is made
                                // at selection time from clinicId, which is set once in
                                // onCreateView.
                                if (!clinicId.equalsIgnoreCase("0")) {
                                    getDoctorByRegionNClient(getRegionListPojo.getDetails().get(position - 1).getId(),
                                            getRegionListPojo.getDetails().get(position - 1).getRegionId());
                                } else {
                                    getDoctorByRegion(getRegionListPojo.getDetails().get(position - 1).getId(),
                                            getRegionListPojo.getDetails().get(position - 1).getRegionId());
                                }

                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });
    }
}
