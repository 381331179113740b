/*
 * Gson reads a status string and a list of Detail payments. Each payment keeps its created value,
 * a dname and title, an image, the amount, a transaction number and a payment status, every one as
 * text.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's payments.
 */
public class PaymentHistoryPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("dname")
        @Expose
        private String dname;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * amount is text, so it keeps whatever formatting the server used. Summing needs parsing,
         * and "10.5" and "10.50" are unequal as strings.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("transactionNo")
        @Expose
        private String transactionNo;
        /**
         * paymentStatus is stored without validation; a missing key gives null.
         */
        @SerializedName("paymentStatus")
        @Expose
        private String paymentStatus;

        public String getCreated() {
            return created;
        }

        public String getDname() {
            return dname;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAmount() {
            return amount;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }
    }
}
