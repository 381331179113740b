package com.velsavan.zencey.SharePrefrences;

import com.velsavan.zencey.ViewModel.UploadPojo;

/**
 * Told the result of a successful upload of several files.
 */
public interface SuccessInterface {
    void success(UploadPojo uploadPojo);
}
