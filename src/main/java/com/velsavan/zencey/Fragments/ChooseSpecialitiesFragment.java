/*
 * Shows a list of medical specialities and a submit button. onCreateView inflates the layout,
 * findids looks up the RecyclerView and the button, and setups then attaches the adapter field to
 * the list and this fragment as the button's click listener. The names and drawable ids are kept
 * as two parallel arrays.
 */
package com.velsavan.zencey.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Adapter.AdapterSpeciality;
import com.velsavan.zencey.R;

public class ChooseSpecialitiesFragment extends Fragment implements View.OnClickListener {

    private View view;
    private Context context;
    private RecyclerView rc_speciality;
    private Button submit_sp_btn;
    /**
     * Index i here pairs with index i in img_speicality, and both arrays hold nine entries, so
     * adding a speciality means inserting into both at the same position.
     */
    String[] tv_speicality={"Primary care","Pediatrics","Cancer","Diabetes","Ob_GYN","Dermatology","Infections Diseases",
            "Cardiology","Gastro Enterology"};
    /**
     * The trailing comma is legal in a Java array initializer and adds no element.
     */
    int[] img_speicality={R.drawable.ic_doctor,R.drawable.ic_wheel_chair,R.drawable.ic_cancer,R.drawable.ic_glucosemeter,R.drawable.ic_treatment,
            R.drawable.ic_hair,R.drawable.ic_coronavirus,R.drawable.ic_cardiology,R.drawable.ic_stomach,};
    private AdapterSpeciality adapterSpeciality;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_choose_specialities,container,false);
        // findids must come first, because setups dereferences the views it assigns.
        findids();
        setups();

        return view;
    }

    private void setups() {

        rc_speciality.setAdapter(adapterSpeciality);
        submit_sp_btn.setOnClickListener(this);

    }

    private void findids() {

        rc_speciality=view.findViewById(R.id.rc_speciality);
        submit_sp_btn=view.findViewById(R.id.submit_sp_btn);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.submit_sp_btn:

                break;


        }

    }
}
