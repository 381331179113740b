/*
 * Shows either a list of specialities or a searchable list of diseases, and above it an optional
 * card for the user's assigned doctor. The singleton's TypeDiseaseSpecialty flag decides which
 * list is shown. onCreateView inflates the layout once, looks up the views, then starts one list
 * loader plus the doctor loader. Each loader observes LiveData from a view model and fills the
 * shared RecyclerView rv_speciality. Picking a speciality or a disease writes the choice into the
 * app-wide singleton and then navigates without arguments, so the doctor selection screen must
 * read its filter from that singleton.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavan.zencey.Adapter.AdapterDiseaseList;
import com.velsavan.zencey.Adapter.AdapterSpeciality;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetDiseasesListPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialityFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls, so returning to this fragment reuses the same layout and
     * does not repeat the setup or the requests.
     */
    private View view;
    private TextView tv_heading;
    private EditText et_searchDisease;
    private RecyclerView rv_speciality;
    private AdapterSpeciality adapterSpeciality;
    private DoctorVm doctorVm;
    /**
     * Replaced by the response's list rather than filled in; the speciality adapter's click
     * callback indexes it by position, so both must refer to the same list.
     */
    private List<SpecialityListPojo.Detail> list = new ArrayList<>();
    /**
     * Cleared when the search is emptied and before each handled response, then reassigned to the
     * response list that the disease adapter and its click callback read by position.
     */
    private List<GetDiseasesListPojo.Detail> listDisease = new ArrayList<>();
    private AdapterDiseaseList adapterDiseaseList;
    /**
     * Read once when the fragment object is built; it is sent with the speciality request and with
     * its analytics event.
     */
    private String country_name_code = CommonUtils.getCountryNameCode();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_speciality, container, false);
            doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
            findIds();
            // The layout's save action is not used on this screen, so it is hidden while still
            // keeping its space.
            view.findViewById(R.id.tv_save).setVisibility(View.INVISIBLE);
            // Only "1" (compared case-insensitively) selects the speciality list; any other value
            // shows the search field, swaps the heading and loads diseases as the user types.
            if (!App.getSinltonPojo().getTypeDiseaseSpecialty().equalsIgnoreCase("1")) {
                et_searchDisease.setVisibility(View.VISIBLE);
                tv_heading.setText(getString(R.string.diseases));
                et_searchDisease.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Emptying the field sends no request and just clears the shown rows; any
                        // other text sends one request per edit, with status false so no progress
                        // dialog appears.
                        if (editable.toString().isEmpty()) {
                            listDisease.clear();
                            if (adapterDiseaseList != null) {
                                adapterDiseaseList.notifyDataSetChanged();
                            }
                        } else
                            getDiesaseList(editable.toString(), false);
                    }
                });
            } else
                getSpinnerSpeciality();

            // The assigned-doctor card is loaded in both modes, independently of the list.
            getDocDetails();
        }
        return view;
    }


    private void findIds() {
        tv_heading = view.findViewById(R.id.heading);
        // Default heading for speciality mode; disease mode overwrites it right after findIds
        // returns.
        tv_heading.setText(getString(R.string.specialities));
        et_searchDisease = view.findViewById(R.id.et_searchDisease);
        rv_speciality = view.findViewById(R.id.rv_speciality);
        // Back is the only view wired to onClick, which handles just this id.
        view.findViewById(R.id.back).setOnClickListener(this);
    }


    /**
     * Requests specialities for the country code and builds a new adapter on each successful
     * emission.
     */
    private void getSpinnerSpeciality() {
        doctorVm.getSpecialityResults(getActivity(), country_name_code).observe(getViewLifecycleOwner(), new Observer<SpecialityListPojo>() {
            @Override
            public void onChanged(SpecialityListPojo specialityListPojo) {
                // Only a success value of "1" builds the adapter; any other response leaves the
                // list empty and shows no message.
                if (specialityListPojo.getSuccess().equalsIgnoreCase("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("countryCode", country_name_code);
                    facebookEvent("Specialties", bundle);
                    list = specialityListPojo.getDetails();
                    adapterSpeciality = new AdapterSpeciality(getActivity(), list, new AdapterSpeciality.Select() {
                        @Override
                        public void click(int pos, int type) {

                            // A type of 1 selects the row and moves on to doctor selection; every
                            // other type only opens the info dialog for the same row.
                            if (type == 1) {
                                App.getSinltonPojo().setSpecialityId(list.get(pos).getId());
                                // The stored name uses the French title only when the language
                                // preference is "fr", and the English title otherwise.
                                if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr"))
                                    App.getSinltonPojo().setSpecialityName(list.get(pos).getTitle());
                                else
                                    App.getSinltonPojo().setSpecialityName(list.get(pos).getFrenchTitle());
                                Navigation.findNavController(view).navigate(R.id.action_specialityFragment_to_doctorSelectVer2Fragment);
                                // The analytics event is logged after navigation has been
                                // requested, using the same row.
                                mixPanel(list.get(pos));
                            } else {
                                dailog(pos);
                            }
                        }
                    });
                    rv_speciality.setAdapter(adapterSpeciality);
                }
            }
        });
    }

    /**
     * Shows a read-only card for one speciality, with its image, title and related diseases, by
     * reusing the consultation dialog layout.
     */
    private void dailog(int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_consulted_successfully, null);
        final AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        // The dialog cannot be dismissed by back or an outside tap; only the Dismiss button closes
        // it.
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(view);
        ImageView ivImage = view.findViewById(R.id.iv_image_speciality);


        String url = list.get(pos).getImage();
        // Relative image paths are normalized: a leading slash is dropped and, if the text has no
        // "http", the backend base address is prefixed, e.g. "/img/a.png" becomes base +
        // "img/a.png".
        if (url.startsWith("/")) {
            url = url.substring(1);
        }

        if (!url.contains("http")) {
            url = "http://prod.backend.example/" + url;
        }
        Glide.with(getActivity()).load(url).placeholder(R.drawable.zencey).into(ivImage);

        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_text_diseases = view.findViewById(R.id.tv_text_diseases);
        if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_text.setText(list.get(pos).getTitle());
            tv_text_diseases.setText(list.get(pos).getEnglishDiseasesTitle());

        } else {
            tv_text.setText(list.get(pos).getFrenchTitle());
            tv_text_diseases.setText(list.get(pos).getFrenchDiseasesTitle());

        }
        Button btn = view.findViewById(R.id.continue_btn_dialog);
        btn.setText(getString(R.string.dismiss));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailogbox.dismiss();
            }
        });
        // These parts of the reused layout belong to other uses and are hidden here.
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.iv_image).setVisibility(View.GONE);
        view.findViewById(R.id.viewLine).setVisibility(View.GONE);
        dailogbox.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
        }
    }


    /**
     * Searches diseases matching the text; status decides whether a progress dialog wraps the
     * request.
     */
    private void getDiesaseList(String disease, boolean status) {
        if (status) {
            com.omninos.util_data.CommonUtils.showProgress(getActivity());
        }
        doctorVm.getDiseaseListResults(getActivity(), disease).observe(getViewLifecycleOwner(), new Observer<GetDiseasesListPojo>() {
            @Override
            public void onChanged(GetDiseasesListPojo getDiseasesListPojo) {
                // The dialog is closed before the stale-query check, so it also closes when a
                // response is discarded.
                if (status) com.omninos.util_data.CommonUtils.dismissProgress();
                // A response for a query that no longer matches the field is ignored.
                if (!disease.equals(et_searchDisease.getText().toString())) return;
                // The list is cleared before checking success. On failure the existing adapter
                // still points at this same list object, so the notify below shows no rows.
                listDisease.clear();
                if (getDiseasesListPojo.getSuccess().equalsIgnoreCase("1")) {
                    // Each success creates a new list and a new adapter, so the adapter and the
                    // click callback read the same rows.
                    listDisease = getDiseasesListPojo.getDetails();
                    adapterDiseaseList = new AdapterDiseaseList(getActivity(), listDisease, new AdapterDiseaseList.Select() {
                        @Override
                        public void onCLick(int pos) {
                            // The name saved for both speciality and disease uses the title in the
                            // preferred language and falls back to the other one if it is empty.
                            // For example, with "fr" and an empty French title, the English title
                            // is stored.
                            App.getSinltonPojo().setDiseaseID(listDisease.get(pos).getId());
                            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                                if (!listDisease.get(pos).getFrenchTitle().equalsIgnoreCase("")) {
                                    App.getSinltonPojo().setSpecialityName(listDisease.get(pos).getFrenchTitle());
                                    App.getSinltonPojo().setDiseaseName(listDisease.get(pos).getFrenchTitle());
                                } else {
                                    App.getSinltonPojo().setSpecialityName(listDisease.get(pos).getTitle());
                                    App.getSinltonPojo().setDiseaseName(listDisease.get(pos).getTitle());
                                }
                            } else {
                                if (!listDisease.get(pos).getTitle().equalsIgnoreCase("")) {
                                    App.getSinltonPojo().setSpecialityName(listDisease.get(pos).getTitle());
                                    App.getSinltonPojo().setDiseaseName(listDisease.get(pos).getTitle());
                                } else {
                                    App.getSinltonPojo().setSpecialityName(listDisease.get(pos).getFrenchTitle());
                                    App.getSinltonPojo().setDiseaseName(listDisease.get(pos).getFrenchTitle());
                                }

                            }

                            Navigation.findNavController(view).navigate(R.id.action_specialityFragment_to_doctorSelectVer2Fragment);

                        }
                    });
                }
                // The adapter is set even on failure; if no search has ever succeeded it is null,
                // which empties the RecyclerView.
                rv_speciality.setAdapter(adapterDiseaseList);
                if (adapterDiseaseList != null) adapterDiseaseList.notifyDataSetChanged();
            }
        });

    }

    /**
     * Sends one analytics event with both titles of the chosen speciality; a JSON error is shown
     * as a toast, and the event is still sent with whatever was added.
     */
    private void mixPanel(SpecialityListPojo.Detail detail) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("specialityClick", detail.getTitle());
            jsonObject.put("specialityFrenchClick", detail.getFrenchTitle());
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        CommonUtils.mixPanel("specialityScreen", jsonObject);

    }

    /**
     * Fills the assigned-doctor card, or hides it when no doctor is assigned.
     */
    private void getDocDetails() {
        // An empty id hides the card and sends no request.
        if (App.getSinltonPojo().getAssignedDoctorId().equalsIgnoreCase("")) {
            view.findViewById(R.id.llDoctorLayout).setVisibility(View.GONE);
        } else {
            AppointmentVm appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
            appointmentVm.getDocResults(getActivity(), App.getSinltonPojo().getAssignedDoctorId(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
                @Override
                public void onChanged(DoctorList doctorList) {
                    // Only the first detail entry is used; a failed response shows its message as
                    // a toast and leaves the card as it is.
                    if (doctorList.getSuccess().equalsIgnoreCase("1")) {
                        // Copies the title into the speciality title, so the speciality fallback
                        // below and the object stored on click both carry it.
                        doctorList.getDetails().get(0).setSpecialityTitle(doctorList.getDetails().get(0).getTitle());

                        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
                        TextView tvName = view.findViewById(R.id.doctor_name);
                        TextView tvCountry = view.findViewById(R.id.contury_name_id);
                        TextView tvVip = view.findViewById(R.id.tv_vipTag);
                        TextView tv_rating = view.findViewById(R.id.tv_rating);
                        TextView tvSpeciality = view.findViewById(R.id.tv_speciality);
                        ImageView ivDoctor = view.findViewById(R.id.iv_doctor_image);
                        ImageView ivCam = view.findViewById(R.id.iv_camIcon);
                        tvName.setText(doctorList.getDetails().get(0).getFirstname() + " " + doctorList.getDetails().get(0).getLastname());
                        tvCountry.setText(doctorList.getDetails().get(0).getCountry().toString());
                        if (doctorList.getDetails().get(0).getIsVip().equalsIgnoreCase("1")) {
                            tvVip.setVisibility(View.VISIBLE);
                        }

                        // An empty rating leaves the bar and text untouched. Otherwise the value
                        // is parsed for the bar, and the text keeps at most three characters, e.g.
                        // "4.666" shows "(4.6)" and "4" shows "(4)".
                        if (!doctorList.getDetails().get(0).getRating().equalsIgnoreCase("")) {
                            ratingBar.setRating(Float.parseFloat(doctorList.getDetails().get(0).getRating()));
                            if (doctorList.getDetails().get(0).getRating().length() > 3) {
                                tv_rating.setText("(" + doctorList.getDetails().get(0).getRating().substring(0, 3) + ")");
                            } else {
                                tv_rating.setText("(" + doctorList.getDetails().get(0).getRating() + ")");
                            }
                        }
                        // Same language preference with fallback as the disease names: the
                        // preferred title is used, or the other one when it is empty.
                        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr"))
                            if (!doctorList.getDetails().get(0).getSpecialityFrenchTitle().equalsIgnoreCase("")) {
                                tvSpeciality.setText(doctorList.getDetails().get(0).getSpecialityFrenchTitle());
                            } else {
                                tvSpeciality.setText(doctorList.getDetails().get(0).getSpecialityTitle());
                            }
                        else {
                            if (!doctorList.getDetails().get(0).getSpecialityTitle().equalsIgnoreCase("")) {
                                tvSpeciality.setText(doctorList.getDetails().get(0).getSpecialityTitle());
                            } else {
                                tvSpeciality.setText(doctorList.getDetails().get(0).getSpecialityFrenchTitle());
                            }

                        }

                        String url = doctorList.getDetails().get(0).getImage();

                        // With an empty image path the layout's default image stays; otherwise the
                        // path is normalized as in the dialog before loading.
                        if (!url.equalsIgnoreCase("")) {
                            if (url.startsWith("/")) {
                                url = url.substring(1);
                            }

                            if (!url.contains("http")) {
                                url = "http://prod.backend.example/" + url;
                            }

                            Glide.with(getActivity()).load(url).placeholder(R.drawable.zencey).into(ivDoctor);
                        }
                        // The camera icon, like the VIP tag, is only ever made visible here and
                        // never hidden again.
                        if (doctorList.getDetails().get(0).getOnlineStatus().equalsIgnoreCase("1")) {
                            ivCam.setVisibility(View.VISIBLE);
                        }


                        // The card becomes visible only after a successful response; tapping it
                        // stores this doctor in the singleton before opening the detail screen.
                        view.findViewById(R.id.llDoctorLayout).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.llDoctorLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                App.getSinltonPojo().setDetailDoctor(doctorList.getDetails().get(0));
                                Navigation.findNavController(view).navigate(R.id.doctorDetailFragment);
                            }
                        });
                    } else
                        Toast.makeText(getActivity(), doctorList.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
