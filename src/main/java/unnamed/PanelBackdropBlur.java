/*
 * Adds a background layer as the card's first child. While every condition holds, it fills that
 * layer with a platform blur drawable created through reflection and tinted with the card color at
 * tintAlpha, and it adds a rim foreground and an optional elevation. Attaching registers a
 * pre-draw listener and a cross-window blur listener and then calls updateBlur, which either
 * creates the blur or calls removeBlur. Detaching and release undo the listeners and return the
 * card to plain. State saved before blurring (foreground, elevation, card color and the
 * backgrounds of listed views) is restored by removeBlur. A creation failure sets backendFailed,
 * which updateBlur then treats as a blocker.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Gives one {@link CardView} a live-blurred backdrop with a glass rim on Android 12+ and falls
 * back to the card's plain background whenever blur is unavailable or fails.
 */
public final class PanelBackdropBlur implements View.OnAttachStateChangeListener {
    /** Global switch; when false the blur stays off. */
    public static volatile boolean blurEnabled = true;
    /** The blur methods, looked up once (BackgroundBlur.lookupBlurMethods). */
    public static BlurMethods sharedState;
    public final CardView card;
    public final int tintAlpha;
    public final Action renderer;
    public final Float glassElevation;
    public final String cardName;
    public final ThemeAwareCardView blurLayer;
    /**
     * This flag is false until an attach on API 31+ reads it from the WindowManager, and
     * detachListeners resets it to false.
     */
    public boolean crossWindowBlurEnabled;
    public WindowManager windowManager;
    public FlagConsumer blurListener;
    public ViewTreeObserver preDrawObserver;
    public final PreDrawDispatcher preDrawListener;
    /**
     * Keys are the views whose backgrounds are hidden while the blur is active. Values hold their
     * saved backgrounds while hidden and are null otherwise.
     */
    public final LinkedHashMap hiddenBackgrounds;
    public Drawable blurDrawable;
    public RoundedBorderDrawable glassRimDrawable;
    public Drawable originalForeground;
    public Float originalElevation;
    public int originalCardColor;
    /**
     * -1 matches no clamped alpha, so the next updateAlpha always applies its value.
     */
    public int lastAlpha;
    public float lastRadius;
    public String lastReason;
    /**
     * Nothing in this class clears this flag once set, so after one failure the blur stays off.
     */
    public boolean backendFailed;
    public boolean released;

    public PanelBackdropBlur(
            CardView card,
            int tintAlpha,
            Action renderer,
            Float glassElevation,
            int switchBuilder) {
        // Bits of switchBuilder select defaults: 8 replaces the renderer with a PluginTaskRunner,
        // 4 forces tintAlpha to 184, and 0x10 drops glassElevation. For example, 0x14 keeps the
        // caller's renderer, uses alpha 184 and leaves the elevation alone.
        if ((switchBuilder & 8) != 0) {
            renderer = new PluginTaskRunner((byte) 4);
        }
        this.card = card;
        if ((switchBuilder & 4) != 0) {
            tintAlpha = 184;
        }
        this.tintAlpha = tintAlpha;
        this.renderer = renderer;
        if ((switchBuilder & 0x10) != 0) {
            glassElevation = null;
        }
        this.glassElevation = glassElevation;
        this.hiddenBackgrounds = new LinkedHashMap();
        DelegateFunction thunkFn = new DelegateFunction(this, (byte) 21);
        ActionHandler observer = new ActionHandler(0, this, PanelBackdropBlur.class, "configurationChanged", "configurationChanged()V", 0, (byte) 15);
        this.blurLayer = new ThemeAwareCardView(card, thunkFn, observer);
        // This saved color is what removeBlur restores, and it is also the base of the blur tint.
        this.originalCardColor = card.getCardBackgroundColor().getDefaultColor();
        this.lastAlpha = -1;
        Object name;
        try {
            // The resource entry name is used only as a log prefix. If the lookup throws, for
            // example for a card without an id, the name falls back to "card".
            name = card.getResources().getResourceEntryName(card.getId());
        } catch (Throwable th3) {
            name = new Failure2(th3);
        }
        if (name instanceof Failure2) {
            name = "card";
        }
        this.cardName = (String) name;
        this.preDrawListener = new PreDrawDispatcher(this, (byte) 1);
        // Index 0 puts the full-size blur layer beneath the card's existing children.
        card.addView(blurLayer, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        card.addOnAttachStateChangeListener(this);
        StringBuilder sb = new StringBuilder("installed (attached=");
        sb.append(card.isAttachedToWindow());
        sb.append(", visible=");
        sb.append(card.getVisibility() == View.VISIBLE);
        sb.append(")");
        logState(sb.toString());
        // The attach listener does not fire for a card that is already attached, so the handler is
        // run directly in that case.
        if (card.isAttachedToWindow()) {
            onViewAttachedToWindow(card);
        }
    }

    /**
     * Undoes, in this order, what updateBlur and applyGlassRim applied: it sets alpha to 0 and
     * drops the drawable's callback, restores the hidden backgrounds, puts back the foreground and
     * elevation, clears the layer background and restores the card color. When nothing was
     * applied, it only clears the layer and resets the color, and it logs nothing.
     */
    public final void removeBlur(String reason) {
        boolean hadBlur = false;
        Drawable blur = this.blurDrawable;
        if (blur != null) {
            blur.setAlpha(0);
            blur.setCallback(null);
            hadBlur = true;
        }
        // Backgrounds are restored only when a blur existed, because they are hidden only when a
        // blur is created.
        if (hadBlur) {
            restoreBackgrounds();
        }
        RoundedBorderDrawable rim = this.glassRimDrawable;
        CardView host = card;
        if (rim != null) {
            this.glassRimDrawable = null;
            host.setForeground(this.originalForeground);
            this.originalForeground = null;
            Float original = this.originalElevation;
            if (original != null) {
                host.setCardElevation(original);
                this.originalElevation = null;
                // The elevation is logged in dp by dividing pixels by the display density.
                logState(
                        "glass rim off (elevation back to "
                                + original / host.getResources().getDisplayMetrics().density
                                + "");
            } else {
                logState("glass rim off");
            }
        }
        this.blurDrawable = null;
        this.blurLayer.setBackground(null);
        host.setCardBackgroundColor(originalCardColor);
        if (hadBlur) {
            logState("blur off: " + reason);
        }
    }

    /**
     * Checks the blockers in a fixed order and takes the first one as the reason. Any blocker
     * removes the blur. With no blocker, a blur is created only if none exists, so repeated calls
     * while the blur is on change nothing.
     */
    public final void updateBlur() {
        if (released) {
            return;
        }
        String blockReason;
        if (!blurEnabled) {
            blockReason = "turned off in settings";
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            blockReason = "needs Android 12+";
        } else if (backendFailed) {
            blockReason = "backend failed earlier";
        } else if (!crossWindowBlurEnabled) {
            blockReason = "system has cross-window blur off";
        } else if (!card.isAttachedToWindow()) {
            blockReason = "not attached";
        } else if (!card.isHardwareAccelerated()) {
            blockReason = "not hardware accelerated";
        } else {
            blockReason = null;
        }

        CardView card = this.card;
        if (blockReason != null) {
            // A reason is logged only when it differs from the previous call's reason, so a
            // blocker that persists is logged once.
            if (!blockReason.equals(lastReason)) {
                logState("not active: " + blockReason);
            }
            removeBlur(blockReason);
        } else if (blurDrawable == null) {
            try {
                // The blur drawable is built from the parent of the view root, using the card's
                // current corner radius.
                ViewParent rootParent = card.getRootView().getParent();
                Drawable blurDrawableObj = BackgroundBlur.createBlurDrawable(rootParent, card.getRadius());
                blurDrawable = blurDrawableObj;

                // The tint is the card color with its alpha replaced by tintAlpha; with the
                // default 184, it is about 72% opaque.
                int fx = ColorSpaceUtils.setAlpha(this.originalCardColor, this.tintAlpha);
                Method colorMethod = BackgroundBlur.lookupBlurMethods().colorMethod;
                BackgroundBlur.invokeReflective(blurDrawableObj, colorMethod, fx);
                blurLayer.setBackground(blurDrawableObj);
                // The card's own color is made transparent so the blurred backdrop shows through
                // the layer.
                card.setCardBackgroundColor(0);
                hideBackgrounds();
                applyGlassRim();
                // Resetting lastAlpha to -1 forces the following updateAlpha to apply an alpha,
                // and lastRadius is set to match the radius the drawable was built with.
                lastAlpha = -1;
                lastRadius = card.getRadius();
                updateAlpha();
                card.postDelayed(new TaskRunner2(this, (byte) 2), 600L);
                StringBuilder sb = new StringBuilder("blur active (sdk ");
                sb.append(Build.VERSION.SDK_INT);
                sb.append(", 64px, corner ");
                sb.append(card.getRadius());
                sb.append("");
                sb.append(card.getWidth());
                sb.append("");
                sb.append(card.getHeight());
                sb.append(")");
                logState(sb.toString());
            } catch (Exception ex) {
                failBlur("create", ex);
            } catch (LinkageError le) {
                failBlur("create", le);
            }
        }
        // After a successful pass this is null, so a later blocker is logged again.
        this.lastReason = blockReason;
    }

    /**
     * backendFailed is set before removeBlur, so every later updateBlur reports "backend failed
     * earlier" and makes no new attempt.
     */
    public final void failBlur(String stage, Throwable t) {
        logState(stage + " failed, plain background kept: " + t);
        backendFailed = true;
        removeBlur("failed at " + stage);
    }

    /**
     * Saves each listed view's current background as its map value and then clears it; the keys
     * come from setHiddenViews.
     */
    public final void hideBackgrounds() {
        LinkedHashMap hidden = hiddenBackgrounds;
        for (View view : (Iterable<View>) hidden.keySet()) {
            hidden.put(view, view.getBackground());
            view.setBackground(null);
        }
    }

    public final void logState(String msg) {
        LogUtil.logVerbose("[" + cardName + "] " + msg, "PanelBackdropBlur");
    }

    /**
     * Runs only once. The attach listener is removed first, so no later attach can bring the blur
     * back. After this, updateBlur and both attach callbacks return immediately.
     */
    public final void release() {
        if (released) {
            return;
        }
        released = true;
        CardView card = this.card;
        card.removeOnAttachStateChangeListener(this);
        detachListeners();
        removeBlur("released");
        card.removeView(blurLayer);
    }

    /**
     * Each key stays in the map with a null value, so the same views are hidden again when the
     * next blur is created.
     */
    public final void restoreBackgrounds() {
        LinkedHashMap hidden = hiddenBackgrounds;
        for (View view : (Iterable<View>) hidden.keySet()) {
            view.setBackground((Drawable) hidden.get(view));
            hidden.put(view, null);
        }
    }

    /**
     * When a blur is active, the old views' backgrounds are restored before the list is swapped
     * and the new views are hidden afterwards. Duplicate views collapse into one key, and the
     * LinkedHashMap keeps insertion order.
     */
    public final void setHiddenViews(List views) {
        boolean active = false;
        if (blurDrawable != null) {
            active = true;
        }
        if (active) {
            restoreBackgrounds();
        }
        LinkedHashMap hidden = hiddenBackgrounds;
        hidden.clear();
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            Object view = iterator.next();
            hidden.put((View) view, null);
        }
        if (active) {
            hideBackgrounds();
        }
    }

    public final void applyGlassRim() {
        if (glassRimDrawable != null) {
            return;
        }
        CardView card = this.card;
        Configuration config = card.getResources().getConfiguration();
        // A masked value of 32 is Configuration.UI_MODE_NIGHT_YES, and it picks the night style of
        // the rim.
        int night = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isNight = night == 32;

        this.originalForeground = card.getForeground();
        Resources resources = Objects.requireNonNull(card.getResources());

        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 16);
        RoundedBorderDrawable drawable = new RoundedBorderDrawable(resources, isNight, taskDispatcher);

        card.setForeground(drawable);
        this.glassRimDrawable = drawable;

        DisplayMetrics metrics = card.getResources().getDisplayMetrics();
        float density = metrics.density;

        // The original elevation is saved only when a glass elevation is set, which is why
        // removeBlur checks it for null.
        Float glassElevation = this.glassElevation;
        if (glassElevation != null) {
            float before = card.getCardElevation();
            this.originalElevation = before;
            card.setCardElevation(glassElevation);
            StringBuilder sb = new StringBuilder("glass rim on (night=");
            sb.append(isNight);
            sb.append(", elevation ");
            sb.append(before / density);
            sb.append(" -> ");
            sb.append(glassElevation / density);

            sb.append("");
            logState(sb.toString());
        } else {
            logState("glass rim on (night=" + isNight + ")");
        }
    }

    public final void detachListeners() {
        ViewTreeObserver observer = this.preDrawObserver;
        if (observer != null) {
            // A ViewTreeObserver that is no longer alive throws on removal, so only a live
            // observer has the listener removed.
            if (!observer.isAlive()) {
                observer = null;
            }
            if (observer != null) {
                observer.removeOnPreDrawListener(this.preDrawListener);
            }
        }
        this.preDrawObserver = null;

        // The cross-window listener exists only on API 31 and above, where it was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FlagConsumer blurListener = this.blurListener;
            if (blurListener != null) {
                WindowManager windowManager = this.windowManager;
                if (windowManager != null) {
                    windowManager.removeCrossWindowBlurEnabledListener(blurListener);
                }
            }
        }
        this.blurListener = null;
        this.windowManager = null;
        this.crossWindowBlurEnabled = false;
    }

    /**
     * First pushes any change in the card's corner radius to the drawable through reflection. Then
     * it sets the drawable alpha to the layer's effective opacity, applying it only when that
     * value differs from lastAlpha. If the reflective call fails, a CopiedResetTask is posted and
     * the alpha is left unchanged.
     */
    public final void updateAlpha() {
        Drawable blur = this.blurDrawable;
        if (blur == null) {
            return;
        }
        CardView host = card;
        if (host.getRadius() != this.lastRadius) {
            this.lastRadius = host.getRadius();
            try {
                Method radiusMethod = BackgroundBlur.lookupBlurMethods().radiusMethod;
                BackgroundBlur.invokeReflective(blur, radiusMethod, this.lastRadius);
            } catch (Exception ex) {
                host.post(new CopiedResetTask(this, ex, (byte) 17));
                return;
            }
        }

        // Effective opacity of the blur layer through its visible ancestors.
        float fx = 1f;
        View view = blurLayer;
        while (true) {
            if (view == null) {
                break;
            }
            // Any ancestor that is not VISIBLE makes the opacity 0. Otherwise the alphas multiply;
            // for example, layer 1, card 0.5 and parent 0.8 give 0.4, which rounds to 102.
            if (view.getVisibility() != View.VISIBLE) {
                fx = 0f;
                break;
            }
            fx *= view.getAlpha();
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                break;
            }
        }

        int alpha = RoundingUtils.round(255f * fx);
        alpha = MathUtils.clamp(alpha, 0, 255);
        if (alpha != this.lastAlpha) {
            boolean wasZero = this.lastAlpha == 0;
            this.lastAlpha = alpha;
            blur.setAlpha(alpha);
            // When the alpha rises from 0, the bounds are emptied and set back and the drawable is
            // invalidated, which forces it to see a bounds change and redraw.
            if (wasZero && alpha > 0) {
                Rect bounds = new Rect(blur.getBounds());
                blur.setBounds(0, 0, 0, 0);
                blur.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                blur.invalidateSelf();
            }
        }
    }

    /**
     * On API 31 and above, the observer is stored so that the same instance can have the listener
     * removed later. The cross-window state is read once here and then kept current by the
     * listener, which runs on the main executor. On older API levels updateBlur blocks on the SDK
     * check.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        if (released) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            CardView card = this.card;
            View root = card.getRootView();
            ViewTreeObserver observer = root.getViewTreeObserver();
            observer.addOnPreDrawListener(this.preDrawListener);
            this.preDrawObserver = observer;

            Context context = card.getContext();
            WindowManager windowManager = context.getSystemService(WindowManager.class);
            if (windowManager != null) {
                this.windowManager = windowManager;
                this.crossWindowBlurEnabled = windowManager.isCrossWindowBlurEnabled();

                FlagConsumer flagConsumer = new FlagConsumer(this);
                this.blurListener = flagConsumer;

                Executor mainExecutor = ContextCompat.getMainExecutor(card.getContext());
                windowManager.addCrossWindowBlurEnabledListener(mainExecutor, flagConsumer);
            }
        }
        updateBlur();
    }

    /**
     * Reattaching registers both listeners again and runs updateBlur, so the blur can come back.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        if (released) {
            return;
        }
        detachListeners();
        removeBlur("detached");
    }
}
