package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Told once the host activity has its context, before its onCreate runs.
 */
public interface ActivityHostListener extends OnContextAvailableListener {
    void inject(ActivityHost host);

    @Override
    default void onContextAvailable(Context context) {
        inject((ActivityHost) context);
    }
}
