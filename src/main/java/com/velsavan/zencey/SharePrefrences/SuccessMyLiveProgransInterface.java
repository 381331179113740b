package com.velsavan.zencey.SharePrefrences;

import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramsPojo;

/**
 * Told the user's live programs once they arrive.
 */
public interface SuccessMyLiveProgransInterface {
    void onSuccess(GetProgramsPojo getProgramsPojo);
}
