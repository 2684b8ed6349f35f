/*
 * Prepares a show or hide animation of an overlay panel window, or finishes it at once when there
 * is nothing to animate. run first makes sure the window width and x match the computed panel
 * layout; if they don't, it applies them and posts a PanelStateTask instead of animating.
 * Otherwise it writes start and end alpha and translation into the shared FloatRefs and places the
 * view at the start translation. When start and end alpha are equal, it settles the panel state
 * and, for a hide, tears the panel down.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.welrizo.v1.bean.enums.AnimationDirection;

import java.util.Objects;

public final class ScreenAnimationTask implements Runnable {
   public final View view;
   public final QuickInputPanel controller;
   public final VisibilityState targetState;
   /**
    * When non-null and the target is SHOWN, alpha and translation start from this and
    * startTranslationX instead of the fresh values.
    */
   public final Float startAlpha;
   public final Ref.FloatRef alphaSetting;
   public final Ref.FloatRef alphaTargetSetting;
   public final Ref.FloatRef translationSetting;
   public final float startTranslationX;
   public final Ref.FloatRef translationTargetSetting;

   public ScreenAnimationTask(View view, QuickInputPanel controller, VisibilityState targetState, Float startAlpha, Ref.FloatRef alphaSetting, Ref.FloatRef alphaTargetSetting, Ref.FloatRef translationSetting, float startTranslationX, Ref.FloatRef translationTargetSetting) {
      this.view = view;
      this.controller = controller;
      this.targetState = targetState;
      this.startAlpha = startAlpha;
      this.alphaSetting = alphaSetting;
      this.alphaTargetSetting = alphaTargetSetting;
      this.translationSetting = translationSetting;
      this.startTranslationX = startTranslationX;
      this.translationTargetSetting = translationTargetSetting;
   }

   @Override
   public final void run() {
      View view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      WindowManager.LayoutParams params;
      if(layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams)layoutParams;
      } else {
         params = null;
      }
      // Nothing happens for a view not laid out with WindowManager params.
      if(params != null) {
         QuickInputPanel panel = this.controller;
         Context context = panel.context;
         PanelFlags flags = panel.flags;
         BindingSource store = panel.queryStore;
         AnimState animation = panel.animState;
         int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
         LayoutMetrics anchor = panel.measureLayout();
         VisibilityState hidden = VisibilityState.HIDDEN;
         VisibilityState target = this.targetState;
         LayoutResult layout;
         if(anchor != null) {
            QueryState state = (QueryState)store.value;
            // For a hide, the layout is computed from a copy of the query state with its fourth
            // field set to false; otherwise the current state is used.
            QueryState layoutState = target == hidden ? state.copy(state.pendingQuery, state.getLoadState(), state.visible, false, state.layoutKey, state.savedRows, state.savedLayoutKey, state.preferredRows) : state;
            AnimationDirection direction = panel.getState().direction;
            SystemClock.uptimeMillis();
            layout = TypedAdapter.computePanelLayout(layoutState, anchor, direction, "animate");
         } else {
            layout = null;
         }
         // Only a successfully computed layout replaces the last known one.
         if(layout != null && layout.state == 0) {
            panel.lastLayout = layout;
         } else {
            layout = panel.lastLayout;
         }
         // With neither a new nor a saved layout, run does nothing.
         if(layout != null) {
            int width = layout.width;
            Integer savedWidth;
            int restoredWidth;
            // When hiding, a width saved by an earlier hide wins over the layout width as the
            // value saved again.
            if(target == hidden && (savedWidth = animation.savedWidth) != null) {
               restoredWidth = savedWidth;
            } else {
               restoredWidth = width;
            }
            int x = layout.x;
            boolean widthChanged = params.width != width;
            boolean xChanged = params.x != x;
            VisibilityState shown = VisibilityState.SHOWN;
            // Width or x out of date: resize first and come back through PanelStateTask; for a
            // show the view is made visible at alpha 0, so the resize stays invisible.
            if(widthChanged || xChanged) {
               if(target == shown) {
                  view.setAlpha(0.0F);
                  view.setVisibility(View.VISIBLE);
               }
               params.width = width;
               params.x = x;
               panel.updateLayout(view, params);
               view.post(new PanelStateTask(panel, target, (byte)0));
               return;
            }
            if(target == hidden) {
               animation.savedWidth = restoredWidth;
            }
            Float startAlpha = this.startAlpha;
            boolean resume;
            if(target == shown) {
               view.setVisibility(View.VISIBLE);
               resume = startAlpha != null;
            } else {
               resume = false;
            }
            float fromAlpha;
            // E.g. a fresh show goes from 0 to 1, a hide from the current alpha, say 0.6, to 0.
            if(resume) {
               fromAlpha = startAlpha;
            } else {
               fromAlpha = target == shown ? 0.0F : view.getAlpha();
            }
            Ref.FloatRef alphaSetting = this.alphaSetting;
            alphaSetting.element = fromAlpha;
            float toAlpha = target == shown ? 1.0F : 0.0F;
            Ref.FloatRef alphaTargetSetting = this.alphaTargetSetting;
            alphaTargetSetting.element = toAlpha;
            if(target == shown && !resume) {
               view.setAlpha(0.0F);
            }
            // The 56 dp slide offset is negative for LEFT_TO_RIGHT and positive for RIGHT_TO_LEFT;
            // any other direction ends run.
            float offset = DensityUtil.toPx(56);
            AnimationDirection direction = panel.getState().direction;
            switch(direction) {
               case LEFT_TO_RIGHT:
                  offset = -offset;
                  break;
               case RIGHT_TO_LEFT:
                  break;
               default:
                  Assertions.noWhenBranchMatched();
                  return;
            }
            // A show starts at the offset and ends at 0, a hide starts at 0 and ends at the
            // offset; e.g. a RIGHT_TO_LEFT show runs from +56 dp in pixels to 0.
            float fromTranslation = resume ? this.startTranslationX : target == shown ? offset : 0.0F;
            Ref.FloatRef translationSetting = this.translationSetting;
            translationSetting.element = fromTranslation;
            float toTranslation = target == shown ? 0.0F : offset;
            this.translationTargetSetting.element = toTranslation;
            view.setTranslationX(translationSetting.element);
            // Equal alphas mean no animation will run, so the final state is applied here.
            if(alphaSetting.element == alphaTargetSetting.element) {
               AnimationDirection finalDirection = panel.getState().direction;
               Objects.toString(target);
               Objects.toString(finalDirection);
               view.setTranslationX(0.0F);
               animation.settledState = target;
               animation.targetState = null;
               panel.getState().fullscreen = false;
               // If the animation state has moved away from this target, syncAnimation reconciles
               // it and the rest is skipped.
               if(animation.state != target) {
                  panel.syncAnimation();
                  return;
               }
               // Hide teardown: the view goes GONE, the saved width is dropped, a
               // PeekContextChangedEvent is posted with false, and flags, hide job and animators
               // are reset.
               if(target == hidden) {
                  view.setAlpha(0.0F);
                  view.setTranslationX(0.0F);
                  view.setVisibility(View.GONE);
                  animation.savedWidth = null;
                  store.post(new PeekContextChangedEvent(panel.querySequence, panel.getState().enabled, false));
                  // Restore the vertical position saved before the panel was hidden.
                  Number savedY = animation.savedY;
                  if(savedY != null) {
                     int y = savedY.intValue();
                     ViewGroup.LayoutParams currentLayoutParams = view.getLayoutParams();
                     WindowManager.LayoutParams currentParams;
                     if(currentLayoutParams instanceof WindowManager.LayoutParams) {
                        currentParams = (WindowManager.LayoutParams)currentLayoutParams;
                     } else {
                        currentParams = null;
                     }
                     // If the params are no longer WindowManager ones, savedY is kept for a later
                     // restore.
                     if(currentParams != null) {
                        currentParams.y = y;
                        animation.savedY = null;
                     }
                  }
                  flags.suppressed = false;
                  panel.screenInfo.onHostClosed();
                  panel.cancelHideJob();
                  panel.viewHolder.setAnimatorsActive(false);
                  int stable = ConstantBaseView.ZERO;
                  return;
               }
            } else if(flags.pendingDirect) {
               flags.pendingDirect = false;
               panel.throttleUpdate("direct");
            }
         }
      }
   }
}
