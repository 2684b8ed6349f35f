/*
 * Result callback for LocalAdbGrantActivity whose behaviour is set by kind. With kind 0 the result
 * is cast to Boolean, a "requested" flag is stored in the activity's preferences and the screen is
 * re-rendered. With any other kind the result is cast to LaunchResult and the screen is only
 * re-rendered. Neither branch reads the result's value.
 */
package unnamed;

import android.content.SharedPreferences;

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;

import java.util.Set;

public final class GrantActivityCallback implements ResultCallback3 {
    public final byte kind;
    public final LocalAdbGrantActivity activity;

    @Override
    public final void onResult(Object obj) {
        byte b = this.kind;
        LocalAdbGrantActivity localAdbGrantActivity = this.activity;
        switch (b) {
            case 0:
                // Remembers that the grant was requested, then refreshes the screen.
                Boolean bool = (Boolean) obj;
                Set set = LocalAdbGrantActivity.ACTIVE_STATES;
                SharedPreferences.Editor edit = ((SharedPreferences) localAdbGrantActivity.preferences.getValue()).edit();
                edit.putBoolean("requested", true);
                // SharedPreferences.apply updates the in-memory values at once and writes to disk
                // in the background, so later reads of these preferences already see the flag.
                edit.apply();
                localAdbGrantActivity.renderState();
                return;
            default:
                LaunchResult launchResult = (LaunchResult) obj;
                Set set2 = LocalAdbGrantActivity.ACTIVE_STATES;
                localAdbGrantActivity.renderState();
                return;
        }
    }

    public GrantActivityCallback(LocalAdbGrantActivity localAdbGrantActivity, byte b) {
        this.kind = b;
        this.activity = localAdbGrantActivity;
    }
}
