/*
 * Shows a paged list of doctors and lets the user narrow it by speciality, region, hospital,
 * country, day and time slot. The view is inflated once and kept in a field, so filters, loaded
 * rows and paging offsets survive when the fragment's view is rebuilt. A non-"0" clinic id shows
 * region, hospital and speciality spinners, and each pick reloads the first page at once. A "0" id
 * shows country and speciality spinners that only record the choice for the next load.
 * getCompleteFilterDoctors fetches the first page and bumps requestGeneration, and the scroll
 * listener calls getCompleteFilterDoctors1 for later pages; both append to the shared list and
 * advance the shared start offset.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Clicks on the date icon, the back arrow and the location icon all arrive in onClick, which
 * switches on the view id.
 */
public class SelectDoctorFilterFragment extends Fragment implements View.OnClickListener {

    private CalendarView calendarView;
    private RecyclerView rc_select_doctor;
    private Spinner spinnerSpecialityZencey;
    private AdapterSelectDoctor adapterSelectDoctor;
    /**
     * Rows shown by the adapter. It is mutated in place and never reassigned, and each change is
     * followed by notifyDataSetChanged on the adapter built from it.
     */
    private List<DoctorList.Detail> list = new ArrayList<>();
    private Calendar calendar;
    private DateFormat format;
    private Date date;
    private long dateInLong;
    private List<DoctorList.Detail> list2 = new ArrayList<>();
    private View view;
    private Spinner countrieCompleteTextView, countrySpinner, specialitySpinner, regionSpinner, hospitalSpinner;
    private ArrayAdapter<String> specialityArrayAdapter, regionArrayAdapter,
            stringArrayAdapter, hospitalArrayAdapter, countriesStringArrayAdapter;
    private ViewModelRetrofit viewModelRetrofit;
    private DoctorVm doctorVm;
    private LinearLayoutManager linearLayoutManager;
    private TextView heading_top_tv, response0;
    private ProgressBar progressBar;
    private String clinicId;
    /**
     * Client type, country code, login details and user id are read when the fragment object is
     * constructed, not when its view is created.
     */
    private String clietType = App.getSinltonPojo().getClietType();
    private String countryCode = CommonUtils.getCountryNameCode();
    private RegisterModel registerModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
    /**
     * An empty id or time string means that filter is not applied; the spinners reset ids to ""
     * when their placeholder row is picked.
     */
    private String specialityId = "", regionId = "", userid = CommonUtils.getUserId(), hospitalId = "", workingDateStr = "",
            startTimeStr = "", endTimeStr = "", countryName, speacilityName;
    private LinearLayout ll_regionHospitalField;
    private AlertDialog dailogbox;
    /**
     * Country details whose names fill the country spinner after a placeholder, so spinner
     * position i maps to entry i - 1.
     */
    private List<GetCountryListPojo.Detail> listSpeciality = new ArrayList<>();
    /**
     * start is the offset of the next page to request and limit is the page size. After the first
     * page succeeds, start goes from 0 to 15, and the next page asks for offset 15.
     */
    private int start = 0, totalItem, limit = 15, currentItes, scrollOutItems;
    /**
     * Set when the user starts a touch scroll and consumed when the scroll reaches the end of the
     * loaded rows, so a programmatic scroll alone does not trigger paging.
     */
    private boolean isScrolling = false;
    /**
     * True while a next-page request is outstanding, so further scroll events cannot start a
     * second request for the same offset.
     */
    private boolean hitStatus = false;
    // Bumped on every first-page load so a next-page response for older filters can be dropped.
    private int requestGeneration = 0;

    // calendar Work
    SimpleDateFormat sdf;
    private ImageView filer_img,backArrow;
    /**
     * Paired by index with endTimeZone; time-spinner position i selects startTimeZone[i - 1] and
     * endTimeZone[i - 1], so position 1 gives 06:00 to 09:00.
     */
    private String[] startTimeZone = {"06:00", "09:00", "12:00", "15:00", "18:00", "21:00", "02:00"};
    private String[] endTimeZone = {"09:00", "12:00", "15:00", "18:00", "21:00", "02:00", "05:00"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view. Later calls return the cached view with its
        // adapters, listeners and loaded rows intact.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_select_doctor, container, false);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            format = new SimpleDateFormat("yyyy-MM-dd");

            // When the time check is "1", the search starts with today's date and the full default
            // window. The availability dialog is built and shown before any doctors are loaded.
            if (App.getSinltonPojo().getTimeCheck().equalsIgnoreCase("1")) {
                startTimeStr = "00:00";
                endTimeStr = "21:59";
                // Formatting now as yyyy-MM-dd and parsing it back gives today at midnight in the
                // default time zone, and dateInLong holds that instant in milliseconds.
                calendar = Calendar.getInstance();
                workingDateStr = format.format(calendar.getTime());

                try {
                    date = sdf.parse(workingDateStr);
                    dateInLong = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The chosen date is published on the app-wide singleton in three forms: Date, the
                // yyyy-MM-dd string and epoch milliseconds.
                App.getSinltonPojo().setDateSelect(date);
                App.getSinltonPojo().setAppDate(workingDateStr);
                App.getSinltonPojo().setDateInLong(dateInLong);

                // dailog reads calendar for the calendar's minimum date, so it must run after
                // calendar is set just above.
                dailog();
                dailogbox.show();
            }
            // Both view models are scoped to this fragment, and observers are attached with the
            // view lifecycle owner, so callbacks stop when the view is destroyed.
            viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            clinicId = registerModel.getDetails().getClinicId();
            linearLayoutManager = new LinearLayoutManager(getContext());
            finids();
            getSpinnerSpeciality();

            // The clinic id from the stored login chooses which filter block becomes visible and
            // which lookups are requested; "0" gets the country list instead of regions and
            // hospitals.
            if (!clinicId.equalsIgnoreCase("0")) {
                view.findViewById(R.id.ll_clintIdFilters).setVisibility(View.VISIBLE);
                setHospitalByClietType();
                getRegionByClietType();
            } else {
                view.findViewById(R.id.ll_zenceyFlters).setVisibility(View.VISIBLE);
                getCountries();
            }


            rc_select_doctor.setLayoutManager(linearLayoutManager);
            rc_select_doctor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only a finger-driven scroll arms paging; fling and idle states leave
                    // isScrolling unchanged.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Visible child count plus the first visible position equals the index just
                    // past the last visible row. For example, 5 visible rows starting at position
                    // 10 give 15; with start at 15 this matches and the next page loads.
                    currentItes = linearLayoutManager.getChildCount();
                    scrollOutItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (isScrolling && (currentItes + scrollOutItems == start)) {
                        isScrolling = false;
                        // A request already in flight suppresses this trigger, but isScrolling has
                        // been cleared, so another touch scroll is needed to try again.
                        if (!hitStatus) {
                            getCompleteFilterDoctors1();
                        }
                    }
                }
            });
            // A tap stores the chosen doctor on the singleton and then navigates to the detail
            // screen; onResume clears it again when this screen returns.
            adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), list, new AdapterSelectDoctor.Select() {
                @Override
                public void click(DoctorList.Detail detail) {
                    App.getSinltonPojo().setDetailDoctor(detail);
                    NavDirections navDirections = SelectDoctorFilterFragmentDirections.actionSelectDoctorFilterFragmentToDoctorDetailFragment();
                    Navigation.findNavController(getView()).navigate(navDirections);
                }
            });
            rc_select_doctor.setAdapter(adapterSelectDoctor);
        }
        return view;
    }

    /**
     * Loads regions for the stored country code and client type. On success, fills the region
     * spinner behind a placeholder and wires selection to a fresh first-page load.
     */
    private void getRegionByClietType() {
        doctorVm.getRegionByClietTYpe(getActivity(), countryCode, clietType).observe(getViewLifecycleOwner(), new Observer<GetRegionListPojo>() {
            @Override
            public void onChanged(GetRegionListPojo getRegionListPojo) {
                // On a non-"1" success flag the region spinner is left without an adapter.
                if (getRegionListPojo.getSuccess().equalsIgnoreCase("1")) {
                    regionArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item);
                    regionArrayAdapter.add(getString(R.string.regions));
                    for (int i = 0; i < getRegionListPojo.getDetails().size(); i++) {
                        // The spinner displays each region's getRegionId value, while selection
                        // below uses getId from the same entry.
                        regionArrayAdapter.add(getRegionListPojo.getDetails().get(i).getRegionId());
                    }
                    regionSpinner.setAdapter(regionArrayAdapter);
                    regionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing a region restarts paging from the first page.
                            if (i != 0) {
                                // Offset and rows are reset before the request so the new page
                                // starts at position 0 instead of being appended to rows from the
                                // old filter.
                                start = 0;
                                list.clear();
                                adapterSelectDoctor.notifyDataSetChanged();
                                regionId = getRegionListPojo.getDetails().get(i - 1).getId();
                                getCompleteFilterDoctors();

                            } else {
                                // Picking the placeholder clears the region filter without
                                // reloading; it takes effect on the next load triggered elsewhere.
                                regionId = "";
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Same pattern as getRegionByClietType, but for hospitals shown by name; a picked hospital's
     * id becomes hospitalId and the first page is reloaded.
     */
    private void setHospitalByClietType() {
        doctorVm.getHospitalByClietTypeResults(getActivity(), countryCode, clietType).observe(getViewLifecycleOwner(), new Observer<GetHospitalListPojo>() {
            @Override
            public void onChanged(GetHospitalListPojo getHospitalListPojo) {
                if (getHospitalListPojo.getSuccess().equalsIgnoreCase("1")) {
                    hospitalArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item);
                    hospitalArrayAdapter.add(getString(R.string.hospitakls));
                    for (int i = 0; i < getHospitalListPojo.getDetails().size(); i++) {
                        hospitalArrayAdapter.add(getHospitalListPojo.getDetails().get(i).getHosName());
                    }
                    hospitalSpinner.setAdapter(hospitalArrayAdapter);
                    hospitalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing a hospital restarts paging from the first page.
                            if (i != 0) {
                                start = 0;
                                list.clear();
                                adapterSelectDoctor.notifyDataSetChanged();
                                // Position i - 1 skips the placeholder row added before the
                                // hospital names.
                                hospitalId = getHospitalListPojo.getDetails().get(i - 1).getId();
                                getCompleteFilterDoctors();

                            } else {
                                hospitalId = "";
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });
    }


    /**
     * The adapter is created before the request, and the placeholder is added only when the
     * response succeeds, so the spinner has no adapter until then.
     */
    private void getCountries() {
        countriesStringArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_selectable_list_item, android.R.id.text1);
        doctorVm.getCountriesResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetCountryListPojo>() {
            @Override
            public void onChanged(GetCountryListPojo getCountryListPojo) {
                if (getCountryListPojo.getSuccess().equalsIgnoreCase("1")) {
                    countriesStringArrayAdapter.add(getString(R.string.country));
                    // The list is replaced on each successful response and is what the selection
                    // listener indexes into.
                    listSpeciality = getCountryListPojo.getDetails();
                    for (int i = 0; i < getCountryListPojo.getDetails().size(); i++) {
                        countriesStringArrayAdapter.add(getCountryListPojo.getDetails().get(i).getName());
                    }
                    countrieCompleteTextView.setAdapter(countriesStringArrayAdapter);
                    countriesStringArrayAdapter.notifyDataSetChanged();
                    countrieCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            if (i != 0) {
                                // Only the name is recorded; selecting a country does not reload
                                // doctors, and the placeholder leaves the previous countryName
                                // unchanged.
                                countryName = listSpeciality.get(i - 1).getName();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Loads specialities for the country code in the stored login details and attaches them to
     * whichever speciality spinner matches the clinic-id layout.
     */
    private void getSpinnerSpeciality() {
        String countryNameCode = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();
        doctorVm.getSpecialityResults(getActivity(), countryNameCode).observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
            @Override
            public void onChanged(SpecialityListPojo specialityListPojo) {
                if (specialityListPojo.getSuccess().equalsIgnoreCase("1")) {
                    specialityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item);
                    specialityArrayAdapter.add(getString(R.string.specila));
                    for (int i = 0; i < specialityListPojo.getDetails().size(); i++) {
                        specialityArrayAdapter.add(specialityListPojo.getDetails().get(i).getTitle());
                    }

                    // With a clinic id, a speciality change reloads the list immediately.
                    // Otherwise the Zencey spinner only records the choice.
                    if (!clinicId.equalsIgnoreCase("0")) {

                        specialitySpinner.setAdapter(specialityArrayAdapter);
                        specialitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // start is reset for both branches because each branch below
                                // issues a first-page load.
                                start = 0;
                                if (i != 0) {
                                    list.clear();
                                    adapterSelectDoctor.notifyDataSetChanged();
                                    specialityId = specialityListPojo.getDetails().get(i - 1).getId();
                                    speacilityName = specialityListPojo.getDetails().get(i - 1).getTitle();
                                    getCompleteFilterDoctors();
                                } else {
                                    list.clear();
                                    adapterSelectDoctor.notifyDataSetChanged();
                                    specialityId = "";
                                    speacilityName = "";
                                    // Spinner reports its initial selection of position 0 once the
                                    // adapter is set, so this branch also serves as the first,
                                    // unfiltered load in the clinic-id layout.
                                    getCompleteFilterDoctors();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    } else {

                        spinnerSpecialityZencey.setAdapter(specialityArrayAdapter);
                        spinnerSpecialityZencey.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // No load is issued here; the recorded id is used when the
                                // dialog's continue button runs getCompleteFilterDoctors.
                                if (i != 0) {
                                    specialityId = specialityListPojo.getDetails().get(i - 1).getId();
                                    speacilityName = specialityListPojo.getDetails().get(i - 1).getTitle();
                                } else {
                                    specialityId = "";
                                    speacilityName = "";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Binds views and click listeners. It must run before any lookup callback or scroll event
     * touches the spinners, list or progress bar.
     */
    private void finids() {
        countrieCompleteTextView = view.findViewById(R.id.spinnerCountry);
        filer_img = view.findViewById(R.id.ivDate);
        filer_img.setImageResource(R.drawable.ic_timeline);
        // The date icon is shown under the same condition that builds dailogbox in onCreateView.
        if (App.getSinltonPojo().getTimeCheck().equalsIgnoreCase("1")) {
            filer_img.setVisibility(View.VISIBLE);
        }
        filer_img.setOnClickListener(this);
        rc_select_doctor = view.findViewById(R.id.rc_select_doctor);
        spinnerSpecialityZencey = view.findViewById(R.id.spinnerSpecialityZencey);
        heading_top_tv = view.findViewById(R.id.heading_top_tv);
        heading_top_tv.setText(getString(R.string.searchBy));
        heading_top_tv.setVisibility(View.VISIBLE);
        response0 = view.findViewById(R.id.response0);
        hospitalSpinner = view.findViewById(R.id.spinnerHospital);
        regionSpinner = view.findViewById(R.id.spinnerRegion);
        specialitySpinner = view.findViewById(R.id.spinnerSpeciality);
        ll_regionHospitalField = view.findViewById(R.id.ll_regionHospitalField);
        backArrow = view.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(this);
        progressBar = view.findViewById(R.id.progressBar);
        view.findViewById(R.id.iv_currentLocation).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDate:
                // Reopens the dialog that was built in onCreateView; selections made in it earlier
                // are kept.
                dailogbox.show();
                break;

            case R.id.iv_currentLocation:
                Toast.makeText(getActivity(), "Google Api missing", Toast.LENGTH_SHORT).show();
                break;

            case R.id.backArrow:
                // The back arrow behaves like the system back key for the hosting activity.
                getActivity().onBackPressed();
                break;


        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the doctor stored by the row click, so the singleton holds no selection while
        // this list is on screen.
        App.getSinltonPojo().setDetailDoctor(null);
    }

    /**
     * Loads the first page for the current filters from offset start, which callers reset to 0
     * beforehand. Rows are appended, and on success start advances by limit.
     */
    private void getCompleteFilterDoctors() {
        // Bumping the generation makes any next-page request still in flight discard its response.
        requestGeneration++;
        doctorVm.getDoctorWithCompleteFilter(getActivity(), userid, specialityId, regionId, hospitalId, clietType, workingDateStr, startTimeStr, endTimeStr, App.getSinltonPojo().getTimeCheck(),countryCode, start, limit).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    // Rows are appended without a duplicate check; callers clear list before
                    // calling, so this page is the list's first content.
                    list.addAll(doctorList.getDetails());
                    adapterSelectDoctor.notifyDataSetChanged();
                    // totalItem records the offset of the page just received, before start moves
                    // on to the next one.
                    totalItem = start;
                    start = start + limit;

                } else {
                    // On failure the list is hidden and a no-doctors message is shown, but the
                    // rows in list and start are left as they were.
                    rc_select_doctor.setVisibility(View.GONE);
                    response0.setVisibility(View.VISIBLE);
                    response0.setText(getString(R.string.noDoctors));

                }
            }
        });
    }

    /**
     * Loads the page at offset start for the scroll listener. It shows the progress bar while
     * loading and merges the response into list.
     */
    private void getCompleteFilterDoctors1() {
        hitStatus = true;
        // The generation is captured at request time; a later first-page load changes
        // requestGeneration and marks this response as stale.
        final int generation = requestGeneration;
        progressBar.setVisibility(View.VISIBLE);
        doctorVm.getDoctorWithCompleteFilter1(getActivity(), userid, specialityId, regionId, hospitalId, clietType, workingDateStr, startTimeStr, endTimeStr, App.getSinltonPojo().getTimeCheck(),countryCode, start, limit).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList doctorList) {
                // The guard and progress bar are released before the staleness check, so a dropped
                // response still lets paging continue.
                hitStatus = false;
                progressBar.setVisibility(View.GONE);
                // A response for filters that have since changed is dropped.
                if (generation != requestGeneration) {
                    return;
                }
                if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                    rc_select_doctor.setVisibility(View.VISIBLE);
                    response0.setVisibility(View.GONE);
                    Log.d("list", doctorList.getDetails().toString());
                    for (int i = 0; i < doctorList.getDetails().size(); i++) {
                        // List.contains relies on Detail's equals, so a row already present, for
                        // example after overlapping offsets, is not added twice.
                        if (!list.contains(doctorList.getDetails().get(i))) {
                            list.add(doctorList.getDetails().get(i));
                        }

                    }

                    adapterSelectDoctor.notifyDataSetChanged();
                    // Scrolls to the first row of the page just added. For example, with start at
                    // 15 the view jumps to position 15 before start becomes 30.
                    rc_select_doctor.scrollToPosition(start);
                    totalItem = start;
                    start = start + limit;
                }

            }
        });
    }

    /**
     * Builds the availability dialog once. Its calendar, time spinner and buttons write the shared
     * date and time fields that later loads read.
     */
    private void dailog() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_availabilty, null);
        dailogbox = new AlertDialog.Builder(getActivity())
                .create();
        // Touches outside are ignored, so the dialog closes only through its continue or cancel
        // buttons.
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        calendarView = view.findViewById(R.id.CalendarView);
        // Days before the moment calendar was created cannot be picked.
        calendarView.setMinDate(calendar.getTimeInMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                // CalendarView months are zero-based, so both parts are shifted or padded to two
                // digits. Month 2 and day 5 become "-03-05", matching the yyyy-MM-dd pattern of
                // sdf.
                String month1 = String.valueOf(month + 1);
                String dayOfMonth1 = String.valueOf(dayOfMonth);
                if (month + 1 < 10) {
                    month1 = "0" + (month + 1);
                }
                if (dayOfMonth < 10) {
                    dayOfMonth1 = "0" + dayOfMonth;
                }

                workingDateStr = year + "-" + month1 + "-" + dayOfMonth1;
                try {
                    // Parsing the built string gives midnight of the picked day, and that value is
                    // published on the singleton in the same three forms used for today's date.
                    date = sdf.parse(workingDateStr);
                    dateInLong = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                App.getSinltonPojo().setDateSelect(date);
                App.getSinltonPojo().setAppDate(workingDateStr);
                App.getSinltonPojo().setDateInLong(dateInLong);

            }
        });
        Spinner timeSpinner = view.findViewById(R.id.timeSpinner);
        stringArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_activated_1);
        stringArrayAdapter.add(getString(R.string.seleTime));
        // Position 0 is a prompt string, and each later row shows one start-end pair, for example
        // "06:00 - 09:00".
        for (int i = 0; i < startTimeZone.length; i++) {
            stringArrayAdapter.add(startTimeZone[i] + " - " + endTimeZone[i]);
        }
        timeSpinner.setAdapter(stringArrayAdapter);
        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The prompt row restores the default 00:00 to 21:59 window used when the fragment
                // opened.
                if (i == 0) {
                    startTimeStr = "00:00";
                    endTimeStr = "21:59";
                } else {
                    startTimeStr = startTimeZone[i - 1];
                    endTimeStr = endTimeZone[i - 1];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Button continue_btn_dialog = view.findViewById(R.id.continue_btn_dialog);
        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search restarts from offset 0 with the dialog's date and slot plus whatever
                // spinner filters are set.
                list.clear();
                start = 0;
                getCompleteFilterDoctors();
                dailogbox.dismiss();
            }
        });
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel keeps any date or slot already picked in the fields; they apply at the
                // next load.
                dailogbox.dismiss();
            }
        });

    }

}
