/*
 * A mutable pair of a fixed byte type and a target object, with no behaviour of its own.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SingleCharState {

    public SingleCharState(Object zzaf, byte b) {
        type = b;
        target = zzaf;
    }

    /**
     * The no-argument form fixes type at 8 and leaves target null until it is assigned.
     */
    public SingleCharState() {
        type = 8;
    }

    public final byte type;
    public Object target;
}
