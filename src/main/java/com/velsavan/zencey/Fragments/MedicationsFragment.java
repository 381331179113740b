/*
 * Lets the user build a list of medicine names and attach it to the booking held in
 * App.getSinltonPojo(), then opens the booked-review screen. Text typed in et_medication is added
 * to listIds by tapping the field's right-hand drawable, and tapping a row in rc_medication
 * removes it. The next button's label switches between skip and continue as the list fills or
 * empties. The next button runs getIds, which joins the list into one comma-separated string and
 * hands it to addInfo for the DoctorVm request. On success the booking fields in the shared
 * singleton are cleared; on failure the server message is shown.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Adapter.AdapterLongFiltWay;
import com.velsavan.zencey.Adapter.AdapterMedication;
import com.velsavan.zencey.HomeBottomActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.ViewModel.GetMedicineList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MedicationsFragment extends Fragment implements View.OnClickListener {
    private AutoCompleteTextView autoCompleteTextView;
    private Context context = getActivity();
    private RecyclerView rc_medication;
    private Button next_btn_medication;
    /**
     * Duration labels handed to AdapterLongFiltWay in setups; the array holds 14 strings, the
     * seven labels given twice.
     */
    String tv_list_long_filt[] = {"Less than 24 hours", "1-3 Days", "3-5 Days", "The Past Week", "More than 1 Week",
            "More then 2 Week", "The Past month,",
            "Less than 24 hours", "1-3 Days", "3_5 Days", "The Past Week", "More than 1 Week",
            "More then 2 Week", "The Past month"};
    private ArrayAdapter<String> medicinesArrayAdapter;

    private EditText et_medication;
    private AdapterLongFiltWay adapterLongFiltWay;
    private AdapterMedication adapterMedication;
    private String ids;
    private StringBuilder stringBuilder;
    /**
     * Holds the medicine names the user entered, despite its name. AdapterMedication is given this
     * same list, so each add or remove here must be followed by notifyDataSetChanged for the rows
     * to match.
     */
    private List<String> listIds = new ArrayList<>();
    int check = 0;
    private View view;
    Button button;


    public MedicationsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_medications, container, false);
        // finids must run before setups and the listeners below, because they use the views it
        // looks up.
        finids();
        setups();
        button = view.findViewById(R.id.next_btn_medication);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the list as it stands; with no medicines added, getIds sends an empty
                // string.
                getIds();

            }
        });
        et_medication.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right-hand drawable; the order is left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A touch counts as a drawable tap when the raw X plus a 100 px allowance
                    // reaches the drawable's left edge. For example, right 1000 and drawable width
                    // 60 give an edge of 940, so a release at x 850 qualifies (950 >= 940).
                    if (event.getRawX() + 100 >= (et_medication.getRight() - et_medication.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // your action for drawable click event

                        validate();

                        // Consuming the event keeps the tap from also moving the cursor; any other
                        // touch returns false so the field handles it normally.
                        return true;
                    }
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Adds the typed name only when the field is not empty. The list is not checked for
     * duplicates, so the same name can be added more than once.
     */
    private void validate() {
        if(et_medication.getText().toString().isEmpty()){
            et_medication.setError(getString(R.string.fieldRequired));
        }else{
            listIds.add(et_medication.getText().toString());
            adapterMedication.notifyDataSetChanged();
            et_medication.setText("");
            // Once at least one medicine exists the button reads continue; the remove callback in
            // setups switches it back to skip when the last one goes.
            button.setText(getString(R.string.continueSmall));

        }


    }

    private void setups() {
        // The row callback receives the tapped position and removes that entry from the shared
        // list.
        adapterMedication = new AdapterMedication(context, listIds, new AdapterMedication.Select() {
            @Override
            public void onClick(int position) {
                listIds.remove(position);
                if(listIds.size() == 0){
                    button.setText(getString(R.string.skip1));
                }
                adapterMedication.notifyDataSetChanged();

            }
        });
        rc_medication.setAdapter(adapterMedication);
        adapterLongFiltWay = new AdapterLongFiltWay(context, tv_list_long_filt);

        // Only the back image is routed to this fragment's onClick here; the next button gets its
        // own listener in onCreateView.
        view.findViewById(R.id.img_backDB).setOnClickListener(this);
    }

    /**
     * Joins listIds with commas and strips the trailing one, e.g. ["A", "B"] builds "A,B," and
     * becomes "A,B". With an empty list the length is 0, so deleteCharAt(-1) throws
     * StringIndexOutOfBoundsException. The catch then sets ids to an empty string, so addInfo runs
     * exactly once on either path.
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String list : listIds) {
                stringBuilder.append(list).append(",");
            }
            int commaPosition = stringBuilder.length();
            stringBuilder.deleteCharAt(commaPosition-1);
            ids = stringBuilder.toString();
            addInfo();
        } catch (Exception e) {
            stringBuilder = new StringBuilder();
            ids = "";
            addInfo();
        }
    }

    /**
     * Sends, through DoctorVm, the stored symptoms, ids as the medicines value, two empty strings,
     * the booking id and the stored FR symptoms. The reply is observed with the view's lifecycle,
     * so the observer stops when the view is destroyed.
     */
    private void addInfo() {
        ViewModelProviders.of(this).get(DoctorVm.class).addBookingInfoResults(getActivity(),App.getSinltonPojo().getSymptoms(),
                 ids,"","" ,App.getSinltonPojo().getBookingId(),
                App.getSinltonPojo().getFrSymptoms()).observe(getViewLifecycleOwner(), new Observer<Map>() {
            @Override
            public void onChanged(Map map) {

                // The success value is compared as text, so "1" in any letter case counts as
                // success.
                if(map.get("success").toString().equalsIgnoreCase("1")){
                    // Clearing these six singleton fields before navigating means a later booking
                    // starts with no leftover symptoms, medicines, allergies or booking id.
                    App.getSinltonPojo().setSymptoms("");
                    App.getSinltonPojo().setFrSymptoms("");
                    App.getSinltonPojo().setMedicines("");
                    App.getSinltonPojo().setAllergies("");
                    App.getSinltonPojo().setBookingId("");
                    App.getSinltonPojo().setBackPressCheck("");

                    Navigation.findNavController(view).navigate(R.id.appointmentBookedReviewFragment);


                }else{
                    // Any reply other than success shows the server's message text.
                    Toast.makeText(getActivity(), map.get("message").toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Looks up views inside the inflated layout, so view must already be assigned, which
     * onCreateView does first.
     */
    private void finids() {
        et_medication = view.findViewById(R.id.et_medication);
        rc_medication = view.findViewById(R.id.rc_medication);
        next_btn_medication = view.findViewById(R.id.next_btn_medication);
        autoCompleteTextView = view.findViewById(R.id.autoCompleteTextView);
        // A threshold of 1 lets the autocomplete show suggestions after a single typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.requestFocus();
        next_btn_medication.setVisibility(View.VISIBLE);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_backDB:
                getActivity().onBackPressed();
                break;
            case R.id.next_btn_medication:

                // Refuses to submit while text is still in the field and asks the user to add it
                // first.
                if (!et_medication.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please submit your medicine", Toast.LENGTH_SHORT).show();

                } else {
                    getIds();
                }
                break;


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared back-press flag every time this screen returns to the foreground.
        App.getSinltonPojo().setBackPressCheck("");
    }


    /**
     * Fetches medicine names matching txt and feeds them to the autocomplete. The old adapter is
     * cleared and replaced by a fresh one before the request. The progress indicator shown here is
     * dismissed on every reply, whether or not it reports success.
     */
    private void serachMeds(String txt) {
        CommonUtils.showProgress(getActivity());
        if(medicinesArrayAdapter!=null){
            medicinesArrayAdapter.clear();
        }
        medicinesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_expandable_list_item_1, android.R.id.text1);
        ViewModelProviders.of(this).get(DoctorVm.class).getMedicineResults(getActivity(), txt).observe(getViewLifecycleOwner(), new Observer<GetMedicineList>() {
            @Override
            public void onChanged(GetMedicineList getMedicineList) {
                CommonUtils.dismissProgress();

                // Only a success value of "1" fills the adapter, with one suggestion per detail
                // title in the order the server sent them.
                if (getMedicineList.getSuccess().equalsIgnoreCase("1")) {
                    for(int i =0; i< getMedicineList.getDetails().size();i++){
                        medicinesArrayAdapter.add(getMedicineList.getDetails().get(i).getTitle());

                    }
                    autoCompleteTextView.setThreshold(1);
                    autoCompleteTextView.setAdapter(medicinesArrayAdapter);
                    medicinesArrayAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows a dialog that neither back nor an outside tap can dismiss, so leaving it requires the
     * continue button.
     */
    private void dailog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(dialogView);
        TextView headng = dialogView.findViewById(R.id.tv_text);
        headng.setText(getString(R.string.appDoneSucces));
        Button continue_btn = dialogView.findViewById(R.id.continue_btn_dialog);

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the payment fields and sets the check-screen value to "7" before
                // restarting HomeBottomActivity.
                App.getSinltonPojo().setTransationNo("");
                App.getSinltonPojo().setPaymentStatus("");
                App.getSinltonPojo().setCheckScreen("7");
                startActivity(new Intent(getActivity(), HomeBottomActivity.class));
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so back does not return to the booking flow.
                getActivity().finishAffinity();

                dailogbox.dismiss();

            }
        });
        dailogbox.show();
    }


}
