package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fixed commands the Shizuku grant services run: one pm grant of one permission to this app.
 */
public final class FixedPermission {
    public static final List<String> readLogs = grant("android.permission.READ_LOGS");
    public static final List<String> writeSecureSettings = grant("android.permission.WRITE_SECURE_SETTINGS");

    private FixedPermission() {
    }

    private static List<String> grant(String permission) {
        return Collections.unmodifiableList(Arrays.asList("/system/bin/pm", "grant", "app.welrizo.v1", permission));
    }
}
