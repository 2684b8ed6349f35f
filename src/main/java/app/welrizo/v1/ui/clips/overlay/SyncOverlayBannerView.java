/*
 * Draws a small rounded banner that shows one BannerState at a time: hidden, sync progress, a send
 * or pending notice, a plain message, or a new-content count. applyState sets the title and icon
 * for each state, then shows the banner through showWithAnimation or hides it. Two fields carry
 * state between calls. rotationAnimator spins the icon while a sync phase is active. firstDisplay
 * makes only the first show after a hide play the entry animation. Animations are skipped when the
 * system animator duration scale is zero.
 */
package app.welrizo.v1.ui.clips.overlay;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;
import app.welrizo.v1.R;

import unnamed.BannerState;
import unnamed.Formats;
import unnamed.HiddenState;
import unnamed.MessageState;
import unnamed.NewContent;
import unnamed.TaskRunner2;
import unnamed.SendingState;
import unnamed.SyncState;
import unnamed.TransferPhaseLabels;
import unnamed.TransferPhases;
import unnamed.Unreachable;

public final class SyncOverlayBannerView extends FrameLayout {
   public final ImageView iconView;
   public final TextView titleView;
   /**
    * The icon spin that is running, or null; stopRotation clears it and every non-sync state calls
    * stopRotation.
    */
   public ObjectAnimator rotationAnimator;
   /**
    * True until the banner is shown, and set again only by an immediate hide. An animated hide
    * leaves it false unless its end action resets it.
    */
   public boolean firstDisplay = true;

   public SyncOverlayBannerView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.view_sync_overlay_banner, this, true);
      View findViewById = this.findViewById(R.id.sync_banner_icon);
      this.iconView = (ImageView)findViewById;
      View findViewById2 = this.findViewById(R.id.sync_banner_title);
      this.titleView = (TextView)findViewById2;
      this.setBackground(context.getDrawable(R.drawable.bg_sync_overlay_banner));
      this.setMinimumWidth(this.dpToPx(64));
      int horizontal = this.dpToPx(12);
      int vertical = this.dpToPx(8);
      this.setPadding(horizontal, vertical, horizontal, vertical);
      this.titleView.setTypeface(Typeface.create(this.titleView.getTypeface(), Typeface.BOLD));
      this.titleView.setTextSize(13.0F);
      this.titleView.setTextColor(context.getColor(android.R.color.white));
      this.titleView.setMaxLines(1);
      this.titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      this.iconView.setColorFilter(context.getColor(android.R.color.white));
   }

   public final void applyState(BannerState state, boolean animate) {
      TextView title = this.titleView;
      ImageView icon = this.iconView;
      if (state instanceof HiddenState) {
         // Cancels any running show or hide animation before choosing how to hide.
         this.animate().withEndAction(null).cancel();
         this.stopRotation();
         // Animated hiding fades the banner out and shrinks it to 96% over 180ms, then runs the
         // TaskRunner2 end action.
         if (animate && Settings.Global.getFloat(this.getContext().getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F) {
            this.animate().alpha(0.0F).scaleX(0.96F).scaleY(0.96F).setDuration(180L).setInterpolator(null).withEndAction(new TaskRunner2(this, (byte) 24)).start();
         } else {
            this.setVisibility(View.GONE);
            // An immediate hide re-arms the entry animation for the next show.
            this.firstDisplay = true;
         }
      } else if (state instanceof SyncState) {
         SyncState sync = (SyncState)state;
         Integer total = sync.total;
         Integer done = sync.done;
         TransferPhase phase = sync.phase;
         String label;
         if (phase != null) {
            TransferDirection direction = sync.direction;
            label = this.getContext().getString(TransferPhaseLabels.getPhaseLabelRes(phase, direction));
         } else {
            label = this.getContext().getString(R.string.syncing_status);
         }

         // progress percentage is only shown while the phase is not an active one
         title.setText(label.concat(phase != null && TransferPhases.isActive(phase) || done == null || total == null || total <= 0 ? "" : Formats.surround(done * 100 / total, " \u00b7 ", "%")));
         // Transport ordinal 0 uses the nearby icon and 1 the cloud icon; any other value returns
         // through Unreachable.fail before the banner is shown.
         switch (sync.transport.ordinal()) {
            case 0:
               icon.setImageResource(R.drawable.icon_data_type_sync_nearby);
               break;
            case 1:
               icon.setImageResource(R.drawable.icon_data_type_sync_cloud);
               break;
            default:
               Unreachable.fail();
               return;
         }

         icon.setVisibility(View.VISIBLE);
         if (phase != null && TransferPhases.isActive(phase)) {
            Animator running = this.rotationAnimator;
            // A spin that is already running is kept, so repeated sync updates do not restart it
            // from 0°.
            if (running == null || !running.isRunning()) {
               // One full turn every 900ms at a constant speed, repeated until stopRotation
               // cancels it.
               ObjectAnimator animator = ObjectAnimator.ofFloat(icon, View.ROTATION, 0.0F, 360.0F);
               animator.setDuration(900L);
               animator.setRepeatCount(ValueAnimator.INFINITE);
               animator.setInterpolator(new LinearInterpolator());
               animator.start();
               this.rotationAnimator = animator;
            }
         } else {
            this.stopRotation();
         }

         this.showWithAnimation(animate);
      } else if (state instanceof SendingState) {
         this.stopRotation();
         // Only the SEND direction shows the sending text; any other direction shows the pending
         // text.
         title.setText(((SendingState)state).direction == TransferDirection.SEND ? this.getContext().getString(R.string.monitoring_hud_sending) : this.getContext().getString(R.string.quick_copy_status_pending));
         icon.setImageResource(R.drawable.icon_data_type_sync_cloud);
         icon.setVisibility(View.VISIBLE);
         this.showWithAnimation(animate);
      } else if (state instanceof MessageState) {
         this.stopRotation();
         title.setText(((MessageState)state).text);
         icon.setVisibility(View.GONE);
         this.showWithAnimation(animate);
      } else if (state instanceof NewContent) {
         this.stopRotation();
         title.setText(this.getContext().getString(R.string.clip_refresh_banner_new_content, ((NewContent)state).count));
         icon.setVisibility(View.GONE);
         this.showWithAnimation(animate);
      } else {
         Unreachable.fail();
      }

   }

   public final void showWithAnimation(boolean animate) {
      // Clears any end action and cancels a pending hide, so a hide that was under way cannot
      // finish after this show.
      this.animate().withEndAction(null).cancel();
      boolean firstDisplay = this.firstDisplay;
      this.firstDisplay = false;
      this.setVisibility(View.VISIBLE);
      // Resets every property a cancelled hide or entry animation may have left partway, so the
      // banner always ends up fully drawn.
      this.setAlpha(1.0F);
      this.setScaleX(1.0F);
      this.setScaleY(1.0F);
      this.setTranslationY(0.0F);
      // The entry animation plays only on the first show after a hide; later state changes update
      // the banner in place.
      if (animate && firstDisplay && Settings.Global.getFloat(this.getContext().getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F) {
         // Starts 8dp above the final position at 96% scale, then settles in 260ms with a slight
         // overshoot.
         float translationY = -((float)this.dpToPx(8));
         this.setTranslationY(translationY);
         this.setScaleX(0.96F);
         this.setScaleY(0.96F);
         this.animate().translationY(0.0F).scaleX(1.0F).scaleY(1.0F).setDuration(260L).setInterpolator(new OvershootInterpolator(1.0F)).start();
      }

   }

   public final void stopRotation() {
      Animator animator = this.rotationAnimator;
      if (animator != null) {
         animator.cancel();
      }

      this.rotationAnimator = null;
      // Resets the icon to upright, since cancelling the animator leaves it at whatever angle it
      // had reached.
      this.iconView.setRotation(0.0F);
   }

   public final int dpToPx(int dp) {
      // Adding 0.5 before truncating rounds to the nearest pixel: 8dp at density 2.625 gives 21.0
      // + 0.5 = 21.5, which truncates to 21.
      return (int)(dp * this.getResources().getDisplayMetrics().density + 0.5F);
   }
}
