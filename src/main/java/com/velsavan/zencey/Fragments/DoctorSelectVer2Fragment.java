/*
 * Shows a paged, filterable list of doctors for the specialty or disease stored in the app
 * singleton, and opens a doctor's detail screen on tap. onCreateView wires the views and makes the
 * first getDoctors call. Each response is merged into three ordering buckets, joined into the
 * shown list, and used to build the country spinner. That spinner's selection drives
 * filterByCountry, which rebuilds the adapter, advances the paging offset and subscribes each
 * shown doctor to a Firebase call-status listener. The bottom-sheet filters (date, time slot,
 * availability, visit type) only take effect when Apply starts a fresh load from offset zero.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.velsavan.zencey.Adapter.AdapterSelectDoctor;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.FilterCountryList;
import com.velsavan.zencey.ViewModel.GetCountryListPojo;
import com.velsavan.zencey.ViewModel.GetDiseasesListPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorSelectVer2Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Scroll bookkeeping for paging: currentItes holds the visible child count and scrollOutItems
     * the first visible position, both refreshed in onScrolled.
     */
    private int currentItes, scrollOutItems, totalItem, lastSpecialtySelect = 0;
    /**
     * start is the offset sent with the next request and is moved forward by limit in
     * filterByCountry. After the first page it is 50, which is also the row count the scroll
     * listener waits for.
     */
    private int start = 0, limit = 50;
    private boolean isScrolling = false;
    private View view;
    View bottomSheet;
    private LinearLayoutManager linearLayoutManager;
    private List<SpecialityListPojo.Detail> listSpeciality = new ArrayList<>();
    /**
     * availabilitiyStatus is "1" while the availability switch is on and "0" otherwise. visitType
     * is not read here; the request takes its visit code from visitArray instead.
     */
    private String availabilitiyStatus = "0", visitType = "3";
    private Date date;
    private long dateInLong;
    private DoctorVm doctorVm;
    /**
     * hitStatus is true while a doctor request is in flight and blocks scroll-triggered page
     * loads. firstTime stays true until the first setListCountries call ends, so country
     * selections reported before then do not filter.
     */
    private boolean hitStatus = false, firstTime = true;
    private ProgressBar progressBar;
    private TextView tv_specilityDisease;
    /**
     * Stays true until the first doctor response is handled. It decides whether getDoctors clears
     * the list or shows the progress bar, and whether a failed response shows the empty view.
     */
    private boolean progressStaus = true;
    private String userId = CommonUtils.getUserId();
    private List<DoctorList.Detail> list = new ArrayList<>();
    private List<DoctorList.Detail> listTempCountry = new ArrayList<>(),
            listTempOtherCountryAvail = new ArrayList<>(),
            listTempOtherCountry = new ArrayList<>();
    private RecyclerView rv_doctorList;
    private Spinner spinner_speciality, spinner_vistTYpe;
    private ArrayAdapter<String> diseaseArrayAdapter, countriesStringArrayAdapter, specialityArrayAdapter,
            stringArrayAdapter;
    private AdapterSelectDoctor adapterDoctorV2;
    private TextView heading;
    private BottomSheetBehavior behavior;
    private AutoCompleteTextView autoCompleteTextView;
    private Spinner countrieCompleteTextView;
    private LinearLayout ll_availabilty;
    private Switch switchAvailabilty;
    private List<GetDiseasesListPojo.Detail> listDisease = new ArrayList<>();
    private String singleSpeciality, diseaseId = "", specilaityId = "", headingStr = "";
    private AdapterSelectDoctor adapterSelectDoctor;
    private String workingDateStr = "", startTimeStr = "", endTimeStr = "";
    private CalendarView calendarView;
    /**
     * Maps the visit-type spinner position to the code sent to the server: position 0 sends "3",
     * position 1 sends "1", position 2 sends "2".
     */
    private String[] visitArray = {"3", "1", "2"};
    /**
     * Parallel arrays: slot i runs from startTimeZone[i] to endTimeZone[i]. The time spinner lists
     * them after a prompt entry, so spinner position p uses index p - 1.
     */
    private String[] startTimeZone = {"06:00", "09:00", "12:00", "15:00", "18:00", "21:00", "02:00"},
            endTimeZone = {"09:00", "12:00", "15:00", "18:00", "21:00", "02:00", "05:00"};

    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private Calendar calendar;
    private String countryCode = "";
    private List<GetCountryListPojo.Detail> listCountries = new ArrayList<>();
    private List<FilterCountryList> filterCountryList = new ArrayList<>();
    /**
     * Ids of doctors whose Firebase call status counts as active. The same list object is passed
     * to every AdapterSelectDoctor and is changed in place by doctorEmergencyValueEvent.
     */
    private List<String> listOnlineDoctors = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_doctor_select_ver2, container, false);
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            findIds();
            // Type "1" means the search is by specialty, so only specilaityId is filled; any other
            // type fills diseaseId. The unused one stays "" in the request.
            if (App.getSinltonPojo().getTypeDiseaseSpecialty().equalsIgnoreCase("1")) {
                specilaityId = App.getSinltonPojo().getSpecialityId();
            } else {
                diseaseId = App.getSinltonPojo().getDiseaseID();
            }
            getVisitTypeSpinner();
            linearLayoutManager = new LinearLayoutManager(getContext());
            rv_doctorList.setLayoutManager(linearLayoutManager);
            rv_doctorList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    currentItes = linearLayoutManager.getChildCount();
                    scrollOutItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // A page is requested only after a drag and only when the last visible row's
                    // index + 1 equals start. For example, with start 50, 8 visible rows from
                    // position 42 gives 8 + 42 = 50. The test is an equality, so a fling that
                    // skips past that exact sum triggers nothing.
                    if (isScrolling && (currentItes + scrollOutItems == start)) {
                        isScrolling = false;
                        // hitStatus stops a second page request while one is still pending.
                        if (!hitStatus) {
                            getDoctors(false);
                        }
                    }
                }
            });

            switchAvailabilty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning availability on sets today's date and an all-day window; turning it
                    // off clears date and times so the next request has no availability filter.
                    if (isChecked) {
                        ll_availabilty.setVisibility(View.VISIBLE);
                        availabilitiyStatus = "1";
                        setData();
                    } else {
                        ll_availabilty.setVisibility(View.GONE);
                        availabilitiyStatus = "0";
                        resetData();
                    }
                }
            });
            getDoctors(true);
        }
        return view;
    }

    /**
     * Sends a "doctorListing" analytics event with the tapped doctor's first name, id and online
     * status. A JSON failure is shown as a toast, but the event is still sent with whatever
     * properties were put.
     */
    private void mixPanel(DoctorList.Detail detail) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("doctorChoosed", detail.getFirstname());
            eventProperties.put("doctorId", detail.getId());
            eventProperties.put("scheduledFound", detail.getOnlineStatus());

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        CommonUtils.mixPanel("doctorListing", eventProperties);

    }

    private void resetData() {
        startTimeStr = "";
        endTimeStr = "";
        workingDateStr = "";
        // Also sets the shared check-screen flag to "0" in the app singleton.
        App.getSinltonPojo().setCheckScreen("0");
    }

    /**
     * Today's date is formatted as yyyy-MM-dd and parsed back, so dateInLong is local midnight of
     * today, not the current time. The window 00:00 to 21:59 matches the "all day" entry of the
     * time spinner.
     */
    private void setData() {
        startTimeStr = "00:00";
        endTimeStr = "21:59";
        calendar = Calendar.getInstance();
        workingDateStr = format.format(calendar.getTime());
        try {
            date = sdf.parse(workingDateStr);
            dateInLong = date.getTime();
        } catch (ParseException e) {
            // On a parse failure date keeps its previous value (null before any success), and that
            // value is still written to the singleton below.
            e.printStackTrace();
        }
        App.getSinltonPojo().setDateSelect(date);
        App.getSinltonPojo().setAppDate(workingDateStr);
        App.getSinltonPojo().setDateInLong(dateInLong);
    }

    private void getVisitTypeSpinner() {
        // Besides resetting the visit-type spinner, this method wires the calendar and builds the
        // time-slot spinner.
        spinner_vistTYpe.setSelection(0);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months are zero-based, so 1 is added. Month and day are zero-padded
                // to match the yyyy-MM-dd pattern: month index 2 and day 5 become "-03-05".
                String sMonth = String.valueOf((month + 1));
                if ((month + 1) < 10) {
                    sMonth = "0" + (month + 1);
                }
                String mDays = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    mDays = "0" + dayOfMonth;
                }
                workingDateStr = year + "-" + sMonth + "-" + mDays;
                try {
                    date = sdf.parse(workingDateStr);
                    dateInLong = date.getTime();


                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The picked date is stored in the singleton and in workingDateStr. It is sent
                // only with the next getDoctors call, after Apply.
                App.getSinltonPojo().setDateSelect(date);
                App.getSinltonPojo().setAppDate(workingDateStr);
                App.getSinltonPojo().setDateInLong(dateInLong);
            }
        });
        Spinner spinner = (Spinner) view.findViewById(R.id.spinner_drpSeelectTime);


        // Entry 0 is the "select time" prompt, and entries 1 to 7 are the slots, such as "06:00 -
        // 09:00".
        stringArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_activated_1);
        stringArrayAdapter.add(getString(R.string.seleTime));
        for (int i = 0; i < startTimeZone.length; i++) {
            stringArrayAdapter.add(startTimeZone[i] + " - " + endTimeZone[i]);
        }
        spinner.setAdapter(stringArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt entry counts as the whole-day window. Any other position p uses slot
                // p - 1; for example, position 3 gives "12:00" to "15:00". The last two slots end
                // past midnight and are sent as given.
                if (position == 0) {
                    // All day
                    startTimeStr = "00:00";
                    endTimeStr = "21:59";
                } else {
                    startTimeStr = startTimeZone[position - 1];
                    endTimeStr = endTimeZone[position - 1];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * refresh is true for a new search (first load or Apply) and false for a scroll-triggered next
     * page.
     */
    private void getDoctors(Boolean refresh) {
        // Collapses the filter sheet before every load, including page loads.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // progressStaus is true only until the first response is handled, so later loads show the
        // progress bar.
        if (!progressStaus) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            list.clear();
        }
        // A new search (the first load, or filters applied) starts from empty lists; only a next
        // page keeps the rows shown.
        if (refresh) {
            list = new ArrayList<>();
            listTempCountry = new ArrayList<>();
            listTempOtherCountryAvail = new ArrayList<>();
            listTempOtherCountry = new ArrayList<>();
        }
        // Cleared when the response arrives, so a failed delivery would leave page loading
        // blocked.
        hitStatus = true;
        Log.i("para", "\n" +
                "patientId:" + this.userId + "\nspecialityId:" + this.specilaityId + "\nworkingDate:" + workingDateStr + "\nstartTime:" + startTimeStr + "\nendTime:" + endTimeStr + "\ncheck:" + availabilitiyStatus + "\ncountry_code:" + countryCode +
                        "\nstart:" + String.valueOf(start) + "\nlimit:" + String.valueOf(limit)+"\ntype:"+App.getSinltonPojo().getTypeDiseaseSpecialty()+
                        "\ndiseaseId:"+diseaseId+"\nvisitType:"+visitArray[spinner_vistTYpe.getSelectedItemPosition()]+
                        "\nregionId:\nhospitalId:\nclienttype:"
        );
        // The three empty strings are sent for region, hospital and client type, matching the
        // blank values in the log above. Every filter is read at call time, so changes in the
        // sheet apply only when a load starts.
        doctorVm.getDoctorsFilerBased(getActivity(), this.userId, this.specilaityId, "", "", "", workingDateStr, startTimeStr, endTimeStr, availabilitiyStatus, countryCode, String.valueOf(start), String.valueOf(limit),
        App.getSinltonPojo().getTypeDiseaseSpecialty(),diseaseId, visitArray[spinner_vistTYpe.getSelectedItemPosition()], refresh)
        .observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList mainResponse) {
                hitStatus = false;
                progressBar.setVisibility(View.GONE);
                // Any success value other than "1" is treated as no result.
                if (mainResponse.getSuccess().equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("specilityId", specilaityId);
                    facebookEvent("Doctor List", bundle);
                    rv_doctorList.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.ll_empty).setVisibility(View.GONE);
                    Log.d("list", mainResponse.getDetails().toString());
                    // With no country chosen, the filter list is rebuilt from scratch below. With
                    // a country chosen, it keeps the entries from the earlier unfiltered load.
                    if (countryCode.equalsIgnoreCase("")) {
                        filterCountryList.clear();
                    }
                    for (int i = 0; i < mainResponse.getDetails().size(); i++) {
                        // This duplicate check uses the element's equals. The list is replaced by
                        // the bucket join right after the loop, so what is shown is decided by the
                        // buckets, not by this add.
                        if (!list.contains(mainResponse.getDetails().get(i))) {
                            list.add(mainResponse.getDetails().get(i));
                        }
                        // Order: online doctors of the user's country, then other online doctors, then the rest
                        if (mainResponse.getDetails().get(i).getCountryNameCode().equalsIgnoreCase(CommonUtils.getCountryNameCode()) && mainResponse.getDetails().get(i).getOnlineStatus().equalsIgnoreCase("1")) {
                            listTempCountry.add(mainResponse.getDetails().get(i));

                        } else if (mainResponse.getDetails().get(i).getOnlineStatus().equalsIgnoreCase("1")) {
                            listTempOtherCountryAvail.add(mainResponse.getDetails().get(i));
                        } else {
                            listTempOtherCountry.add(mainResponse.getDetails().get(i));
                        }
                    }
                    // The three buckets are joined in priority order into a new list, so the
                    // buckets keep only their own rows.
                    list = new ArrayList<>(listTempCountry);
                    list.addAll(listTempOtherCountryAvail);
                    list.addAll(listTempOtherCountry);
                    if (countryCode.equalsIgnoreCase("")) {

                        // Walks every entry of the merged list and keeps one filter entry per
                        // distinct phone code (ccp).
                        for (int i = 0; i < list.size(); i++) {
                            FilterCountryList filterLists = new FilterCountryList();
                            filterLists.setCcp(list.get(i).getCountryCode());
                            filterLists.setCountryName(list.get(i).getCountry());
                            filterLists.setCountryNameCode(list.get(i).getCountryNameCode());
                            boolean equal = true;
                            if (filterCountryList.size() > 0) {
                                for (int j = 0; j < filterCountryList.size(); j++) {
                                    // equal stays true only while every earlier entry has a
                                    // different ccp. Once a match sets it false, the "&& equal"
                                    // test sends every later j to the else branch, so it stays
                                    // false and no entry is added.
                                    if (!filterCountryList.get(j).getCcp().equals(filterLists.getCcp()) && equal) {
                                        equal = true;
                                        Log.i("filterAdd", "added " + filterCountryList.get(j).getCcp() + " " + filterLists.getCcp() + " i= " + i + " j=" + j + " listSize " + filterCountryList.size());
                                    } else {
                                        equal = false;
                                        Log.i("filterAdd", "not-added " + filterCountryList.get(j).getCcp() + " " + filterLists.getCcp() + " i= " + i + " j=" + j + " listSize " + filterCountryList.size());
                                    }
                                }

                            }
                            if (equal) {
                                filterCountryList.add(filterLists);
                            }
                        }
                    }
                    // The spinner is rebuilt on every successful load. Its selection callback then
                    // calls filterByCountry, which shows the new rows and advances start.
                    setListCountries();
                } else {
                    // A failed first load shows the empty view. A failed later load leaves the
                    // current rows shown.
                    if (progressStaus) {
                        rv_doctorList.setVisibility(View.GONE);
                        view.findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
                    }
                }
                progressStaus = false;
            }
        });

    }

    /**
     * An empty code shows the whole list. Any other code copies the matching doctors into a new
     * list and shows only those. The ordering buckets used in getDoctors are left as they are.
     */
    private void filterByCountry(String countryPhoneCode) {
        List<DoctorList.Detail> shown;
        if (!countryPhoneCode.equalsIgnoreCase("")) {
            Log.i("filter", countryPhoneCode + " if Size" + list.size());
            List<DoctorList.Detail> filtered = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCountryCode().equalsIgnoreCase(countryPhoneCode)) {
                    filtered.add(list.get(i));
                    Log.i("filter", "Added" + list.get(i).getCountryCode() + " ==" + countryPhoneCode);
                } else {
                    Log.i("filter", "notAdded" + list.get(i).getCountryCode() + " !=" + countryPhoneCode);
                }
            }
            shown = filtered;
        } else {
            Log.i("filter", countryPhoneCode + " else filterByCountry");
            shown = list;
        }
        // A new adapter is made on every call and given the shared listOnlineDoctors. Tapping a
        // row stores the doctor in the singleton, logs the analytics event and navigates to the
        // detail screen.
        adapterSelectDoctor = new AdapterSelectDoctor(getActivity(), shown, new AdapterSelectDoctor.Select() {
            @Override
            public void click(DoctorList.Detail doctorDetail) {
                App.getSinltonPojo().setDetailDoctor(doctorDetail);
                mixPanel(doctorDetail);
                NavDirections directions = DoctorSelectVer2FragmentDirections.actionDoctorSelectVer2FragmentToDoctorDetailFragment();
                Navigation.findNavController(view).navigate(directions);
            }
        }, listOnlineDoctors);
        rv_doctorList.setAdapter(adapterSelectDoctor);

        adapterSelectDoctor.notifyDataSetChanged();
        // Scrolls to the old offset before it moves forward, so after a page load the view sits at
        // the first row of the new page. For example, start 50 scrolls to row 50, then start
        // becomes 100.
        rv_doctorList.scrollToPosition(start);
        totalItem = start;
        start = totalItem + limit;

        // Each shown doctor gets a call-status lookup through the shared listener. A filter or
        // page change calls this again for every shown row, including rows already looked up.
        for (int i = 0; i < shown.size(); i++) {
            FirebaseUtils.getDoctorCallStatus(shown.get(i).getId(), doctorEmergencyValueEvent, true);
        }
    }

    private void findIds() {
        view.findViewById(R.id.lli_back_arrow).setOnClickListener(this);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(this);
        view.findViewById(R.id.ll_filters).setOnClickListener(this);
        view.findViewById(R.id.btn_apply).setOnClickListener(this);
        view.findViewById(R.id.bottom_sheet).setOnClickListener(this);
        rv_doctorList = (RecyclerView) view.findViewById(R.id.rv_doctorList);
        heading = (TextView) view.findViewById(R.id.tv_specialty_heading);
        spinner_speciality = (Spinner) view.findViewById(R.id.spinner_speciality);
        tv_specilityDisease = (TextView) view.findViewById(R.id.tv_specilityDisease);
        spinner_vistTYpe = (Spinner) view.findViewById(R.id.spinner_vistTYpe);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        ll_availabilty = (LinearLayout) view.findViewById(R.id.ll_availabilty);
        switchAvailabilty = (Switch) view.findViewById(R.id.switchAvailabilty);
        autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTextView_disease);
        countrieCompleteTextView = (Spinner) view.findViewById(R.id.spinner_countries);
        // Disease suggestions appear after a single typed character.
        autoCompleteTextView.setThreshold(1);
        String headingSpecilty = App.getSinltonPojo().getSpecialityName();
        headingStr = headingSpecilty;
        heading.setText(headingSpecilty);
        bottomSheet = view.findViewById(R.id.bottom_sheet);
        // The filter sheet is controlled only through behavior states: expanded by ll_filters,
        // collapsed by dismiss, Apply, country choice and every load.
        behavior = BottomSheetBehavior.from(bottomSheet);
        calendarView = (CalendarView) view.findViewById(R.id.CalendarView);
        calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // Dates before the current moment cannot be picked in the calendar.
        calendarView.setMinDate(now);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Apply restarts paging from offset 0 and starts a fresh search with the current
            // filters. For a specialty search the heading is reset to headingStr, which a disease
            // choice may have changed.
            case R.id.btn_apply:
                if (App.getSinltonPojo().getTypeDiseaseSpecialty().equalsIgnoreCase("1")) {
                    heading.setText(headingStr);
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                start = 0;
                getDoctors(true);
                break;
            case R.id.lli_back_arrow:
                getActivity().onBackPressed();
                break;
            case R.id.ll_filters:
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.tv_dismiss:
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    private void getDisease(String diseaseName) {
        doctorVm.getDiseaseListResults(getActivity(), diseaseName).observe(getViewLifecycleOwner(), new Observer<GetDiseasesListPojo>() {
            @Override
            public void onChanged(GetDiseasesListPojo getDiseasesListPojo) {
                // The old suggestions are cleared before the success check, so a failed lookup
                // leaves listDisease empty while the old adapter stays attached.
                listDisease.clear();
                if (getDiseasesListPojo.getSuccess().equalsIgnoreCase("1")) {
                    listDisease = getDiseasesListPojo.getDetails();
                    diseaseArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
                    autoCompleteTextView.setThreshold(1);
                    for (int i = 0; i < listDisease.size(); i++) {
                        // Unless the app language is "fr", the English title is shown, falling
                        // back to the French title when it is empty; under "fr" the order is
                        // reversed. The selection listener below applies the same rule, so adapter
                        // positions line up with listDisease.
                        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                            if (!listDisease.get(i).getTitle().equalsIgnoreCase("")) {
                                diseaseArrayAdapter.add(listDisease.get(i).getTitle());
                            } else {
                                diseaseArrayAdapter.add(listDisease.get(i).getFrenchTitle());
                            }
                        } else {
                            if (!listDisease.get(i).getFrenchTitle().equalsIgnoreCase("")) {
                                diseaseArrayAdapter.add(listDisease.get(i).getFrenchTitle());
                            } else {
                                diseaseArrayAdapter.add(listDisease.get(i).getTitle());
                            }
                        }
                    }

                    autoCompleteTextView.setAdapter(diseaseArrayAdapter);
                    autoCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                                //English
                                if (!listDisease.get(position).getTitle().equalsIgnoreCase("")) {
                                    // diseaseId receives the chosen title text, chosen by the same
                                    // language rule, not a separate id field. A non-empty choice
                                    // also becomes headingStr, which Apply shows for specialty
                                    // searches.
                                    diseaseId = listDisease.get(position).getTitle();
                                } else {

                                    diseaseId = listDisease.get(position).getFrenchTitle();
                                }
                            } else {

                                if (!listDisease.get(position).getFrenchTitle().equalsIgnoreCase("")) {
                                    //french
                                    diseaseId = listDisease.get(position).getFrenchTitle();
                                } else {

                                    diseaseId = listDisease.get(position).getTitle();
                                }
                            }
                            if (!diseaseId.isEmpty()) {
                                //disease
                                headingStr = diseaseId;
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

    private void getCountries() {
        doctorVm.getCountriesResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetCountryListPojo>() {
            @Override
            public void onChanged(GetCountryListPojo getCountryListPojo) {
                if (getCountryListPojo.getSuccess().equalsIgnoreCase("1")) {
                    // The response is saved in preferences under "countries_list". The spinner
                    // rebuilt next is still filled from filterCountryList, not from listCountries.
                    listCountries = getCountryListPojo.getDetails();
                    App.getAppPreference().saveUserDetails("countries_list", getCountryListPojo);
                    setListCountries();
                }
            }
        });
    }

    private void setListCountries() {
        view.findViewById(R.id.ll_countryFields).setVisibility(View.VISIBLE);
        // Position 0 is "All", which means no country filter, so filter entry i sits at spinner
        // position i + 1.
        countriesStringArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_selectable_list_item, android.R.id.text1);
        countriesStringArrayAdapter.add(getString(R.string.all));
        for (int i = 0; i < filterCountryList.size(); i++) {
            countriesStringArrayAdapter.add(filterCountryList.get(i).getCountryName());
        }
        countrieCompleteTextView.setAdapter(countriesStringArrayAdapter);
        countriesStringArrayAdapter.notifyDataSetChanged();
        // The spinner is reselected for the current countryCode; if no entry matches, it stays on
        // "All".
        for (int i = 0; i < filterCountryList.size(); i++) {
            if (countryCode.equalsIgnoreCase(filterCountryList.get(i).getCcp())) {
                countrieCompleteTextView.setSelection(i + 1);
            }
        }
        countrieCompleteTextView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The previous code is kept so the paging offset is reset only when the country
                // actually changes.
                String previousCode = countryCode;

                if (position != 0) {
                    countryCode = filterCountryList.get(position - 1).getCcp();
                    // Shows a progress dialog that is dismissed after a fixed 500 ms delay,
                    // whether or not the filtering is done.
                    com.omninos.util_data.CommonUtils.showProgress(getActivity());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            com.omninos.util_data.CommonUtils.dismissProgress();
                        }
                    }, 500);
                } else {
                    countryCode = "";
                }
                // Selections reported while firstTime is still true only set countryCode and
                // collapse the sheet. firstTime is cleared at the end of the first
                // setListCountries call, so later callbacks filter the list.
                if (!firstTime) {
                    // The offset restarts only when the chosen country changes.
                    if (!countryCode.equalsIgnoreCase(previousCode)) {
                        start = 0;
                    }
                    filterByCountry(countryCode);
                }
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                Log.i("countryPhoneCode", countryCode + " " + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        firstTime = false;
    }

    /**
     * Shared by all call-status lookups and added to listOnlineDoctors when a doctor is active.
     * Each update refreshes the adapter made most recently by filterByCountry.
     */
    private ValueEventListener doctorEmergencyValueEvent = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // A missing node changes nothing, so a doctor keeps whatever state the list already
            // holds.
            if (dataSnapshot.exists()) {
                DoctorEmergencyStatusModel doctorEmergencyStatusModel = dataSnapshot.getValue(DoctorEmergencyStatusModel.class);
                // A doctor counts as active when the status is not "0" and the stored last time is
                // less than 10000 behind the current UTC time, in the units both values use. A
                // stale timestamp or a "0" status removes the doctor.
                if (!doctorEmergencyStatusModel.getStatus().equalsIgnoreCase("0") && (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) - Long.parseLong(doctorEmergencyStatusModel.getLastTime())) < 10000) {
                    // The id is added only when absent, so a single List.remove takes it off the
                    // list.
                    if (!listOnlineDoctors.contains(doctorEmergencyStatusModel.getDoctorId())) {
                        listOnlineDoctors.add(doctorEmergencyStatusModel.getDoctorId());
                    }
                } else {

                    listOnlineDoctors.remove(doctorEmergencyStatusModel.getDoctorId());
                }
                adapterSelectDoctor.notifyDataSetChanged();
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    };
}
