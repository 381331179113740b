/*
 * Lets the user build a list of symptoms by picking suggestions from an auto-complete search box
 * or by adding typed text, then passes the choices on as comma-joined strings. onCreateView binds
 * the views (finids), wires the listeners (setups) and puts AdapterMedication over listAdapter. It
 * then loads the symptom catalogue from a preference cache when the flag "IS_CONTAIN_SYMPTOMS" is
 * "1", and otherwise fetches it through DoctorVm, which also fills that cache. listAdapter (shown
 * text), listIds (English titles) and listFrIds (French titles) are appended together so that one
 * index refers to the same symptom in each. The submit button joins the last two lists, stores
 * them in the App singleton and navigates to the medications screen.
 */
package com.velsavan.zencey.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterMedication;
import com.velsavan.zencey.Adapter.AdapterSymptomsCategories;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.GetSymptomsListPojo;

import java.util.ArrayList;
import java.util.List;

public class SymptomsTheseFragment extends Fragment implements View.OnClickListener {
    private View view;

    private RecyclerView rv_symptomCategories;

    private AdapterSymptomsCategories adapterSymptomsCategories;
    private AdapterMedication adapterMedication;
    /**
     * English titles of the chosen symptoms, or the raw typed text for entries added by hand.
     * getIds joins them into the value passed to setSymptoms.
     */
    private List<String> listIds=new ArrayList<>();
    /**
     * French titles, in the same order as listIds. getIds joins them into the value passed to
     * setFrSymptoms.
     */
    private List<String> listFrIds=new ArrayList<>();
    /**
     * Text shown in the selected-symptoms list. contains() on it is the duplicate check before
     * anything is added.
     */
    private List<String> listAdapter=new ArrayList<>();
    /**
     * Catalogue of categories, each holding its own symptoms, from the cache or the server.
     */
    private List<GetSymptomsListPojo.Detail> listSymptoms=new ArrayList<>();
    /**
     * Both loaders set this to the same list object as listSymptoms, so changes made through one
     * name are seen through the other.
     */
    private List<GetSymptomsListPojo.Detail> listSymptomsTemp=new ArrayList<>();

    private Button sumit_btn_symptoms;
    private String ids,frIds;
    private StringBuilder stringBuilder;
    private AutoCompleteTextView etSerachSym;
    public SymptomsTheseFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_symptoms_these, container, false);
        finids();
        setups();
        // The remove callback drops the tapped position from all three lists so they stay
        // index-aligned. notifyItemRemoved then updates only that row.
        adapterMedication = new AdapterMedication(getActivity(), listAdapter, new AdapterMedication.Select() {
            @Override
            public void onClick(int postion) {
                listIds.remove(postion);
                listFrIds.remove(postion);
                listAdapter.remove(postion);
                adapterMedication.notifyItemRemoved(postion);
            }
        });
        rv_symptomCategories.setAdapter(adapterMedication);

        // use the cached symptom list if one was saved before
        if(App.getAppPreference().GetString("IS_CONTAIN_SYMPTOMS").equalsIgnoreCase("1")){
             listSymptoms =App.getAppPreference().getUserDetails("symptoms_list", GetSymptomsListPojo.class).getDetails();
             listSymptomsTemp=listSymptoms;
            setAutomCompleteAdapter();
        }else {
            getSymptoms();
        }

        return view;
    }
    /**
     * Collects into the field listFilterSym every symptom, across all categories, whose
     * lower-cased English or French title contains text. The only caller lower-cases text first.
     * Only the match count is used here, to toggle the add button. For example, typing "xyz" with
     * no matches shows ivAdd so the text can be added as a new entry.
     */
    private void filter(final String text, List<GetSymptomsListPojo.Detail> symptomList) {
       // Clearing first keeps matches from earlier keystrokes out of the count.
       listFilterSym.clear();
       List<GetSymptomsListPojo.Detail> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (int i = 0; i < symptomList.size(); i++) {
            for (int j=0; j<symptomList.get(i).getSymptoms().size();j++){
                //if the existing elements contains the search input
                if (symptomList.get(i).getSymptoms().get(j).getTitle().toLowerCase().contains(text)
                        ||symptomList.get(i).getSymptoms().get(j).getFtitle().toLowerCase().contains(text)) {
                    //adding the element to filtered list
                    Log.i("TAG", "filter: "+symptomList.get(i).getSymptoms().get(j).getTitle());
                    listFilterSym.add(symptomList.get(i).getSymptoms().get(j));

                }
            }
            Log.i("TAG", "filterSize: "+listFilterSym.size());

        }
        // the add button is shown only when nothing matches the search text
        if(listFilterSym.size()>0){
            view.findViewById(R.id.ivAdd).setVisibility(View.GONE);

        } else {
            view.findViewById(R.id.ivAdd).setVisibility(View.VISIBLE);

        }
    }
    private void setups() {
        sumit_btn_symptoms.setOnClickListener(this);
        // Suggestions start appearing after a single typed character.
        etSerachSym.setThreshold(1);
        etSerachSym.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the add button without filtering, so an empty entry can't be
                // offered for adding.
                if(editable.toString().isEmpty())
                {
                    view.findViewById(R.id.ivAdd).setVisibility(View.GONE);
                } else {
                    filter(editable.toString().toLowerCase(), listSymptomsTemp);

                }
            }
        });
    }

    /**
     * Must run before setups, which uses the fields assigned here. The back image is hidden and
     * gets no listener.
     */
    private void finids() {
        rv_symptomCategories=view.findViewById(R.id.rv_symptomCategories);
        sumit_btn_symptoms=view.findViewById(R.id.sumit_btn_symptoms);
        etSerachSym=view.findViewById(R.id.etSerachSym);
        TextView tv=view.findViewById(R.id.heading_top_tv);
        tv.setText(getString(R.string.pleaseEnterYourSymptoms));
        view.findViewById(R.id.back_img).setVisibility(View.GONE);
        view.findViewById(R.id.ivAdd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                getActivity().onBackPressed();
                break;
            case R.id.sumit_btn_symptoms:
                getIds();
                break;
            case R.id.ivAdd:
                // Typed text has no catalogue entry, so the same string goes into the display,
                // English and French lists. A repeat of text already shown gives a toast instead.
                if(!listAdapter.contains(etSerachSym.getText().toString())){
                    listAdapter.add(etSerachSym.getText().toString());
                    adapterMedication.notifyDataSetChanged();
                    listIds.add(etSerachSym.getText().toString());
                    listFrIds.add(etSerachSym.getText().toString());
                    // Clearing the box fires afterTextChanged with empty text, which hides ivAdd
                    // again.
                    etSerachSym.setText("");
                } else {
                    Toast.makeText(getActivity(), getString(R.string.symptomAlreadyExist), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Joins each list with commas; for example ["Fever","Cough"] becomes "Fever,Cough" once the
     * trailing comma is deleted. With an empty list the length is 0, so deleteCharAt(-1) throws
     * StringIndexOutOfBoundsException, and the catch sets the result to "". Both strings are
     * stored in the singleton before navigating.
     */
    private void getIds() {
        try {
            stringBuilder = new StringBuilder();
            for (String s : listIds) {
                stringBuilder.append(s+",");
            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length-1);
            ids = stringBuilder.toString();

        }catch (Exception e){
            stringBuilder = new StringBuilder();
            ids="";
        }

        try {
            stringBuilder = new StringBuilder();
            for (String s : listFrIds) {
                stringBuilder.append(s+",");
            }
            int length = stringBuilder.length();
            stringBuilder.deleteCharAt(length-1);
            frIds = stringBuilder.toString();

        }catch (Exception e){
            stringBuilder = new StringBuilder();
            frIds="";
        }
        Log.i("TAG", "getIdsSymtpoms: \n"+ids+"\n"+frIds);
        App.getSinltonPojo().setSymptoms(ids);
        App.getSinltonPojo().setFrSymptoms(frIds);
     NavDirections navDirections= SymptomsTheseFragmentDirections.actionSymptomsTheseFragmentToMedicationsFragment();
        Navigation.findNavController(view).navigate(navDirections);
    }

    /**
     * Observes with the view lifecycle owner, so updates stop when the view is destroyed. On
     * success ("1") it caches the flag and the whole response, then builds the suggestions.
     * Otherwise it saves "0" and shows the server message.
     */
    private void getSymptoms() {
        final DoctorVm doctorVm= ViewModelProviders.of(SymptomsTheseFragment.this).get(DoctorVm.class);
        doctorVm.getSymptomsResults(getActivity()).observe(getViewLifecycleOwner(), new Observer<GetSymptomsListPojo>() {
            @Override
            public void onChanged(GetSymptomsListPojo getSymptomsListPojo) {
                if(getSymptomsListPojo.getSuccess().equalsIgnoreCase("1")){
                    App.getAppPreference().SaveString("IS_CONTAIN_SYMPTOMS","1");
                    App.getAppPreference().saveUserDetails("symptoms_list",getSymptomsListPojo);
                    listSymptoms=getSymptomsListPojo.getDetails();
                    listSymptomsTemp=listSymptoms;
                    setAutomCompleteAdapter();
                }else {
                    App.getAppPreference().SaveString("IS_CONTAIN_SYMPTOMS","0");
                    Toast.makeText(getActivity(), getSymptomsListPojo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Flattens every category's symptoms into one suggestion list, using French titles when
     * CommonUtils.getLanguage() is "fr" and English titles otherwise. The loops count over
     * listSymptomsTemp but read listSymptoms; both refer to one list, so the indices match.
     */
    private void setAutomCompleteAdapter() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        for (int i = 0; i <listSymptomsTemp.size() ; i++) {
            for (int j = 0; j <listSymptomsTemp.get(i).getSymptoms().size(); j++) {
                if(CommonUtils.getLanguage().equalsIgnoreCase("fr")){
                    adapter.add(listSymptoms.get(i).getSymptoms().get(j).getFtitle());
                }else {
                    adapter.add(listSymptoms.get(i).getSymptoms().get(j).getTitle());

                }
            }
        }

        etSerachSym.setAdapter(adapter);
        etSerachSym.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen suggestion text is matched back to a catalogue symptom, then the box
                // is cleared for the next search.
                getItemPostion(String.valueOf(parent.getItemAtPosition(position)));
                etSerachSym.setText("");
            }
        });
    }

    /**
     * If the string is not already shown, it is added once for display. The first symptom whose
     * English or French title equals it, ignoring case, adds its English title to listIds and its
     * French title to listFrIds.
     */
    private void getItemPostion(String search) {
        if(!listAdapter.contains(search)){
            listAdapter.add(search);
            adapterMedication.notifyDataSetChanged();
            //add values to list
            for (int i = 0; i <listSymptomsTemp.size() ; i++) {
                for (GetSymptomsListPojo.Detail.Symptom symptom: listSymptomsTemp.get(i).getSymptoms()) {
                    if(symptom.getTitle().toLowerCase().equalsIgnoreCase(search)||symptom.getFtitle().toLowerCase().equalsIgnoreCase(search)){
                        Log.i("TAG", "filter: "+symptom.getTitle());
                        listIds.add(symptom.getTitle());
                        listFrIds.add(symptom.getFtitle());
                        // Returning on the first match means a title that appears in several
                        // categories is added only once.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows recordNotFound when the catalogue is empty, then replaces the RecyclerView's adapter
     * with a category adapter. Its callback adds the ids when position is 1 and otherwise removes
     * them by value. It then copies the selected flag onto the symptom with the same category id
     * and symptom id in listSymptomsTemp.
     */
    private void setAdapter() {

        if(listSymptoms.size()==0){
            view.findViewById(R.id.recordNotFound).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.recordNotFound).setVisibility(View.GONE);
        }
        adapterSymptomsCategories=new AdapterSymptomsCategories(getActivity(), listSymptoms, new AdapterSymptomsCategories.Select() {
            @Override
            public void onCLick(String ids, String frIds, int position, int categoryPosition, int symptomPosition) {
                if(position==1){

                    listIds.add(ids);
                    listFrIds.add(frIds);
                }else {
                    listIds.remove(ids);
                    listFrIds.remove(frIds);

                }
                //first change value in list
                listSymptoms.get(categoryPosition).getSymptoms().get(symptomPosition).setSelected(position == 1);
                //change value in temp list
                for (int i = 0; i <listSymptomsTemp.size() ; i++) {
                    if(listSymptomsTemp.get(i).getId().equalsIgnoreCase(listSymptoms.get(categoryPosition).getId())){
                        for (int j=0; j<listSymptomsTemp.get(i).getSymptoms().size(); j++){
                            if(listSymptomsTemp.get(i).getSymptoms().get(j).getId().equalsIgnoreCase(listSymptoms.get(categoryPosition).getSymptoms().get(symptomPosition).getId())){
                                listSymptomsTemp.get(i).getSymptoms().get(j).setSelected(position == 1);
                            }
                        }
                    }
                }
            }
        });

        rv_symptomCategories.setAdapter(adapterSymptomsCategories);
        adapterSymptomsCategories.notifyDataSetChanged();
    }

    /**
     * Holds the matches from the last filter call; only its size is read.
     */
    List<GetSymptomsListPojo.Detail.Symptom> listFilterSym=new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared back-press check to "2" every time this screen resumes, including on
        // return from a later screen.
        App.getSinltonPojo().setBackPressCheck("2");
    }
}
