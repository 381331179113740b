/*
 * Lets a logged-in patient or doctor change their password. The stored login details supply the
 * user id, and the save button validates the three fields. A valid entry goes to the patient or
 * the doctor endpoint of ViewModelRetrofit, chosen by the stored user type. Each request returns
 * LiveData observed with the fragment as lifecycle owner. On a success code of "1" the new
 * password is written back into the stored login details, and the server message is shown as a
 * toast either way.
 */
package com.velsavan.zencey.Fragments.Doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.RegisterModel;

public class CahngePasswordFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ViewModelRetrofit viewModelRetrofit;
    private RegisterModel loginRegisterModel;
    String userid;
    private Button save_bt_passChange;
    private EditText ed_cPAss_change, ed_pass_change, ed_old_Pass;
    String oldPAss, newpas, cPAss;
    private TextView heading;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cahnge_password, container, false);
        viewModelRetrofit = ViewModelProviders.of(this).get(ViewModelRetrofit.class);
        // Reads the saved login record under the "login_detail" key. userid comes from its
        // details, so this record must already be saved when the screen opens.
        loginRegisterModel = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);

        findids();
        userid = loginRegisterModel.getDetails().getId().toString();
        setups();
        return view;
    }

    private void setups() {
        save_bt_passChange.setOnClickListener(this);

    }


    /**
     * Binds the three password fields and sets the shared header text to the change-password
     * title. It also routes the back arrow to the same click handler as the save button, so
     * findids must run before setups.
     */
    private void findids() {
        save_bt_passChange = view.findViewById(R.id.save_bt_passChange);
        ed_cPAss_change = view.findViewById(R.id.ed_cPAss_change);
        ed_pass_change = view.findViewById(R.id.ed_pass_change);
        ed_old_Pass = view.findViewById(R.id.ed_old_Pass);
        heading = view.findViewById(R.id.heading);
        heading.setText(getString(R.string.change_password));
        view.findViewById(R.id.imageBack).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_bt_passChange:
                val();
                break;
            case R.id.imageBack:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so one press marks at most one field. For
     * example, with every field filled, a new password "abc" and a confirmation "abd" put the
     * mismatch message on the confirm field only. The values are kept in fields so the observers
     * can reuse the confirmed password after the request returns.
     */
    private void val() {
        oldPAss = ed_old_Pass.getText().toString();
        newpas = ed_pass_change.getText().toString();
        cPAss = ed_cPAss_change.getText().toString();
        if (oldPAss.isEmpty()) {
            ed_old_Pass.setError(getString(R.string.fieldRequired));
        } else if (newpas.isEmpty()) {
            ed_pass_change.setError(getString(R.string.fieldRequired));
        } else if (cPAss.isEmpty()) {
            ed_cPAss_change.setError(getString(R.string.fieldRequired));
        } else if (!newpas.equals(cPAss)) {
            ed_cPAss_change.setError(getString(R.string.pasMismatch));
        } else {
            // A stored user type equal to "user", ignoring case, goes to the patient endpoint;
            // every other value goes to the doctor endpoint.
            if(CommonUtils.getUserTyype().equalsIgnoreCase("user"))
            {
                cahngePAssPatient();
            }
            else {
                change();
            }


        }
    }

    private void cahngePAssPatient() {

        // The confirmed password is sent as the new one; it equals newpas here because validation
        // required the two to match.
        viewModelRetrofit.patientChangePasswordVM(getActivity(), userid, oldPAss, cPAss).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                    // Reloads the stored record instead of reusing the one read at creation,
                    // changes only the password, and saves it back under the same key.
                    RegisterModel detail = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
                    RegisterModel.Details detail1 = detail.getDetails();
                    detail1.setPassword(cPAss);
                     App.getAppPreference().saveUserDetails("login_detail",detail);

                }
                Toast.makeText(getContext(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void change() {
        // Same flow as the patient change, sent to the doctor endpoint; the stored password is
        // updated only when success is "1".
        viewModelRetrofit.doctorChangePassword(getActivity(), userid, oldPAss, cPAss).observe(this, new Observer<RegisterModel>() {
            @Override
            public void onChanged(RegisterModel registerModel) {
                if (registerModel.getSuccess().equalsIgnoreCase("1")) {
                    RegisterModel detail = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class);
                    RegisterModel.Details detail1 = detail.getDetails();
                    detail1.setPassword(cPAss);
                    App.getAppPreference().saveUserDetails("login_detail",detail);
                }
                Toast.makeText(getContext(), registerModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
