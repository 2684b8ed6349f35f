package unnamed;

import android.content.Context;
import android.content.Intent;

import app.welrizo.v1.ui.settings.SourceSettingActivity;

/**
 * Opens the settings of one capture source.
 */
public final class SourceSettingCompanion {
    public static final String EXTRA_SOURCE_NAME = "source_name";

    public static void start(Context context, String sourceName) {
        Intent intent = new Intent(context, SourceSettingActivity.class);
        intent.putExtra(EXTRA_SOURCE_NAME, sourceName);
        context.startActivity(intent);
    }
}
