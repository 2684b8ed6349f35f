package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A notification action that takes typed input: its icon, title, reply intent, extras, the
 * inputs it asks for (SavedState: result key, label, extras, allowed data types) and its
 * semantic action (1 is reply). build turns it into the platform action.
 */
public final class InputAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public final SavedState[] remoteInputs;
    public final int semanticAction;

    public InputAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, SavedState[] remoteInputs, int semanticAction) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.semanticAction = semanticAction;
    }

    public final Notification.Action build(Context context) {
        Notification.Action.Builder builder = new Notification.Action.Builder(this.icon.toIcon(context), this.title, this.intent);
        builder.addExtras(this.extras);
        builder.setSemanticAction(this.semanticAction);
        if (this.remoteInputs != null) {
            for (SavedState input : this.remoteInputs) {
                RemoteInput.Builder inputBuilder = new RemoteInput.Builder(input.key);
                inputBuilder.setLabel(input.label);
                inputBuilder.addExtras(input.bundle);
                for (Object type : input.keys) {
                    inputBuilder.setAllowDataType((String) type, true);
                }
                builder.addRemoteInput(inputBuilder.build());
            }
        }
        return builder.build();
    }
}
