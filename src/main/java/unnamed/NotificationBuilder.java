package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

/**
 * Collects the parts of one notification and builds it with the platform's Notification.Builder.
 * [notification] carries the icon and the flags set with [setFlag].
 */
public final class NotificationBuilder {
    /** Longest text a notification field keeps. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<Object> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public Bundle extras;
    public boolean showWhen = true;
    public boolean ongoing;
    public boolean localOnly;
    public long when = System.currentTimeMillis();
    public long timeoutAfter;
    public String group;
    public Object style;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence toDisplayText(CharSequence text) {
        return limitLength(text);
    }

    public final void setTitle(CharSequence title) {
        this.contentTitle = limitLength(title);
    }

    public final void setContentText(CharSequence text) {
        this.contentText = limitLength(text);
    }

    public final void setShortText(CharSequence text) {
        this.subText = limitLength(text);
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setStyle(Object style) {
        this.style = style;
    }

    public final void setFlag(int mask, boolean on) {
        if (on) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    public final void setProgress(int max, int progress, boolean indeterminate) {
        this.progressMax = max;
        this.progress = progress;
        this.progressIndeterminate = indeterminate;
    }

    public final void addAction(int icon, CharSequence title, PendingIntent intent) {
        this.actions.add(new Notification.Action.Builder(icon, limitLength(title), intent).build());
    }

    public final Notification build() {
        Notification.Builder b = new Notification.Builder(this.context, this.channelId);
        if (this.notification.icon != 0) {
            b.setSmallIcon(this.notification.icon);
        }
        b.setContentTitle(this.contentTitle);
        b.setContentText(this.contentText);
        b.setSubText(this.subText);
        b.setContentIntent(this.contentIntent);
        b.setPriority(this.priority);
        b.setCategory(this.category);
        b.setShowWhen(this.showWhen);
        b.setWhen(this.when);
        b.setLocalOnly(this.localOnly);
        b.setGroup(this.group);
        if (this.timeoutAfter > 0) {
            b.setTimeoutAfter(this.timeoutAfter);
        }
        if (this.extras != null) {
            b.addExtras(this.extras);
        }
        if (this.style instanceof Notification.Style) {
            b.setStyle((Notification.Style) this.style);
        }
        if (this.progressMax != 0 || this.progressIndeterminate) {
            b.setProgress(this.progressMax, this.progress, this.progressIndeterminate);
        }
        for (Object action : this.actions) {
            if (action instanceof Notification.Action) {
                b.addAction((Notification.Action) action);
            }
        }
        Notification built = b.build();
        built.flags |= this.notification.flags;
        if (this.ongoing) {
            built.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        return built;
    }
}
