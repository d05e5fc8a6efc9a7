// Stand-in for Google Play Billing's proxy activity of the alternative-billing-only dialog (billing 6 on, not
// served): the activity the dialog's result comes back to. Field c is the receiver it hands that result to,
// under the name the bundled ListenerAdapter reads.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver c;
}
