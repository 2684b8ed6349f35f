/*
 * Builds the floating quick panel view and clears its old window. createUiContext gives a themed
 * context that can carry a requested uiMode. buildView inflates a left-to-right or right-to-left
 * panel layout inside a scaled frame and returns the frame with its binding. removeOldWindow
 * detaches an earlier frame through the shared state holder. Failures are captured in the Kotlin
 * Result style and logged under the class tag. buildView rethrows its failures and removeOldWindow
 * swallows them.
 */
package unnamed;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import app.welrizo.v1.bean.QuickPanelConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import kotlin.Unit;

public final class QuickPanelLayoutCoordinator {
    public final Context context;
    public Configuration lastConfiguration;
    public final CoroutineScope listener;
    public boolean isShowing;
    public OffsetCallback layoutState;

    public QuickPanelLayoutCoordinator(Context context, CoroutineScope stateHolder2) {
        stateHolder2.getClass();
        this.context = context;
        this.listener = stateHolder2;
    }

    /**
     * Acts only when the holder's flag is set. A failed removal is logged and not thrown, so the
     * caller can still build a new view.
     */
    public static void removeOldWindow(SharedStateHolder sharedStateHolder, ScaledFrameLayout scaledFrameLayout) {
        if (sharedStateHolder.flag) {
            Object result;
            try {
                sharedStateHolder.removeFloatingView(scaledFrameLayout);
                LogUtil.logVerbose("Force removed old window", "QuickPanelLayoutCoordinator");
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable failure = Result2.exceptionOrNull(result);
            if (failure != null) {
                Logger2.logWithTag("Failed to remove old window: ", failure.getMessage(), "QuickPanelLayoutCoordinator", null);
            }
        }
    }

    public final ThemedContext createUiContext(Configuration configuration) {
        Context context = this.context;
        // With no configuration, the existing context is reused and is wrapped only when it is not
        // already a ThemedContext.
        if (configuration == null) {
            if (context instanceof ThemedContext) {
                return (ThemedContext) context;
            }
            return new ThemedContext(context);
        }
        // Copies the current configuration and replaces only uiMode, such as night mode, so
        // locale, density and other settings stay as they are.
        Configuration configuration2 = new Configuration(context.getResources().getConfiguration());
        configuration2.uiMode = configuration.uiMode;
        Context createConfigurationContext = context.createConfigurationContext(configuration2);
        createConfigurationContext.getClass();
        if (createConfigurationContext instanceof ThemedContext) {
            return (ThemedContext) createConfigurationContext;
        }
        return new ThemedContext(createConfigurationContext);
    }

    public final PanelViewBundle buildView(ThemedContext themedContext, QuickPanelConfig quickPanelConfig, final SharedStateHolder sharedStateHolder) {
        try {
            sharedStateHolder.getClass();
            RootProvider binding;
            Object result;
            try {
                AnimationDirection animationDirection = quickPanelConfig.getAnimationDirection();
                animationDirection.getClass();
                LayoutInflater from = LayoutInflater.from(themedContext);
                // Any direction other than LEFT_TO_RIGHT uses the right-to-left layout.
                if (animationDirection == AnimationDirection.LEFT_TO_RIGHT) {
                    binding = LeftToRightPanelBinding.inflate(from);
                } else {
                    binding = RightToLeftPanelBinding.inflate(from);
                }
                final ScaledFrameLayout scaledFrameLayout = new ScaledFrameLayout(themedContext);
                // The size-change listener receives the coordinator, config, holder and frame so
                // it can act on the new frame later.
                scaledFrameLayout.setOnSizeChangedListener(new XmlTextFilter(this, quickPanelConfig, sharedStateHolder, scaledFrameLayout, (byte) 3));
                scaledFrameLayout.addView(binding.getRoot());
                // The panel is scaled by the frame using the config's window scale, not by
                // resizing the inflated layout.
                scaledFrameLayout.setScale(quickPanelConfig.getWindowScale().getFl());
                LogUtil.logVerbose("View rebuilt successfully: " + quickPanelConfig, "QuickPanelLayoutCoordinator");
                result = new PanelViewBundle(scaledFrameLayout, binding);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A success returns the bundle. A failure is logged and rethrown, and the outer catch
            // passes it through sneakyThrow so checked throwables need no throws clause.
            Throwable failure = Result2.exceptionOrNull(result);
            if (failure == null) {
                return (PanelViewBundle) result;
            }
            Logger2.logWithTag("View rebuild failed: ", failure.getMessage(), "QuickPanelLayoutCoordinator", null);
            throw failure;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
