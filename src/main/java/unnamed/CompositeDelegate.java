package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Each interface method casts `delegate` to the type its role needs, so one instance only serves
 * the role matching what was passed in; calling another role's method throws ClassCastException.
 */
public final class CompositeDelegate {
    public Object delegate;
    /** The cancellation token's task (Event3): completed when the token is canceled. */
    public Object task;

    public CompositeDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public CompositeDelegate() {}
}
