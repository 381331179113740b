/*
 * Gson-style annotations map a reply holding a success flag and a data array onto this class, and
 * each array element becomes a Datum holding an id, address, street and phone number, all as text.
 * A key absent from the reply leaves its field null, because nothing here sets defaults.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of the user's delivery addresses.
 */
public class AddressPojo {

    /**
     * The success flag is kept as text, not as a boolean or number.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    /**
     * Null when the reply has no data key, so a loop over it needs a null check first.
     */
    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("phone_no")
        @Expose
        private String phoneNo;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getStreet() {
            return street;
        }

        public String getPhoneNo() {
            return phoneNo;
        }
    }
}
