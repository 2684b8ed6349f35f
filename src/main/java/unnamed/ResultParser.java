package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the screens register, chosen by kind: 0 create a document (a
 * file name in, its Uri out), 2 open a document (MIME types in, its Uri out), 4 request one
 * permission (granted out), 5 start an activity for its result, 7 ask for the overlay
 * permission (whether it is granted out).
 */
public final class ResultParser extends ActivityResultContract<Object, Object> {
    public final byte kind;
    public final ActivityResultContract delegate;
    public Context context;

    public ResultParser(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                delegate = new ActivityResultContracts.CreateDocument();
                break;
            case 2:
                delegate = new ActivityResultContracts.OpenDocument();
                break;
            case 4:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 7:
                delegate = null;
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 7) {
            this.context = context.getApplicationContext();
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        }
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 7) {
            return context != null && Settings.canDrawOverlays(context);
        }
        return delegate.parseResult(resultCode, intent);
    }
}
