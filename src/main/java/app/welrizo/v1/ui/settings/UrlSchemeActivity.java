/*
 * Receives link intents and hands each one to UrlSchemeRouter, then finishes according to the
 * result. A link is handled on first creation and on every new intent, but not when the activity
 * is recreated from saved state.
 */
package app.welrizo.v1.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.welrizo.v1.R;

import unnamed.BindingHost;
import unnamed.LogUtil;
import unnamed.Unreachable;
import unnamed.UrlSchemeRouter;

public final class UrlSchemeActivity extends BindingHost {
    public final void handleIntent(Intent intent) {
        // Outcome 0 or 3 just finishes. Outcome 1 finishes and also moves the task to the back.
        // Outcome 2 logs the failure, shows a long invalid-link toast, and finishes. Any other
        // ordinal calls Unreachable.fail.
        int outcome = UrlSchemeRouter.route(this, intent, true).ordinal();
        if (outcome == 0) {
            finish();
        } else if (outcome == 1) {
            finish();
            moveTaskToBack(true);
        } else if (outcome == 2) {
            LogUtil.logException("Failed to handle action link", "UrlSchemeActivity", null);
            Toast.makeText(this, R.string.integration_invalid_link, Toast.LENGTH_LONG).show();
            finish();
        } else if (outcome == 3) {
            finish();
        } else {
            Unreachable.fail();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity was recreated, so the link is not routed again and
        // the activity just finishes.
        if (bundle == null) {
            Intent intent = getIntent();
            handleIntent(intent);
            return;
        }
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent makes later getIntent calls return this new link.
        setIntent(intent);
        handleIntent(intent);
    }
}
