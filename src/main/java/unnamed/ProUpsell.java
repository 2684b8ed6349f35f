package unnamed;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import app.welrizo.v1.R;

/** The prompts shown when an entitlement check keeps a feature for Pro (DevicesActivity's nearby sync). */
public final class ProUpsell {
    private ProUpsell() {
    }

    /** The check itself failed: its error is shown. */
    public static void showEntitlementError(Activity activity, Throwable error) {
        ErrorDialogs.showError(activity, error);
    }

    /**
     * The feature is locked: its headline, subtitle and benefits in a dialog whose upgrade button
     * opens the Pro screen. A quota (the denial was QUOTA_EXCEEDED) picks the quota subtitle when
     * the feature has one.
     */
    public static void showUpgrade(Activity activity, ProLockedFeature feature, Integer quota, String source) {
        ProLockedContent content = feature.content;
        int subtitleRes = quota != null && content.quotaSubtitleRes != null ? content.quotaSubtitleRes : content.subtitleRes;
        String message = activity.getString(subtitleRes)
                + "\n\n• " + activity.getString(content.benefit1Res)
                + "\n• " + activity.getString(content.benefit2Res)
                + "\n• " + activity.getString(content.benefit3Res);
        LogUtil.logVerbose("Pro upsell: feature=" + feature + ", quota=" + quota + ", source=" + source, "ProUpsell");
        new AlertDialog.Builder(activity)
                .setTitle(content.headlineRes)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.pro_locked_upgrade, (dialog, which) -> AppHelper.openProActivity(activity))
                .show();
    }
}
