/*
 * Shows the list of health tips with a speciality filter. When the view is first created, it
 * fetches specialities into a spinner whose first entry is "All". Choosing an entry either reloads
 * every tip from the server through setBanners or narrows the cached full set through filter. Both
 * paths end in setAdapter rebuilding the recycler adapter. list holds what is on screen and
 * listTemp the last full download, so filtering needs no new request. Tapping a tip stores it on
 * the app-wide singleton before navigating to the detail screen.
 */
package com.velsavan.zencey.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velsavan.zencey.Adapter.Doctor.AdapterAllBanners;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AllHealthTipsFragment extends Fragment implements View.OnClickListener {
    private View view;
    private AdapterAllBanners adapterAllBanners;
    private RecyclerView rvHealthTips;
    /**
     * Tips currently bound to the recycler; click positions from the adapter index into this list.
     */
    private List<GetHealthTipsPojo.Detail> list = new ArrayList<>();
    /**
     * Full set from the last successful download; filter reads from it and never changes its
     * contents.
     */
    private List<GetHealthTipsPojo.Detail> listTemp = new ArrayList<>();
    /**
     * Specialities in server order; spinner position p maps to index p - 1 here because of the
     * leading "All" entry.
     */
    private List<SpecialityListPojo.Detail> listSpecialty = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    private TextView heading;

    ImageView ivImage;
    TextView tv_date;
    TextView tv_title;
    TextView tv_docName;
    ProgressBar progressBar;
    Spinner spinnerSpeciality;
    ImageView filer_img;
    private GetHealthTipsPojo.Detail firstElemnet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the field, so when the fragment's view is recreated the
        // same view is returned and the lookups, speciality request and analytics event are not
        // repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_all_health_tips, container, false);
            findIds();
            getSpinnerSpeciality();
            CommonUtils.mixPanel("articleAllScreen", new JSONObject());

        }

        return view;
    }

    private void getSpinnerSpeciality() {

        // The observer is tied to the view lifecycle, so its callback stops once the view is
        // destroyed.
        ViewModelProviders.of(this).get(DoctorVm.class).getSpecialityResults(getActivity(), "")
                .observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
                    @Override
                    public void onChanged(SpecialityListPojo model) {
                        // Only a success flag of "1" fills the spinner; any other value leaves it
                        // empty with no listener, and since setBanners is only reached from that
                        // listener, no tips load either.
                        if (model.getSuccess().equalsIgnoreCase("1")) {
                            listSpecialty = model.getDetails();

                            arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_selectable_list_item);

                            // The "All" label goes first, which shifts every speciality down by
                            // one spinner position.
                            arrayAdapter.add(getString(R.string.all));
                            for (int i = 0; i < listSpecialty.size(); i++) {
                                // The language preference is read for each entry; "fr" picks the
                                // French title, anything else the default title.
                                if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr"))
                                    arrayAdapter.add(listSpecialty.get(i).getFrenchTitle());
                                else
                                    arrayAdapter.add(listSpecialty.get(i).getTitle());

                            }
                            spinnerSpeciality.setAdapter(arrayAdapter);
                            arrayAdapter.notifyDataSetChanged();

                            // The listener is attached after the adapter is set, and the full tip
                            // list loads when the spinner reports position 0 as selected.
                            spinnerSpeciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    if (position == 0) {
                                        setBanners();
                                    } else {
                                        Log.i("speaciltyId", listSpecialty.get(position - 1).getId());
                                        // Example: choosing spinner position 3 filters by the id
                                        // of listSpecialty index 2.
                                        filter(listSpecialty.get(position - 1).getId());
                                        // Analytics payload for the chosen category; the articleId
                                        // key carries the speciality id, followed by both language
                                        // titles.
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("articleId", listSpecialty.get(position - 1).getId());
                                            jsonObject.put("articleCategoryEngTitle", listSpecialty.get(position - 1).getTitle());
                                            jsonObject.put("articleCategoryFrenchTitle", listSpecialty.get(position - 1).getFrenchTitle());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        CommonUtils.mixPanel("articleCategoriesClicks", jsonObject);

                                    }
                                    // After any choice the spinner hides and the filter icon
                                    // appears, and tapping that icon shows the spinner again.
                                    spinnerSpeciality.setVisibility(View.GONE);
                                    filer_img.setVisibility(View.VISIBLE);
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
     * Keeps tips whose category id equals the given id, ignoring case. It reads from listTemp, so
     * each filter starts from the full set rather than the previous result. If no download has
     * finished yet, the result is empty.
     */
    private void filter(String speciatlityId) {

        List<GetHealthTipsPojo.Detail> listFiltered = new ArrayList<>();
        for (int i = 0; i < listTemp.size(); i++) {
            if (speciatlityId.equalsIgnoreCase(listTemp.get(i).getCatId())) {
                listFiltered.add(listTemp.get(i));
            }
        }
        // A new list replaces the field instead of clearing it, because after setBanners list and
        // listTemp are the same object.
        list = listFiltered;
        setAdapter();

    }

    /**
     * Requests all tips for the current user. On success flag "1", it copies them into a fresh
     * list that both list and listTemp then point to, and binds it. Any other response leaves the
     * current display as it was.
     */
    private void setBanners() {
        ViewModelProviders.of(this).get(ViewModelRetrofit.class).getHealthTipsResults(getActivity(),
                CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo model) {
                if (model.getSuccess().equalsIgnoreCase("1")) {
                    list = new ArrayList<>();
                    for (int i = 0; i < model.getDetails().size(); i++) {

                        GetHealthTipsPojo.Detail detail = model.getDetails().get(i);
                        list.add(detail);
                    }

                    listTemp = list;
                    setAdapter();
                }
            }
        });
    }

    /**
     * A new adapter is built on every call. The click callback reads the list field at click time,
     * so positions refer to whatever list was bound last.
     */
    private void setAdapter() {
        adapterAllBanners = new AdapterAllBanners(getActivity(), list, new AdapterAllBanners.Select() {
            @Override
            public void onClick(int position) {
                // The chosen tip reaches the detail screen through the singleton rather than
                // navigation arguments.
                App.getSinltonPojo().setGetHealthTipsDetails(list.get(position));
                Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
            }
        });
        rvHealthTips.setAdapter(adapterAllBanners);
    }

    private void findIds() {
        heading = view.findViewById(R.id.heading_top_tv);
        heading.setText(getString(R.string.healithTips));
        view.findViewById(R.id.back_top_img).setOnClickListener(this);
        view.findViewById(R.id.firstElement).setOnClickListener(this);

        rvHealthTips = view.findViewById(R.id.rvHealthTips);
        spinnerSpeciality = view.findViewById(R.id.spinnerSpeciality);
        filer_img = view.findViewById(R.id.filer_img);
        // The filter icon stays hidden until a spinner choice is made.
        filer_img.setVisibility(View.GONE);
        filer_img.setOnClickListener(this);

        ivImage = view.findViewById(R.id.ivImage);
        tv_date = view.findViewById(R.id.tv_date);
        tv_title = view.findViewById(R.id.tv_title);
        tv_docName = view.findViewById(R.id.tv_docName);
        progressBar = view.findViewById(R.id.progressBar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_top_img:
                getActivity().onBackPressed();
                break;
            case R.id.firstElement:
                App.getSinltonPojo().setGetHealthTipsDetails(firstElemnet);
                Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
                break;
            case R.id.filer_img:

                // Toggles the spinner, so the icon both opens and closes it.
                if (spinnerSpeciality.getVisibility() == View.VISIBLE) {
                    spinnerSpeciality.setVisibility(View.GONE);
                } else {
                    spinnerSpeciality.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    /**
     * Fills the header card from firstElemnet, which must be non-null when this runs.
     */
    private void setFirstElemnet() {
        view.findViewById(R.id.firstElement).setVisibility(View.VISIBLE);
        tv_docName.setText(firstElemnet.getName());
        // Only the first ten characters of the post date are shown; a shorter string makes
        // substring throw.
        tv_date.setText(firstElemnet.getPostDate().substring(0, 10) + ", " + getString(R.string.by));
        // The "fr" preference chooses both the French title and the French image.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_title.setText(firstElemnet.getFrPostTitle());
            // Returning false from either callback lets Glide carry on with its usual handling of
            // the target. The listener only hides the progress bar, on failure as well as success.
            Glide.with(getActivity()).load(firstElemnet.getFrPostImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    return false;
                }
            }).into(ivImage);
        } else {
            tv_title.setText(firstElemnet.getPostTitle());
            Glide.with(getActivity()).load(firstElemnet.getPostImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    return false;
                }
            }).into(ivImage);
        }
    }
}
