/*
 * Handles the result coming back to OcrServiceActivity, and acts only on RESULT_OK. It shows the
 * result's optional "message" extra in a short snackbar over the activity's root view. It then
 * launches an AppRuleCoroutine in the view model's scope, built from the activity's
 * selectedVendors and appendMode.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import unnamed.AppRuleCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.FieldLabel;
import unnamed.OcrServiceViewModel;
import unnamed.OptionValue;
import unnamed.ResultCallback3;
import com.google.android.material.snackbar.Snackbar;

public final class OcrResultCallback implements ResultCallback3 {
    public final OcrServiceActivity activity;

    public /* synthetic */ OcrResultCallback(OcrServiceActivity ocrServiceActivity) {
        this.activity = ocrServiceActivity;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        OcrServiceActivity ocrServiceActivity = this.activity;
        int initial_request = OcrServiceActivity.INITIAL_REQUEST;
        // The getClass call is a null check and throws NullPointerException for a null result.
        activityResult.getClass();
        // A cancelled or failed result does nothing at all.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            int initial_state = KeyedEntryActivity.INITIAL_REQUEST;
            Intent data = activityResult.getData();
            // A missing intent and a missing extra both end as null here, and then no snackbar is
            // shown.
            String value = data != null ? data.getStringExtra("message") : null;
            FieldLabel value2 = value != null ? new OptionValue(value) : null;
            if (value2 != null) {
                Snackbar.make(ocrServiceActivity.getBinding().getRoot(), value2.resolve(ocrServiceActivity), Snackbar.LENGTH_SHORT).show();
            }
            OcrServiceViewModel ocrServiceViewModel = ocrServiceActivity.getViewModel();
            // This runs whether or not a message arrived. selectedVendors and appendMode are the
            // values the activity holds when the result is delivered.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ocrServiceViewModel), null, null, new AppRuleCoroutine(ocrServiceViewModel, ocrServiceActivity.selectedVendors, ocrServiceActivity.appendMode, null, (byte) 6), 3);
        }
    }
}
