package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An interface for listening to lifecycle events of components.
 */
public interface LifecycleCallbacks extends LifecycleObserver {
   /**
    * Called when component is created.
    */
   default void onCreate(LifecycleOwner owner) {}

   /**
    * Called when component is destroyed.
    */
   default void onDestroy(LifecycleOwner owner) {}

   /**
    * Called when component is paused.
    */
   default void onPause(LifecycleOwner owner) {}

   /**
    * Called when component is resumed.
    */
   void onResume(LifecycleOwner owner);

   /**
    * Called when component is started.
    */
   default void onStart(LifecycleOwner owner) {}

   /**
    * Called when component is stopped.
    */
   default void onStop(LifecycleOwner owner) {}
}
