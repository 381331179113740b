/*
 * Lets the user search symptoms by typing, collect chosen suggestions into a list, and submit them
 * with the sex and age held in App.getSinltonPojo(). Every text change triggers a search through
 * SymptomateVm and rebuilds the autocomplete adapter from the response. Picking a suggestion
 * appends to three index-aligned lists: listRecycler for the shown rows, listSym for the id paired
 * with "present", and symptomsNamesFinalList for the labels. Removing a row drops the same index
 * from all three. On confirm, the main symptoms stored on the singleton come first and the picked
 * evidence follows; the whole set is posted as JSON, and the returned diagnosis is stored before
 * navigating to sendSymptomsFragment.
 */
package com.velsavan.zencey.Fragments.symptomate;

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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.omninos.util_data.CommonUtils;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.adapters.AdapterSymptomsSym;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.SymptomateVm;
import com.velsavan.zencey.SharePrefrences.App;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddSymptomSymFragment extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Latest search response; it is replaced on every response and used to map a picked label back
     * to its id.
     */
    private List<SearchSymptomePojo> list = new ArrayList<>();
    /**
     * Rows shown in rv_symptoms; always the same length and order as listSym and
     * symptomsNamesFinalList.
     */
    private List<SearchSymptomePojo> listRecycler = new ArrayList<>();
    /**
     * Evidence entries whose label is the choice "present", one per picked symptom.
     */
    private List<SearchSymptomePojo> listSym = new ArrayList<>();
    /**
     * Rebuilt on each confirm as the main symptoms followed by listSym, then serialized into the
     * request.
     */
    private List<SearchSymptomePojo> listFinalSymptoms = new ArrayList<>();
    private RecyclerView rv_symptoms;
    private AutoCompleteTextView tv_searchSymptoms;
    private ArrayAdapter<String> symptomsArrayAdapter;
    private List<String> symptomsNames = new ArrayList<>();
    private List<String> symptomsNamesFinalList = new ArrayList<>();
    private JSONObject formDetailsJsonEvidence;
    private JSONArray jsonArrayFinal;
    SymptomateVm symptomateVm;
    private AdapterSymptomsSym adapterSymptomsSym;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused, so the ViewModel, listeners and adapter are set up
        // once per fragment instance, and the picked lists survive the view being requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_add_symptom_sym, container, false);
            symptomateVm = ViewModelProviders.of(this).get(SymptomateVm.class);

            // "fr" is stored only when the preference says French; any other value stores "en" on
            // the shared singleton.
            String lang = null;
            if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                lang = "fr";
            } else {
                lang = "en";
            }
            App.getSinltonPojo().setLang(lang);
            findIds(view);
            setAdpater();
            tv_searchSymptoms.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change triggers a search, including the setText("") that follows a
                    // pick, which searches with an empty string.
                    getSymptoms(s.toString());
                }
            });
        }
        return view;
    }

    private void setAdpater() {
        // Removal drops the same index from all three parallel lists so they stay aligned. For
        // example, with picks A, B, C, tapping B (position 1) leaves A, C in each list.
        adapterSymptomsSym = new AdapterSymptomsSym(getActivity(), listRecycler, new AdapterSymptomsSym.Select() {
            @Override
            public void onClick(int position) {
                symptomsNamesFinalList.remove(position);
                listRecycler.remove(position);
                listSym.remove(position);
                view.findViewById(R.id.tvSuggestion).setVisibility(View.GONE);
                // The suggestion hint is visible only when exactly one symptom is listed; it stays
                // hidden for zero or for two or more.
                if (listRecycler.size() == 1) {
                    view.findViewById(R.id.tvSuggestion).setVisibility(View.VISIBLE);
                }
                adapterSymptomsSym.notifyItemRemoved(position);
            }
        });
        rv_symptoms.setAdapter(adapterSymptomsSym);
    }

    private void findIds(View view) {
        view.findViewById(R.id.iv_leftBtn).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
        rv_symptoms = (RecyclerView) view.findViewById(R.id.rv_symptoms);
        tv_searchSymptoms = view.findViewById(R.id.tv_searchSymptoms);
        // The dropdown may open after a single typed character.
        tv_searchSymptoms.setThreshold(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leftBtn:
                getActivity().onBackPressed();
                break;

            case R.id.btnConfirm:
                // Confirming needs at least one picked symptom; otherwise only a toast is shown
                // and nothing is sent.
                if (listRecycler.size() > 0) {
                    listFinalSymptoms.clear();
                    // A new list copies the singleton's main symptoms and then appends the picked
                    // evidence, so the main symptoms take the first slots and the first of them is
                    // marked "initial".
                    listFinalSymptoms = new ArrayList<>(App.getSinltonPojo().getMainSymptomePojos());
                    listFinalSymptoms.addAll(listSym);
                    App.getSinltonPojo().setListFinalSYmptomsName(symptomsNamesFinalList);
                    App.getSinltonPojo().setSearchSymptomePojos(listFinalSymptoms);
                    jsonArrayFinal = convertListIntoJson();
                    // The body is built by concatenation, with sex quoted and age as a bare
                    // number. For example, with sex "male", age 30, no main symptoms and one pick
                    // with id s_1, the body is {"sex":"male","age":{"value":
                    // 30},"evidence":[{"id":"s_1","choice_id":"present","source":"initial"}]}.
                    String dd = "{\"sex\":\"" + App.getSinltonPojo().getGender() + "\",\"age\":{\"value\": " + App.getSinltonPojo().getAgeSym() +
                            "},\"evidence\":" + jsonArrayFinal + "}";
                    Log.i("info", dd);
                    sendEvidence(dd);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.selSymptoms), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void getSymptoms(String symptomsTyped) {
        // Old suggestions are emptied at once; a new adapter replaces this one when the response
        // arrives.
        if (symptomsArrayAdapter != null) {
            symptomsArrayAdapter.clear();
        }
        // Each call observes a new LiveData tied to the view lifecycle, passing the stored gender
        // and age along with 12 and "year".
        symptomateVm.getSymptomsSymResults(getActivity(), symptomsTyped, App.getSinltonPojo().getGender(), App.getSinltonPojo().getAgeSym(), 12, "year").observe(getViewLifecycleOwner(), new Observer<List<SearchSymptomePojo>>() {
            @Override
            public void onChanged(List<SearchSymptomePojo> searchSymptomePojos) {
                // A fresh adapter is built per response, and list is replaced by the response, so
                // a clicked suggestion's label can be looked up in list.
                symptomsArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_expandable_list_item_1, android.R.id.text1);
                list.clear();
                list = searchSymptomePojos;
                for (int i = 0; i < list.size(); i++) {
                    symptomsArrayAdapter.add(list.get(i).getLabel());
                }
                tv_searchSymptoms.setThreshold(1);
                tv_searchSymptoms.setAdapter(symptomsArrayAdapter);
                symptomsArrayAdapter.notifyDataSetChanged();

                // The listener is replaced on every response so it reads the list that matches the
                // current suggestions.
                tv_searchSymptoms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // Filtering can make the dropdown position differ from the index in list,
                        // so the clicked label is matched back to its index. For example, with
                        // list [Cough, Headache] and "he" typed, Headache is at position 0 but
                        // maps to index 1. If no label matches, the raw position is used.
                        String picked = (String) parent.getItemAtPosition(position);
                        for (int i = 0; i < list.size(); i++) {
                            if (picked != null && picked.equals(list.get(i).getLabel())) {
                                position = i;
                                break;
                            }
                        }
                        // Clearing the field fires the text watcher, which starts a search with
                        // empty text.
                        tv_searchSymptoms.setText("");
                        // The shown row keeps the id and the readable label.
                        SearchSymptomePojo searchSymptomePojo = new SearchSymptomePojo();
                        searchSymptomePojo.setId(list.get(position).getId());
                        searchSymptomePojo.setLabel(list.get(position).getLabel());
                        listRecycler.add(searchSymptomePojo);
                        view.findViewById(R.id.tvSuggestion).setVisibility(View.GONE);
                        if (listRecycler.size() == 1) {
                            view.findViewById(R.id.tvSuggestion).setVisibility(View.VISIBLE);
                        }

                        // each picked symptom is sent as present evidence
                        SearchSymptomePojo present = new SearchSymptomePojo();
                        present.setId(list.get(position).getId());
                        present.setLabel("present");
                        listSym.add(present);

                        // The label is appended last so all three lists grow together and keep the
                        // same indexes.
                        symptomsNamesFinalList.add(list.get(position).getLabel());
                        adapterSymptomsSym.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Sends the body as a text request body; for each diagnosis emitted, it stores the result on
     * the singleton and then navigates from the cached view.
     */
    private void sendEvidence(String postData) {
        symptomateVm.evidenceReulsts(getActivity(), CommonUtils.getRequestBodyText(postData)).observe(getViewLifecycleOwner(), new Observer<DiagnosisModel>() {
            @Override
            public void onChanged(DiagnosisModel diagnosisModel) {
                App.getSinltonPojo().setDiagnosisModel(diagnosisModel);
                Navigation.findNavController(view).navigate(R.id.sendSymptomsFragment);
            }
        });
    }

    /**
     * Each entry becomes {id, choice_id = label}, and only index 0 gets "source":"initial". An
     * entry that throws JSONException is printed and left out. When called from confirm the list
     * is never empty, since listSym has at least one item.
     */
    private JSONArray convertListIntoJson() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < listFinalSymptoms.size(); i++) {
            try {
                // The field is reassigned on every pass, so afterwards it holds only the last
                // entry.
                formDetailsJsonEvidence = new JSONObject();
                formDetailsJsonEvidence.put("id", listFinalSymptoms.get(i).getId());
                formDetailsJsonEvidence.put("choice_id", listFinalSymptoms.get(i).getLabel());
                if (i == 0) {
                    formDetailsJsonEvidence.put("source", "initial");
                }
                jsonArray.put(formDetailsJsonEvidence);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i("evidence", jsonArray.toString());
        return jsonArray;
    }
}
