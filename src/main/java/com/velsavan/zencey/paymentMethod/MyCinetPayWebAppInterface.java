package com.velsavan.zencey.paymentMethod;

import android.content.Context;

/**
 * The object that MyCinetPayActivity hands the CinetPay payment page as "Android", holding the
 * payment's settings as the activity read them from its intent. The CinetPay stand-in loads no
 * page, so nothing reads them here.
 */
public class MyCinetPayWebAppInterface {

    private final Context context;
    private final String apiKey;
    private final int siteId;
    private final String notifyUrl;
    private final String transactionId;
    private final int amount;
    private final String currency;
    private final String designation;
    private final String custom;
    private final boolean channelsAll;

    public MyCinetPayWebAppInterface(Context context, String apiKey, int siteId, String notifyUrl,
            String transactionId, int amount, String currency, String designation, String custom,
            boolean channelsAll) {
        this.context = context;
        this.apiKey = apiKey;
        this.siteId = siteId;
        this.notifyUrl = notifyUrl;
        this.transactionId = transactionId;
        this.amount = amount;
        this.currency = currency;
        this.designation = designation;
        this.custom = custom;
        this.channelsAll = channelsAll;
    }
}
