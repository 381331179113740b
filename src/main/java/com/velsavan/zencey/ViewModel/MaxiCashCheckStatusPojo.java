/*
 * Maps a JSON status reply with capitalised keys such as ResponseStatus and TransactionID onto
 * plain fields through Gson, with accessors that only read or replace each value.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaxiCashCheckStatusPojo {

    @SerializedName("ResponseStatus")
    @Expose
    private String responseStatus;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON shape: a string stays a String, a
     * number becomes a Double, an object a map and an array a list. Callers must check with
     * instanceof before casting.
     */
    @SerializedName("ResponseError")
    @Expose
    private Object responseError;
    @SerializedName("ResponseData")
    @Expose
    private String responseData;
    @SerializedName("SessionToken")
    @Expose
    private String sessionToken;
    @SerializedName("ResponseDesc")
    @Expose
    private String responseDesc;
    @SerializedName("TransactionID")
    @Expose
    private String transactionID;
    /**
     * Also an Object, for the same reason; it is null when the key is missing or holds JSON null.
     */
    @SerializedName("Reference")
    @Expose
    private Object reference;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Object getResponseError() {
        return responseError;
    }

    public void setResponseError(Object responseError) {
        this.responseError = responseError;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public Object getReference() {
        return reference;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }
}
