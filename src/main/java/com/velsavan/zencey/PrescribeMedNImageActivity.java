/*
 * Screen for adding a prescription through a tabbed ViewPager with one tab, which holds
 * PrescribeMedManullyFragment titled with the ePrescribe string. onCreate applies the stored
 * language, inflates the layout, binds views through findiDs, then attaches the pager adapter and
 * links the TabLayout to the pager. The back icon only triggers the normal back handling.
 */
package com.velsavan.zencey;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavan.zencey.Adapter.Doctor.AdapterVPDocAppointHistory;
import com.velsavan.zencey.Fragments.Doctor.PrescribeMedManullyFragment;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

public class PrescribeMedNImageActivity extends AppCompatActivity implements View.OnClickListener {

    private TabLayout tablayout;
    private ViewPager viewpager;
    private Activity activity=this;
    private ImageView backIcon;
    private TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so it runs before any layout or string of this screen is
        // loaded.
        App.changeLanguage(activity, CommonUtils.getLanguage());
        setContentView(R.layout.activity_prescribe_med_n_image);
        // findiDs must run first, since it assigns the tablayout and viewpager fields used on the
        // next lines.
        findiDs();
        AdapterVPDocAppointHistory adapterViewPager = new AdapterVPDocAppointHistory(getSupportFragmentManager());
        adapterViewPager.addFrag(new PrescribeMedManullyFragment(), getString(R.string.ePrescribe));
        viewpager.setAdapter(adapterViewPager);
// Tabs are built from the pager's adapter, so this call has to follow setAdapter.
tablayout.setupWithViewPager(viewpager);
    }

    private void findiDs() {

        backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(this);
        heading = findViewById(R.id.heading);
        heading.setText(getString(R.string.addPrescriptionNew));
        tablayout = findViewById(R.id.tablayout1);
        viewpager = findViewById(R.id.viewpager1);
    }


    @Override
    public void onClick(View view) {

        // Only the back icon is registered with this listener, so other views never reach this
        // method.
        if (view.getId() == R.id.backIcon) {
            onBackPressed();
        }
    }
}
