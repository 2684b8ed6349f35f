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
        if (t == 1) {
            PluginDataActivity self = (PluginDataActivity) payload;
            UsageRowUi row = (UsageRowUi) arg;
            PluginDataViewModel vm = (PluginDataViewModel) self.getViewModel();
            String service = row.service;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new PluginDataClearCoroutine(vm, service, null, (byte) 0), 3);
            return Unit.INSTANCE;
        }
        if (t == 2) {
            PluginDetailState state = (PluginDetailState) payload;
            PluginDetailActivity a2 = (PluginDetailActivity) arg;
            Object dialog = null;
            UninstallState uninstall = state.uninstall;
            if (uninstall != null) {
                PluginRowUi row2 = uninstall.row;
                UninstallPrompt prompt2 = uninstall.summary;
                dialog = PluginFormViews.createUninstallDialog(a2, row2, prompt2, uninstall.purgeUsage,
                    new ActionDispatcher(1, a2.getViewModel(), PluginViewModel.class, "setPurgeUsage", "setPurgeUsage(Z)V", 0, (byte) 13),
                    new TaggedAction2(0, a2.getViewModel(), PluginViewModel.class, "uninstall", "uninstall()V", 0, (byte) 18),
                    new TaggedAction2(0, a2.getViewModel(), PluginViewModel.class, "dismissUninstall", "dismissUninstall()V", 0, (byte) 19));
            } else {
                WindowHelper.throwIllegalState("Required value was null.");
            }
            return dialog;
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
        if (t == 5) {
            PluginRunPanel self3 = (PluginRunPanel) payload;
            ClipAction cs = (ClipAction) arg;
            Clip c_kept = null;
            ClipState2 ds = self3.clipState;
            c_kept = ds instanceof ClipSucceeded ? ((ClipSucceeded) ds).clip : null;
            self3.runAction(cs, c_kept);
            return Unit.INSTANCE;
        }
        if (t == 6) {
            AnimationController a3 = (AnimationController) payload;
            PluginSettingsActivity self4 = (PluginSettingsActivity) arg;
            if (a3.needsConnect) {
                Intent i = new Intent(self4, AiServiceActivity.class).putExtra("connect", true);
                TransitionAnimations.startActivityWithTransition(self4, i);
            } else {
                boolean customModel = a3.customModel;
                ListItem[] items = new ListItem[2];
                List followArgs = ArrayUtils.listOfValues(new Object[0]);
                LabelItem followLabel = new LabelItem(R.string.plugin_ai_follow_option, followArgs);
                String followNote = self4.getString(R.string.plugin_ai_follow_note);
                items[0] = new ListItem("follow", followLabel, followNote, null, 24);
                List customArgs = ArrayUtils.listOfValues(new Object[0]);
                LabelItem customLabel = new LabelItem(R.string.plugin_ai_custom_option, customArgs);
                String customNote = self4.getString(R.string.plugin_ai_custom_note);
                items[1] = new ListItem("custom", customLabel, customNote, null, 24);
                List options = ListUtils.ofArray(items);
                String title = self4.getString(R.string.plugin_settings_ai_model);
                List selected = ListUtils.ofOne(customModel ? "custom" : "follow");
                AiChoiceSet spec = new AiChoiceSet(options, selected, false, null);
                DelegateFunction callback = new DelegateFunction(self4, (byte) 26);
                BottomSheetFactory.createBottomSheet(self4, title, spec, new MultiServiceHolder(callback, null, 6), "ai-mode", false);
            }
            return Unit.INSTANCE;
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
        if (t == 8) {
            return DataStoreFiles.resolveFile((Context) payload, ((DataStoreSpec) arg).name.concat(".preferences_pb"));
        }
        if (t == 9) {
            QuickInputController controller = (QuickInputController) payload;
            View view = (View) arg;
            if (controller.anchorState.anchorView == view && controller.windowState.isShowing() && !controller.anchorHandled) {
                controller.anchorHandled = true;
                controller.relayout();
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
        if (t == 13) {
            OnceFlag flag = (OnceFlag) payload;
            SimpleCallback callback = (SimpleCallback) arg;
            if (!flag.fired) {
                flag.fired = true;
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
        if (t == 14) {
            HistoryPanel panel = (HistoryPanel) payload;
            ObjectHolder holder = (ObjectHolder) arg;
            MenuHandle open = panel.openMenu;
            Object menu = holder.value;
            if (menu == null) {
                Checks.throwUninitialized("menu");
                throw null;
            }
            if (open == (MenuHandle) menu) {
                panel.openMenu = null;
            }
            panel.setMenuVisible(false);
            return Unit.INSTANCE;
        }
        if (t == 15) {
            ServiceBinding binding = (ServiceBinding) payload;
            DeliveryItem item = (DeliveryItem) arg;
            ((ReceiverSink) binding.target).deliver(item);
            return Unit.INSTANCE;
        }
        if (t == 16) {
            CompiledRegex regex = (CompiledRegex) payload;
            String input = (String) arg;
            Matcher matcher = regex.pattern.matcher(input);
            return matcher.find(0) ? new RegexMatch(matcher, input) : null;
        }
        if (t == 17) {
            ((ArgCallback) payload).invoke(((EditText) arg).getText().toString());
            return Unit.INSTANCE;
        }
        if (t == 18) {
            PasteInputView view = (PasteInputView) payload;
            EditText text = (EditText) arg;
            Object systemService = view.getContext().getSystemService("clipboard");
            ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (manager != null) {
                ClipData primaryClip = manager.getPrimaryClip();
                if (primaryClip != null) {
                    String pasted = null;
                    if (primaryClip.getItemCount() > 0) {
                        ClipData.Item item = primaryClip.getItemAt(0);
                        if (item != null) {
                            CharSequence sequence = item.coerceToText(view.getContext());
                            if (sequence != null) {
                                pasted = kotlin.text.StringsKt.trim((CharSequence) sequence.toString()).toString();
                            }
                        }
                    }
                    if (pasted == null) {
                        pasted = "";
                    }
                    if (pasted.length() != 0) {
                        text.setText(pasted);
                        text.setSelection(text.getText().length());
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (t == 19) {
            AiServiceState state = (AiServiceState) payload;
            ServicesActivity activity = (ServicesActivity) arg;
            if (state.configured) {
                Intent intent = new Intent(activity, AiServiceActivity.class).putExtra("connect", false);
                TransitionAnimations.startActivityWithTransition(activity, intent);
            } else {
                androidx.activity.result.ActivityResultLauncher launcher = activity.launcher;
                launcher.launch(new Intent(activity, AiSetupActivity.class), null);
            }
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
        if (t == 22) {
            ConstraintListener listener = (ConstraintListener) payload;
            ConnectivityManager manager = (ConnectivityManager) arg;
            synchronized (SharedNetworkCallbackState.LOCK) {
                Map listeners = SharedNetworkCallbackState.listeners;
                listeners.remove(listener);
                // The shared callback goes away with its last listener
                if (listeners.isEmpty()) {
                    WorkLogger.getInstance().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                    manager.unregisterNetworkCallback(SharedNetworkCallbackState.CALLBACK);
                    SharedNetworkCallbackState.pendingState = null;
                    SharedNetworkCallbackState.pendingNetwork = null;
                    SharedNetworkCallbackState.initialized = false;
                }
            }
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
        if (t == 25) {
            OptionRow row = (OptionRow) payload;
            OptionValue value = (OptionValue) arg;
            ((ActionDispatcher) row.handler).invoke(value.value);
            return Unit.INSTANCE;
        }
        if (t == 26) {
            StreamUseCaseChecker checker = (StreamUseCaseChecker) payload;
            List outputs = (List) arg;
            CharacteristicsSource source = checker.characteristics;
            if (Build.VERSION.SDK_INT >= 33) {
                CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                long[] useCases = (long[]) ((CachedCharacteristics) source).get(key);
                if (useCases != null && useCases.length != 0) {
                    HashSet set = new HashSet<>();
                    for (long useCase : useCases) {
                        set.add(useCase);
                    }
                    // Every requested output must use a supported stream use case
                    Iterator iterator = outputs.iterator();
                    while (iterator.hasNext()) {
                        if (!set.contains(((OutputSpec) iterator.next()).streamUseCase.value)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        if (t == 27) {
            CameraConfigHolder holder = (CameraConfigHolder) payload;
            CleanupRegistry registry = (CleanupRegistry) arg;
            Executor executor = ((ExecutorConfig) holder.config).executor;
            if (executor == null) {
                NamedThreadSpec spec = ThreadNaming.withSuffix(ThreadNaming.DEFAULT, "");
                executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, spec));
                registry.register(CleanupKind.THREAD, new TaggedShutdown(executor, (byte) 0));
            }
            return executor;
        }
        ((ObjectHolder) payload).value = null;
        ((ClipPreviewWindow) arg).setManualSize(false);
        return Unit.INSTANCE;
    }
}
