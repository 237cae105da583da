// Stand-in for the unserved Payssion payment SDK: the result of a completed payment.
package com.payssion.android.sdk.model;

import java.io.Serializable;

public class PayResponse implements Serializable {
    private String transactionId;
    private String orderId;

    public String getTransactionId() {
        return transactionId;
    }

    public String getOrderId() {
        return orderId;
    }
}
