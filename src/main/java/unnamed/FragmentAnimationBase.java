/*
 * A base class whose two untyped slots, first and second, mean different things depending on which
 * constructor built the object, with each method casting them to its own types. Uses include
 * registering a broadcast receiver, checking a fragment view against an operation's target state,
 * and caching a lifecycle-bound view binding. Others build a model loader from a context and
 * class, and cache menu-item wrappers. A method used on an object built for another purpose fails
 * with a ClassCastException or NullPointerException, so callers must pair constructors and
 * methods.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public abstract class FragmentAnimationBase implements jo3, CallbackHolder {
   public Object first;
   public Object second;
   public Object callback;

   @Override
   public final Object getCallback() {
      return callback;
   }

   @Override
   public final void setCallback(Object callback) {
      this.callback = callback;
   }

   public FragmentAnimationBase(Object first) {
      this.first = first;
   }

   /**
    * Fills second with count new h02 entries; a count of zero or less leaves the list empty.
    */
   public FragmentAnimationBase(int count) {
      this.second = new ArrayList<>();
      for (int index = 0; index < count; index++) {
         ((ArrayList) this.second).add(new h02());
      }
   }

   public FragmentAnimationBase() {
      this.first = y68.b(1);
      this.second = new e91();
   }

   public FragmentAnimationBase(yk delegate) {
      this.second = delegate;
   }

   public abstract void onChange();

   public abstract IntentFilter createFilter();

   public abstract int getType();

   public abstract void onStart();

   public abstract void onStop();

   public abstract void release();

   public void onEvent(z10 event) {
   }

   public void onFinish() {
   }

   public void onReset() {
   }

   /**
    * Unregisters through the yk's l0 context; Android throws IllegalArgumentException for a
    * receiver that was never registered, which is ignored here.
    */
   public final void unregisterReceiver() {
      sk receiver = (sk) this.first;
      if (receiver != null) {
         try {
            ((yk) this.second).l0.unregisterReceiver(receiver);
         } catch (IllegalArgumentException ignored) {
            // the receiver was not registered
         }

         // Clearing first makes the next register() create a fresh receiver.
         this.first = null;
      }

   }

   public FragmentAnimationBase(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Divides as floats and passes the ratio with bounds 0 and 1 to MathUtils3.a; value 30, start
    * 10, length 40 gives 0.5, and a zero length yields Infinity or NaN instead of an exception.
    */
   public static float fraction(int value, int start, int length) {
      return MathUtils3.a((float) (value - start) / (float) length, 0.0F, 1.0F);
   }

   public final void register() {
      // Unregistering first keeps the receiver from being registered twice; an empty filter then
      // leaves nothing registered.
      this.unregisterReceiver();

      IntentFilter filter = this.createFilter();
      if (filter.countActions() != 0) {
         sk receiver = (sk) this.first;
         if (receiver == null) {
            receiver = new sk(this, (byte) 0);
            this.first = receiver;
         }

         ((yk) this.second).l0.registerReceiver(receiver, filter);
      }
   }

   public final boolean isVisibilityUnchanged() {
      ou5 operation = (ou5) this.first;
      View view = operation.c.I0;
      view.getClass();
      float alpha = view.getAlpha();
      // State starts at 4, so a visible view with alpha 0 is classed like an invisible one;
      // visible gives 2, gone gives 3, and any other visibility is reported through an2.w and
      // yields false.
      int state = 4;
      if (alpha != 0.0F || view.getVisibility() != 0) {
         int visibility = view.getVisibility();
         if (visibility != 0) {
            if (visibility != 4) {
               if (visibility != 8) {
                  an2.w(ke4.j(visibility, "Unknown visibility "));
                  return false;
               }
               state = 3;
            }
         } else {
            state = 2;
         }
      }

      int finalState = operation.a;
      // Matches when the states are equal or neither is 2; a gone view (3) against target 4
      // passes, while a visible view (2) against target 4 fails.
      return state == finalState || state != 2 && finalState != 2;
   }

   public final void removeListener() {
      ou5 operation = (ou5) this.first;
      wf0 signal = (wf0) this.second;
      Set signals = operation.e;
      // operation.b() runs only when this removal empties the set; a missing signal or other
      // remaining signals change nothing further.
      if (signals.remove(signal) && signals.isEmpty()) {
         operation.b();
      }

   }

   public final Object getValue(Object thisRef, KProperty property) {
      // These getClass calls throw NullPointerException for a null owner or property.
      thisRef.getClass();
      property.getClass();
      dl6 binding = (dl6) this.second;
      if (binding != null) {
         return binding;
      } else {
         db3 lifecycle = this.getLifecycle(thisRef).b();
         binding = (dl6) ((Function1) this.first).invoke(thisRef);
         // After destruction the binding is neither cached nor observed, so each access builds a
         // new one; otherwise an observer is added and the binding stored in second.
         if (lifecycle.h == la3.DESTROYED) {
            Log.w("ViewBindingProperty", "Access to viewBinding after Lifecycle is destroyed or hasn't created yet. The instance of viewBinding will be not cached.");
            return binding;
         } else {
            lifecycle.a(new gb3(this));
            this.second = binding;
            return binding;
         }
      }
   }

   @Override
   public final io3 z(if6 factory) {
      Class dataClass = (Class) this.second;
      Context context = (Context) this.first;
      // Asks the factory for File and Uri loaders of dataClass and combines them with the context.
      return new ol4(context, factory.f(File.class, dataClass), factory.f(Uri.class, dataClass), dataClass);
   }

   public abstract ab3 getLifecycle(Object owner);

   public FragmentAnimationBase(String text, Rect boundingBox, List cornerPoints, String label, Matrix matrix) {
      this.first = text;
      boundingBox = new Rect(boundingBox);
      if (matrix != null) {
         RectF mapped = new RectF(boundingBox);
         matrix.mapRect(mapped);
         boundingBox.set((int) mapped.left, (int) mapped.top, (int) mapped.right, (int) mapped.bottom);
      }

      Point[] points = new Point[cornerPoints.size()];

      int index;
      for (index = 0; index < cornerPoints.size(); ++index) {
         points[index] = new Point((Point) cornerPoints.get(index));
      }

      float[] coordinates;
      if (matrix != null) {
         coordinates = new float[points.length << 1];

         int offset;
         Point point;
         for (offset = 0; offset < points.length; ++offset) {
            point = points[offset];
            coordinates[offset << 1] = (float) point.x;
            coordinates[(offset << 1) + 1] = (float) point.y;
         }

         matrix.mapPoints(coordinates);

         for (index = 0; index < points.length; ++index) {
            point = points[index];
            offset = index << 1;
            point.set((int) coordinates[offset], (int) coordinates[offset + 1]);
         }
      }

      this.second = label;
   }

   public final MenuItem wrapMenuItem(MenuItem item) {
      // Only b06 items are wrapped; the tq5 map is created on first use, so the same item always
      // maps to the same yl3 wrapper.
      if (item instanceof b06) {
         b06 supportItem = (b06) item;
         tq5 wrappers = (tq5) this.second;
         if (wrappers == null) {
            wrappers = new tq5(0);
            this.second = wrappers;
         }

         MenuItem wrapped = (MenuItem) wrappers.get(supportItem);
         if (wrapped == null) {
            wrapped = new yl3((Context) this.first, supportItem);
            ((tq5) this.second).put(supportItem, wrapped);
         }

         return wrapped;
      } else {
         return item;
      }
   }
}
