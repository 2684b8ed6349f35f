/*
 * Starts a view transition on a scene root and tracks, per thread, the transitions already running
 * on each root. beginTransition pauses those, captures the starting values into a private copy of
 * the transition, and registers attach and pre-draw listeners that carry the copy forward.
 */
package unnamed;

import android.view.ViewGroup;

import app.welrizo.v1.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitionManager {
    public static final DefaultTransition EMPTY_TRANSITION = new DefaultTransition();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final ArrayList sceneChangeRunning = new ArrayList();

    public static void beginTransition(ViewGroup viewGroup, Transition2 transition2) {
        // A root already listed in sceneChangeRunning, or one not yet laid out, is left alone, so
        // repeat calls for the same root do nothing while it stays in the list.
        if (sceneChangeRunning.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        sceneChangeRunning.add(viewGroup);
        if (transition2 == null) {
            transition2 = EMPTY_TRANSITION;
        }
        // Values are captured on a clone, so the caller's transition or the shared
        // EMPTY_TRANSITION holds no per-root values.
        Transition2 clone = transition2.clone();
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).pause(viewGroup);
            }
        }
        clone.captureValues(viewGroup, true);
        if (viewGroup.getTag(R.id.transition_current_scene) == null) {
            viewGroup.setTag(R.id.transition_current_scene, null);
            SceneAttachListener sceneAttachListener = new SceneAttachListener();
            sceneAttachListener.sceneRoot = viewGroup;
            sceneAttachListener.transition = clone;
            viewGroup.addOnAttachStateChangeListener(sceneAttachListener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(sceneAttachListener);
            return;
        }
        Logger2.report();
    }

    /**
     * The map is held through a per-thread WeakReference; once it has been collected, a fresh
     * empty map is created and stored.
     */
    public static ArrayIndexedList getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        Reference reference = (WeakReference) threadLocal.get();
        if (reference != null) {
            ArrayIndexedList existing = (ArrayIndexedList) reference.get();
            if (existing != null) {
                return existing;
            }
        }
        ArrayIndexedList arrayIndexedList = new ArrayIndexedList(0);
        threadLocal.set(new WeakReference(arrayIndexedList));
        return arrayIndexedList;
    }
}
