package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The callback of an activity result launcher (androidx ActivityResultCallback), under the name
 * and method the callers use.
 */
public interface ResultCallback3 extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
