package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList EMPTY_LIST = new ArrayList();
    public WeakHashMap registeredViews;
    public SparseArray keyedTags;
    public WeakReference rootRef;

    public final View findKeyTarget(View view) {
        WeakHashMap hashMap = this.registeredViews;
        if (hashMap != null && hashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = findKeyTarget(group.getChildAt(i));
                    if (child != null) {
                        return child;
                    }
                }
            }
            ArrayList listeners = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    throw Logger2.createIndexException(i, listeners);
                }
            }
        }
        return null;
    }

}
