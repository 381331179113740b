package com.velsavan.zencey.Adapter.Doctor;

import androidx.fragment.app.FragmentManager;

import com.velsavan.zencey.Adapter.AdapterVPAppointHistory;

/**
 * The tab pager of the doctor's screens: the same pages and titles as AdapterVPAppointHistory.
 */
public class AdapterVPDocAppointHistory extends AdapterVPAppointHistory {

    public AdapterVPDocAppointHistory(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
