/*
 * Dialog button handler that stores the request code on the settings fragment. It then opens the
 * system app-details settings screen for this app through the fragment's permission launcher.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
   public final ScreenShotSettingsFragment host;
   public final Context context;
   public final int requestCode;

   public AppSettingsClickListener(ScreenShotSettingsFragment host, Context context, int requestCode) {
      this.host = host;
      this.context = context;
      this.requestCode = requestCode;
   }

   public final void onClick(DialogInterface dialog, int which) {
      SourceSettingsFragment fragment = host;
      // This is set before launching, so selectedIndex already holds this request code when the
      // launched screen returns.
      fragment.selectedIndex = this.requestCode;
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // A package URI with this app's own package name selects this app's details page.
      Uri uri = Uri.fromParts("package", context.getPackageName(), null);
      intent.setData(uri);
      ActivityResultLauncher launcher = fragment.permissionLauncher;
      launcher.launch(intent, null);
   }
}
