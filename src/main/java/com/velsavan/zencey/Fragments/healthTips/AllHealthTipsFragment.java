/*
 * Shows a list of health-tip articles fetched through view models, in one of two modes chosen by
 * the "type" argument. In one mode the full list can be narrowed by a specialty spinner; in the
 * other a default article set is shown. Each fetch stores its result in list and listTemp and
 * calls setAdapter. setAdapter binds the RecyclerView and first opens any article whose id is
 * pending in the App singleton. A chosen article reaches the details screen through that
 * singleton. Back either pops this screen or, for "user" accounts, needs a double press to exit.
 */
package com.velsavan.zencey.Fragments.healthTips;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velsavan.zencey.Adapter.Doctor.AdapterAllBanners;
import com.velsavan.zencey.Fragments.BaseFragment;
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

public class AllHealthTipsFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private TextView heading;

    /**
     * list is what the adapter shows; listTemp keeps the last full fetch so that filtering can
     * start over from it.
     */
    private List<GetHealthTipsPojo.Detail> list = new ArrayList<>();
    private List<GetHealthTipsPojo.Detail> listTemp = new ArrayList<>();
    private List<SpecialityListPojo.Detail> listSpecialty = new ArrayList<>();
    private AdapterAllBanners adapterAllBanners;
    private RecyclerView rvHealthTips;
    Spinner spinnerSpeciality;
    ArrayAdapter<String> arrayAdapter;
    ImageView filer_img;
    BottomNavigationView navigation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field and reused when the fragment returns from the
        // back stack, so the back callback, the view lookups and the data fetch run only on the
        // first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_all_health_tips, container, false);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // For "user" accounts the first Back press shows a toast and arms isBack for
                    // 2000 ms. A second press inside that window ends the process; otherwise
                    // isBack is cleared again. Other account types simply pop this screen.
                    if (CommonUtils.getUserTyype().equalsIgnoreCase("user")) {
                        if (isBack) {
                            System.exit(0);
                        }

                        Toast.makeText(getActivity(), getString(R.string.pressBackToExit), Toast.LENGTH_SHORT).show();
                        isBack = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isBack = false;
                            }
                        }, 2000);
                    } else {
                        Navigation.findNavController(view).popBackStack();
                    }

                }
            });
            findIds();
            // The "type" argument picks the mode: "custom" loads the specialty filter, and any
            // other value hides the spinner and loads the default articles. It requires arguments
            // that hold a "type" entry.
            if (getArguments().getString("type").equalsIgnoreCase("custom")) {
                getSpinnerSpeciality();

            } else {
                spinnerSpeciality.setVisibility(View.GONE);
                setDefaultArticles();
            }

            CommonUtils.mixPanel("articleAllScreen", new JSONObject());
        }
        return view;
    }

    private void getSpinnerSpeciality() {
        DoctorVm viewModel = ViewModelProviders.of(this).get(DoctorVm.class);
        LiveData<SpecialityListPojo> categorysPojo = viewModel.getSpecialityResults(getActivity(), "");
        categorysPojo.observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
            @Override
            public void onChanged(SpecialityListPojo specialityPojo) {
                view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                // Nothing is shown unless success equals "1". The spinner entries are "All"
                // followed by each specialty title in listSpecialty order, using French titles
                // when the stored Language is "fr".
                if (specialityPojo.getSuccess().equalsIgnoreCase("1")) {
                    listSpecialty = specialityPojo.getDetails();
                    arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_selectable_list_item);
                    arrayAdapter.add(getString(R.string.all));
                    for (int i = 0; i < listSpecialty.size(); i++) {
                        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                            arrayAdapter.add(listSpecialty.get(i).getFrenchTitle());
                        } else {
                            arrayAdapter.add(listSpecialty.get(i).getTitle());
                        }

                    }
                    spinnerSpeciality.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                    spinnerSpeciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position 0 is "All" and reloads the full list through setBanners.
                            // Any other position i maps to listSpecialty index i - 1, so position
                            // 3 selects the specialty at index 2. In this mode articles are
                            // fetched only here, so the full list appears once position 0 is
                            // reported.
                            if (i == 0) {
                                setBanners();
                            } else {
                                Log.i("speaciltyId", listSpecialty.get(i - 1).getId());
                                filter(listSpecialty.get(i - 1).getId());
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("articleId", listSpecialty.get(i - 1).getId());
                                    jsonObject.put("articleCategoryEngTitle", listSpecialty.get(i - 1).getTitle());
                                    jsonObject.put("articleCategoryFrenchTitle", listSpecialty.get(i - 1).getFrenchTitle());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                CommonUtils.mixPanel("articleCategoriesClicks", jsonObject);
                            }
                            // After any choice the spinner collapses and the filter icon appears;
                            // the icon toggles the spinner back on.
                            spinnerSpeciality.setVisibility(View.GONE);
                            filer_img.setVisibility(View.VISIBLE);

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
     * Keeps the articles from listTemp whose category id matches speciality_id, ignoring case, and
     * shows them. listTemp is left untouched, so each filter starts from the full set and not from
     * the last result; no match gives an empty list.
     */
    private void filter(String speciality_id) {

        List<GetHealthTipsPojo.Detail> tipsPojo = new ArrayList<>();
        for (int j = 0; j < listTemp.size(); j++) {
            if (speciality_id.equalsIgnoreCase(listTemp.get(j).getCatId())) {
                tipsPojo.add(listTemp.get(j));
            }
        }
        list = tipsPojo;
        setAdapter();
    }

    private void setBanners() {
        // get banners
        ViewModelRetrofit viewModel = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        LiveData<GetHealthTipsPojo> HealthTipsPojo = viewModel.getHealthTipsResults(getActivity(), CommonUtils.getUserId());
        HealthTipsPojo.observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo getBannersPojo) {
                // The progress bar is hidden before the success check, so a failed response also
                // stops it.
                view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                if (getBannersPojo.getSuccess().equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("articlesLoaded", "true");
                    facebookEvent("Tips", bundle);
                    list = getBannersPojo.getDetails();
                    // Both fields point at the same fetched list here. filter later replaces list
                    // with a new one, which leaves listTemp as the full set.
                    listTemp = list;
                    setAdapter();
                }
            }
        });

    }

    private void setAdapter() {
        // A non-empty article id pending in the App singleton opens that article's details once it
        // is found in list. The id is then cleared so the article does not reopen on the next
        // call. The list adapter is built either way.
        if (!App.getSinltonPojo().getArticleIdNoti().equalsIgnoreCase("")) {
            for (int i = 0; i < list.size(); i++) {
                if (App.getSinltonPojo().getArticleIdNoti().equalsIgnoreCase(list.get(i).getId())) {
                    App.getSinltonPojo().setGetHealthTipsDetails(list.get(i));
                    Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);
                    App.getSinltonPojo().setArticleIdNoti("");
                    break;
                }
            }
        }
        adapterAllBanners = new AdapterAllBanners(getActivity(), list, new AdapterAllBanners.Select() {
            @Override
            public void onClick(int position) {
               // The bottom navigation is hidden before opening details; onResume shows it again
               // when this screen returns.
               CommonUtils.setBottomNav(navigation, false);
                Log.i("TAG", "onClickType: "+list.get(position).getType());
                // The chosen article reaches the details screen through the App singleton, not
                // through navigation arguments.
                App.getSinltonPojo().setGetHealthTipsDetails(list.get(position));
                Navigation.findNavController(view).navigate(R.id.healthTipDetailsFragment);

            }
        });


        rvHealthTips.setAdapter(adapterAllBanners);
    }

    private void findIds() {
        navigation = getActivity().findViewById(R.id.navigation);
        heading = view.findViewById(R.id.tvHeading);
        heading.setText(getString(R.string.zenceyLIbrary));
        view.findViewById(R.id.imvBack).setOnClickListener(this);
        view.findViewById(R.id.imvBack).setVisibility(View.GONE);
        view.findViewById(R.id.firstElement).setOnClickListener(this);
        rvHealthTips = view.findViewById(R.id.rvHealthTips);
        spinnerSpeciality = view.findViewById(R.id.spinnerSpeciality);
        filer_img = view.findViewById(R.id.filter_img);
        filer_img.setVisibility(View.GONE);
        filer_img.setOnClickListener(this);
        ivImage = view.findViewById(R.id.ivImage);
        tv_date = view.findViewById(R.id.tv_date);
        tv_title = view.findViewById(R.id.tv_title);
        tv_docName = view.findViewById(R.id.tv_docName);
        progressBar = view.findViewById(R.id.progressBar);

    }
    ImageView ivImage;
    TextView tv_date, tv_title, tv_docName;
    ProgressBar progressBar;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imvBack:
                getActivity().onBackPressed();
                break;
            case R.id.firstElement:
                // Passes on the same article that setFirstElemnet shows in the header card.
                App.getSinltonPojo().setGetHealthTipsDetails(firstElemnet);
                Navigation.findNavController(this.view).navigate(R.id.healthTipDetailsFragment);
                break;
            case R.id.filter_img:

                if (spinnerSpeciality.getVisibility() == View.VISIBLE) {
                    spinnerSpeciality.setVisibility(View.GONE);
                } else {
                    spinnerSpeciality.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private GetHealthTipsPojo.Detail firstElemnet;
    private boolean isBack = false;

    private void setFirstElemnet() {
        view.findViewById(R.id.firstElement).setVisibility(View.VISIBLE);
        tv_docName.setText(firstElemnet.getName());

        // Takes the first ten characters of the post date, so a date string shorter than ten
        // characters makes substring throw.
        tv_date.setText(firstElemnet.getPostDate().substring(0, 10) + ", " + getString(R.string.by));
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_title.setText(firstElemnet.getFrPostTitle());
            // Both listener callbacks hide the progress bar, on failure as on success. Returning
            // false lets Glide carry on with its own handling of the result.
            Glide.with(getActivity()).load(firstElemnet.getFrPostImage().replace("https", "http")).addListener(new RequestListener<Drawable>() {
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
            Glide.with(getActivity()).load(firstElemnet.getPostImage().replace("https", "http")).addListener(new RequestListener<Drawable>() {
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

    /**
     * Unlike setBanners, this does not log the Facebook event.
     */
    private void setDefaultArticles() {
        ViewModelRetrofit viewModel = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // Fetches the default article set, and as in setBanners both list and listTemp take the
        // result.
        LiveData<GetHealthTipsPojo> HealthTipsPojo = viewModel.getDefaultArticlesResults(getActivity(), CommonUtils.getUserId());
        HealthTipsPojo.observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo getBannersPojo) {
                view.findViewById(R.id.progressBar).setVisibility(View.GONE);
                if (getBannersPojo.getSuccess().equalsIgnoreCase("1")) {
                    list = getBannersPojo.getDetails();
                    listTemp = list;
                    setAdapter();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Restores the bottom navigation that an article click hid.
        CommonUtils.setBottomNav(navigation, true);
    }
}
