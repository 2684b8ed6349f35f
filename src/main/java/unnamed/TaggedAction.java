/*
 * A single Action class that runs one of several small UI callbacks, chosen by the tag byte given
 * at construction; payload and arg are cast to whatever types the chosen branch expects. Tag 0
 * shows PIN entry, tags 3 and 28 and the fallback clear an ObjectHolder and reset a window flag, 4
 * opens a web link, and 11 and 12 launch coroutines in GlobalScope. Tag 19 opens an AI settings
 * screen, 23 returns SharedPreferences and 24 forwards an item id to a callback. Any tag that is
 * not listed falls to the final branch.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;

import androidx.lifecycle.ViewModelKt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.PluginDataActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import app.welrizo.v1.ui.settings.ServicesActivity;
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow;
import app.welrizo.v1.ui.window.quick_input.view.QuickInputWindowRootLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import kotlin.Unit;

public final class TaggedAction implements Action {

    public final byte tag;
    public final Object payload;
    public final Object arg;
    /**
     * The arguments come in the order payload, arg, tag. Each tag must be paired with a payload
     * and an arg of the types its branch casts to, or invoke throws ClassCastException.
     */
    public TaggedAction(Object p, Object a, byte t) {
        tag = t; payload = p; arg = a;
    }

    @Override
    public final Object invoke() {
        byte t = tag;
        if (t == 0) {
            ((PairingOnboardingFragment) payload).showEnterPin((IpService) arg, false);
            return Unit.INSTANCE;
        }
        // Tag 3 drops the holder's value before the result window is unpaused.
        if (t == 3) {
            ((ObjectHolder) payload).value = null;
            ((PluginResultWindow) arg).setPaused(false);
            return Unit.INSTANCE;
        }
        if (t == 4) {
            PluginRunPanel self2 = (PluginRunPanel) payload;
            String url = (String) arg;
            Unit unit = Unit.INSTANCE;
            Context ctx = self2.getContext();
            Object outcome;
            // The work runs inside a Result-style capture, but throwOnFailure rethrows right after
            // it, so any failure, including the scheme check, still reaches the caller.
            try {
                // Only web links are accepted here
                if (!StringReplacer.startsWithOptionalCase(url, "http://", true) && !StringReplacer.startsWithOptionalCase(url, "https://", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A VIEW intent is started only when tryInstallLink returns false. NEW_TASK lets a
                // context that is not an activity start it.
                if (!UrlSchemeRouter.INSTANCE.tryInstallLink(ctx, url)) {
                    Uri uri = Uri.parse(url);
                    ctx.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                outcome = unit;
            } catch (Throwable th) {
                outcome = kotlin.ResultKt.createFailure(th);
            }
            kotlin.ResultKt.throwOnFailure(outcome);
            return unit;
        }
        if (t == 11) {
            QuickInputContentManager panel = (QuickInputContentManager) payload;
            UnifiedHistoryItem item = (UnifiedHistoryItem) arg;
            // The coroutine is launched in GlobalScope, so it is not tied to the panel's lifetime
            // and keeps running after the panel is gone.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new ItemCoroutine(panel, item, null, (byte) 21), 3);
            return Unit.INSTANCE;
        }
        if (t == 12) {
            QuickInputContentManager panel = (QuickInputContentManager) payload;
            TextSegment segment = (TextSegment) arg;
            // Same pattern as tag 11, here carrying a text segment instead of a history item.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new RefreshStorePurchaseRef(panel, segment, null, (byte) 20), 3);
            return Unit.INSTANCE;
        }
        if (t == 19) {
            StatusUiState state = (StatusUiState) payload;
            ServicesActivity activity = (ServicesActivity) arg;
            // When sources exist, the service screen opens with connect set to false, using a
            // transition. Otherwise setup opens through the activity's result launcher, so its
            // result returns to that activity.
            if (state.hasSources) {
                Intent intent = new Intent(activity, AiServiceActivity.class).putExtra("connect", false);
                TransitionAnimations.startActivityWithTransition(activity, intent);
            } else {
                androidx.activity.result.ActivityResultLauncher launcher = activity.launcher;
                launcher.launch(new Intent(activity, AiSetupActivity.class), null);
            }
            return Unit.INSTANCE;
        }
        if (t == 23) {
            // Tag 23 is the only branch that returns something other than Unit: the private
            // preference file named by arg.
            SharedPreferences sharedPreferences = ((Context) payload).getSharedPreferences((String) arg, Context.MODE_PRIVATE);
            return sharedPreferences;
        }
        if (t == 24) {
            OptionListAdapter adapter = (OptionListAdapter) payload;
            ListItem item = (ListItem) arg;
            ((kotlin.jvm.functions.Function1) adapter.state).invoke(item.id);
            return Unit.INSTANCE;
        }
        if (t == 28) {
            // The word picker window's drag end: the drag state is dropped and the window leaves
            // its touching state, which runs a reposition deferred during the drag.
            ((ObjectHolder) payload).value = null;
            ((WordPickerWindow) arg).setTouching(false);
            return Unit.INSTANCE;
        }
        ((ObjectHolder) payload).value = null;
        ((ClipPreviewWindow) arg).setManualSize(false);
        // The fallback for all remaining tags, including unknown ones, clears the holder and takes
        // the clip preview window out of manual sizing.
        return Unit.INSTANCE;
    }
}
