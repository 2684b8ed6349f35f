/*
 * Handles the result of a dialog launched from ProxyBillingActivityV2, and the activity is always
 * finished at the end. The mode byte picks the branch. Mode 0 forwards to the activity's E0
 * receiver and logs as the external offer dialog. Any other mode forwards to H0 and logs as the
 * billing program info dialog. Each branch reads billing's response code from the returned intent
 * and sends it with the intent's extras. It then warns on a non-OK outcome and calls finish.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultListener implements ResultCallback {
    public final byte mode;
    public final ProxyBillingActivityV2 activity;

    public BillingResultListener(ProxyBillingActivityV2 proxyBillingActivityV2, byte b) {
        this.mode = b;
        this.activity = proxyBillingActivityV2;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.mode;
        Bundle bundle = null;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.activity;
        // The callback must deliver a ResultData; any other object fails this cast.
        ResultData result = (ResultData) obj;
        switch (i) {
            case 0: {
                Intent data = result.getData();
                int responseCode = BillingUtils.getResultFromIntent(data, "ProxyBillingActivityV2").responseCode;
                // A null receiver only skips forwarding; the warning check and finish still run.
                ResultReceiver resultReceiver = proxyBillingActivityV2.E0;
                if (resultReceiver != null) {
                    if (data != null) {
                        bundle = data.getExtras();
                    }
                    resultReceiver.send(responseCode, bundle);
                }
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK and response code 0 is billing success, so the warning
                // fires if either side failed, e.g. resultCode 0 with responseCode 0.
                if (resultCode != -1 || responseCode != 0) {
                    BillingUtils.logWarn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            }
            default: {
                Intent data = result.getData();
                int responseCode = BillingUtils.getResultFromIntent(data, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = proxyBillingActivityV2.H0;
                if (resultReceiver != null) {
                    if (data != null) {
                        bundle = data.getExtras();
                    }
                    resultReceiver.send(responseCode, bundle);
                }
                int resultCode = result.getResultCode();
                if (resultCode != -1 || responseCode != 0) {
                    BillingUtils.logWarn("ProxyBillingActivityV2", "Billing program info dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                proxyBillingActivityV2.finish();
                return;
            }
        }
    }
}
