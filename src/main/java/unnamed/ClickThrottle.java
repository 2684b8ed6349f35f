package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class ClickThrottle {
    private ClickThrottle() {
    }

    /** Sets a click listener that passes on at most one click per intervalMs. */
    public static void setOnClickListener(View view, final long intervalMs, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -intervalMs;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < intervalMs) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
    }
}
