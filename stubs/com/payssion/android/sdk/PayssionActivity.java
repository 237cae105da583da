// Stand-in for the unserved Payssion payment SDK: payment is not rebuilt, so the page at once returns an error result (unpaid).
package com.payssion.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayssionActivity extends Activity {
    public static final int RESULT_ERROR = 772;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_ERROR, new Intent().putExtra("description", "Payment is not available"));
        finish();
    }
}
