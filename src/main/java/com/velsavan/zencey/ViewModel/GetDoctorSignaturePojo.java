/*
 * Gson fills this reply from JSON. The success status stays a string as sent, and details is a
 * single object rather than a list, holding one signatureImage string.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The doctor's signature image.
 */
public class GetDoctorSignaturePojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private Details details;

    public String getSuccess() {
        return success;
    }

    /**
     * Returns null when the reply carries no "details" key, because Gson leaves absent fields
     * unset.
     */
    public Details getDetails() {
        return details;
    }

    public static class Details {

        @SerializedName("signatureImage")
        @Expose
        private String signatureImage;

        public String getSignatureImage() {
            return signatureImage;
        }
    }
}
