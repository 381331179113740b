package com.velsavan.zencey.SharePrefrences;

import com.velsavan.zencey.ViewModel.LiveCategoriesPojo;

/**
 * Told the live-session categories once they arrive.
 */
public interface SuccessLiveCateInterface {
    void onSuccess(LiveCategoriesPojo liveCategoriesPojo);
}
