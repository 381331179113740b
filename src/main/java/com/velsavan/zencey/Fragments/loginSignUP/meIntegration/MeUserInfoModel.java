package com.velsavan.zencey.Fragments.loginSignUP.meIntegration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Claims of the OpenID Connect id token returned by the sign-in provider, read with Gson from the
 * token's decoded payload.
 */
public class MeUserInfoModel {

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sub")
    @Expose
    private String sub;
    @SerializedName("email")
    @Expose
    private String email;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getSub() {
        return sub;
    }

    public String getEmail() {
        return email;
    }
}
