package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.welrizo.v1.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList EMPTY_LIST = new ArrayList();
    public WeakHashMap registeredViews;
    public SparseArray keyedTags;
    public WeakReference rootRef;

    public final View findKeyTarget(View view, KeyEvent event) {
        WeakHashMap hashMap = this.registeredViews;
        if (hashMap != null && hashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = findKeyTarget(group.getChildAt(i), event);
                    if (child != null) {
                        return child;
                    }
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

}
