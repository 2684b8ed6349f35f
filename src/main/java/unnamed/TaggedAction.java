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
    public TaggedAction(Object p, Object a, byte t) {
        tag = t; payload = p; arg = a;
    }
    public TaggedAction(SettingsLinkHolder h, PluginSettingsState state, PluginSettingsActivity a) {
        tag = 7; payload = h; arg = a;
    }

    @Override
    public final Object invoke() {
        byte t = tag;
        if (t == 0) {
            ((PairingOnboardingFragment) payload).showEnterPin((IpService) arg, false);
            return Unit.INSTANCE;
        }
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
            try {
                // Only web links are accepted here
                if (!StringReplacer.startsWithOptionalCase(url, "http://", true) && !StringReplacer.startsWithOptionalCase(url, "https://", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!UrlSchemeRouter.INSTANCE.tryInstallLink(ctx, url)) {
                    Uri uri = Uri.parse(url);
                    ctx.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                }
                outcome = unit;
            } catch (Throwable th) {
                outcome = kotlin.ResultKt.createFailure(th);
            }
            kotlin.ResultKt.throwOnFailure(outcome);
            return unit;
        }
        if (t == 7) {
            SettingsLinkHolder holder = (SettingsLinkHolder) payload;
            Context ctx = (PluginSettingsActivity) arg;
            SettingsLink link = (SettingsLink) holder.link;
            if (link != null) {
                try {
                    ctx.startActivity(IntentFactory.forLink(ctx, link));
                } catch (Throwable ignored) {}
            }
            return Unit.INSTANCE;
        }
        if (t == 10) {
            QuickInputController controller = (QuickInputController) payload;
            Bounds bounds = QuickInputController.rootBounds((QuickInputWindowRootLayout) arg);
            Object offset = null;
            if (bounds != null) {
                int start = bounds.start;
                int size = bounds.size;
                AnchorInfo anchor = controller.anchor;
                float position;
                // The anchor is only followed while the window is expanded
                if (anchor != null && controller.windowState.expanded) {
                    Bounds anchorBounds = anchor.bounds;
                    float halfWidth = anchor.width;
                    float available = size >= 0 ? size : 0;
                    float half = halfWidth / 2.0F;
                    float max = available - half;
                    if (anchorBounds != null && !(half > max)) {
                        float anchorStart = anchorBounds.start;
                        position = MathUtils.clamp(anchorBounds.size / 2.0F + anchorStart - start, half, max);
                    } else {
                        position = available / 2.0F;
                    }
                } else {
                    Context context = controller.context;
                    Bounds screen = ScreenInfo.currentBounds();
                    float width = Dimens.panelWidth(context);
                    float available = size >= 0 ? size : 0;
                    float half = width / 2.0F;
                    float max = available - half;
                    if (screen != null && !(half > max)) {
                        float screenStart = screen.start;
                        position = MathUtils.clamp(screen.size / 2.0F + screenStart - start, half, max);
                    } else {
                        position = available / 2.0F;
                    }
                }
                offset = position;
            }
            return offset;
        }
        if (t == 11) {
            HistoryPanel panel = (HistoryPanel) payload;
            UnifiedHistoryItem item = (UnifiedHistoryItem) arg;
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new ItemCoroutine(panel, item, null, (byte) 21), 3);
            return Unit.INSTANCE;
        }
        if (t == 12) {
            HistoryPanel panel = (HistoryPanel) payload;
            TextSegment segment = (TextSegment) arg;
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new PairedCoroutine(panel, segment, null, (byte) 20), 3);
            return Unit.INSTANCE;
        }
        if (t == 20) {
            ShareMenuDialog dialog = (ShareMenuDialog) payload;
            ShareTarget target = (ShareTarget) arg;
            LogUtil.info("User selected share target: " + target.getLabel(), "ShareMenuDialog");
            CoroutineLauncher.launch(dialog.scope, BackgroundDispatcher.INSTANCE, null, new ShareCoroutine(dialog, target, null, (byte) 8), 2);
            return Unit.INSTANCE;
        }
        if (t == 21) {
            ShareMenuDialog dialog = (ShareMenuDialog) payload;
            PasteTarget target = (PasteTarget) arg;
            LogUtil.info("User selected direct paste target: " + target.label, "ShareMenuDialog");
            CoroutineLauncher.launch(dialog.scope, kotlinx.coroutines.Dispatchers.getMain(), null, new PairedCoroutine(target, dialog, null, (byte) 26), 2);
            return Unit.INSTANCE;
        }
        if (t == 23) {
            SharedPreferences sharedPreferences = ((Context) payload).getSharedPreferences((String) arg, 0);
            return sharedPreferences;
        }
        if (t == 24) {
            OptionListAdapter adapter = (OptionListAdapter) payload;
            ListItem item = (ListItem) arg;
            ((kotlin.jvm.functions.Function1) adapter.state).invoke(item.id);
            return Unit.INSTANCE;
        }
        ((ObjectHolder) payload).value = null;
        ((ClipPreviewWindow) arg).setManualSize(false);
        return Unit.INSTANCE;
    }
}
