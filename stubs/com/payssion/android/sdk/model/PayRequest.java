// Stand-in for the unserved Payssion payment SDK: the order handed to the payment page.
package com.payssion.android.sdk.model;

import java.io.Serializable;

/**
 * These setters only store their values, and this stub's payment page never reads them, whereas
 * the SDK sends them to Payssion's payment service.
 */
public class PayRequest implements Serializable {
    private boolean liveMode;
    private String apiKey;
    private double amount;
    private String currency;
    private String pmId;
    private String description;
    private String orderId;
    private String payerName;

    public PayRequest setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
        return this;
    }

    public PayRequest setAPIKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public PayRequest setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public PayRequest setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PayRequest setPMId(String pmId) {
        this.pmId = pmId;
        return this;
    }

    public PayRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public PayRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayRequest setPayerName(String payerName) {
        this.payerName = payerName;
        return this;
    }
}
