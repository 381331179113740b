package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the card-payment gateway when a payment is started: status is the HTTP-like code (201
 * when created) and paymentUrl the page the user pays on.
 */
public class BizaoCCPojo {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("payment_url")
    @Expose
    private String paymentUrl;

    public Integer getStatus() {
        return status;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
