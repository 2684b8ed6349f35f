/*
 * Drives a panel that lists a plugin session's functions, follows one run of a chosen function and
 * offers actions on its result. bind attaches the panel to one session of a PluginSessionManager,
 * a ClipStore and a child coroutine scope, and unbind cancels and clears them; most other methods
 * return early while any of these are null. Each new run state goes through showState, which fills
 * the header, the progress row and one content area chosen by showOnly, then calls updateActions
 * to rebuild the action bar from the store's menu, filtered by what the result allows. Actions are
 * carried out by performAction, pick and openOptions, which launch coroutines in the panel scope
 * or start activities.
 */
package app.welrizo.v1.ui.plugin;

import kotlinx.coroutines.CoroutineScope;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.FunctionRow;
import app.welrizo.sdk.PluginFailure;
import app.welrizo.sdk.PluginProgress;
import app.welrizo.sdk.PluginSession;
import app.welrizo.sdk.RunUsage;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.PluginOptionsActivity;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.Action;
import kotlin.jvm.functions.Function1;
import unnamed.ActionCallback;
import unnamed.ActionCatalog;
import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ActionSuspendLambda2;
import unnamed.AppComponent;
import unnamed.ApplicationLookup;
import unnamed.ArrayUtils;
import unnamed.BackingArrayList;
import unnamed.ByteCount;
import kotlin.collections.MapsKt;
import unnamed.ClickHandler3;
import unnamed.ClipAction;
import unnamed.ClipCancelled;
import unnamed.ClipDetailRenderer;
import unnamed.ClipFailed;
import unnamed.ClipQueue;
import unnamed.ClipRunCoroutine;
import unnamed.ClipState2;
import unnamed.ClipStore;
import unnamed.ClipSucceeded;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtilsKt;
import unnamed.ContextScope;
import unnamed.ResultReportTask;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeUtils;
import unnamed.CoroutineScopes;
import unnamed.CoroutineTask2;
import unnamed.DispatchFunction3;
import kotlin.collections.EmptyList;
import unnamed.EmptyState;
import unnamed.Failure2;
import unnamed.FieldLabel;
import unnamed.FnIconDrawable;
import unnamed.IntentTarget;
import unnamed.MaterialButtonUtils;
import unnamed.MathUtils;
import unnamed.NoOptions;
import unnamed.OptionListAdapter;
import unnamed.OptionValue;
import unnamed.OptionsContract;
import unnamed.Pair2;
import unnamed.PanelType;
import unnamed.PercentLabel;
import unnamed.PlatformBridge;
import unnamed.PluginBackClickListener;
import unnamed.PluginConnection;
import unnamed.PluginMenuModel;
import unnamed.PluginPanelClickListener;
import unnamed.PluginResultCoroutine;
import unnamed.PluginRunBinding;
import unnamed.PluginRunClickListener;
import unnamed.PluginRunClickListener2;
import unnamed.PluginRunCoroutine;
import unnamed.PluginSessionManager;
import unnamed.PluginTaskRunner;
import unnamed.ProgressDisplay;
import unnamed.ProviderHolder2;
import unnamed.ReadyClipState;
import unnamed.RefreshStorePurchaseRef;
import unnamed.ReportEntryPoint;
import unnamed.ReportSender;
import unnamed.RequiredOptions;
import unnamed.LabelItem;
import unnamed.RoundingUtils;
import unnamed.RunFailureUi;
import unnamed.SetUtils2;
import unnamed.PluginSetupRouter;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StringUtils;
import unnamed.SwipeClickListener;
import unnamed.TaggedAction;
import unnamed.TextList;
import unnamed.ToggleListener;
import unnamed.ThrowHelper;
import kotlin.Unit;
import unnamed.Unreachable;
import kotlin.ULong;
import unnamed.ViewDragCallback;
import unnamed.ViewFinder;
import unnamed.TaskRunner2;
import unnamed.WindowHelper;

/**
 * Every child view is resolved once in the constructor and kept in binding; the session, store and
 * scope fields below stay null until bind, and are reset to null again by unbind.
 */
public final class PluginRunPanel extends LinearLayout {

    public static final int DEFAULT_MODE;

    /**
     * Holds every child view resolved in the constructor; it is never partly filled, because a
     * single missing view makes the constructor throw before it is assigned.
     */
    public final PluginRunBinding binding;

    /**
     * Backs the function list; showState replaces its items with the session's current functions
     * each time the empty state is shown, then asks it to refresh.
     */
    public final OptionListAdapter adapter;
    /**
     * Set by bind. Its emptiness decides whether the close button shows, whether the title and
     * stream text shrink, whether the function icon shows and whether pick closes it.
     */
    public ClipStore clipStore;
    /**
     * Child of the scope given to bind; every coroutine this panel starts is launched in it, so
     * cancelling it in unbind stops them all. Null before bind and after unbind, and methods that
     * need it return early then.
     */
    public ContextScope scope;
    /**
     * Set by bind; every session lookup here goes through it with sessionId, and a null value
     * makes performAction, pick and updateActions do nothing.
     */
    public PluginSessionManager sessionManager;
    /**
     * Selects the session inside sessionManager; it is also part of the key isReported looks for,
     * so a report made under one session never counts for another.
     */
    public long sessionId;
    /**
     * Cleared on every new state in showState. While it is null the open action (ordinal 7) does
     * nothing and updateActions drops OPEN_LINK from the offered actions.
     */
    public String input;
    /**
     * The state last passed to showState. It is compared by identity, so the same object is not
     * shown twice; unbind resets it so a later call always redraws.
     */
    public ClipState2 currentState;
    /**
     * Released in unbind: its scope is cancelled, its generation counter is bumped and its detail
     * and preview are cleared before the field is set to null.
     */
    public ClipDetailRenderer renderer;
    /**
     * The default action of the menu last built by updateActions, or null when the state has no
     * menu (anything other than a successful result).
     */
    public ClipAction selectedAction;
    public String pendingText;
    /**
     * When non-null, copy and insert work on this text (or on the word selection in word mode)
     * instead of the result clip; showState clears it when a result carries a clip.
     */
    public String inputText;
    /**
     * Together with a non-null inputText this makes copy and insert use the word tiles' selection,
     * shows the select-all button and disables those actions while nothing is selected.
     */
    public boolean wordMode;

    /**
     * Inflates the layout into this view and resolves each required child in turn. Before each
     * lookup, id is set to the ID being looked up, so when a lookup returns null the nested ifs
     * fall through to the throw at the end and its message names exactly that view.
     */
    public PluginRunPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getClass on a null context throws a NullPointerException at once, before anything is
        // inflated.
        context.getClass();
        LayoutInflater.from(context).inflate(R.layout.view_plugin_run_panel, this);
        int id = R.id.action_bar;
        LinearLayout actionBar = ViewFinder.findView(this, R.id.action_bar);
        if (actionBar != null) {
            id = R.id.action_divider;
            MaterialDivider actionDivider = ViewFinder.findView(this, R.id.action_divider);
            if (actionDivider != null) {
                id = R.id.action_secondary;
                LinearLayout actionSecondary = ViewFinder.findView(this, R.id.action_secondary);
                if (actionSecondary != null) {
                    id = R.id.btn_back;
                    ImageButton btnBack = ViewFinder.findView(this, R.id.btn_back);
                    if (btnBack != null) {
                        id = R.id.btn_cancel;
                        MaterialButton btnCancel = ViewFinder.findView(this, R.id.btn_cancel);
                        if (btnCancel != null) {
                            id = R.id.btn_close;
                            TextView btnClose = ViewFinder.findView(this, R.id.btn_close);
                            if (btnClose != null) {
                                id = R.id.btn_primary;
                                MaterialButton btnPrimary = ViewFinder.findView(this, R.id.btn_primary);
                                if (btnPrimary != null) {
                                    id = R.id.btn_retry;
                                    TextView btnRetry = ViewFinder.findView(this, R.id.btn_retry);
                                    if (btnRetry != null) {
                                        id = R.id.btn_select_all;
                                        TextView btnSelectAll = ViewFinder.findView(this, R.id.btn_select_all);
                                        if (btnSelectAll != null) {
                                            id = R.id.btn_settings;
                                            TextView btnSettings = ViewFinder.findView(this, R.id.btn_settings);
                                            if (btnSettings != null) {
                                                id = R.id.fn_icon;
                                                ImageView fnIcon = ViewFinder.findView(this, R.id.fn_icon);
                                                if (fnIcon != null) {
                                                    id = R.id.fn_list;
                                                    RecyclerView fnList = ViewFinder.findView(this, R.id.fn_list);
                                                    if (fnList != null) {
                                                        id = R.id.fn_title;
                                                        TextView fnTitle = ViewFinder.findView(this, R.id.fn_title);
                                                        if (fnTitle != null) {
                                                            id = R.id.full_scroll;
                                                            ScrollView fullScroll = ViewFinder.findView(this, R.id.full_scroll);
                                                            if (fullScroll != null) {
                                                                id = R.id.full_text;
                                                                TextView fullText = ViewFinder.findView(this, R.id.full_text);
                                                                if (fullText != null) {
                                                                    id = R.id.info_bar;
                                                                    FrameLayout infoBar = ViewFinder.findView(this, R.id.info_bar);
                                                                    if (infoBar != null) {
                                                                        id = R.id.info_content;
                                                                        FrameLayout infoContent = ViewFinder.findView(this, R.id.info_content);
                                                                        if (infoContent != null) {
                                                                            id = R.id.message_block;
                                                                            LinearLayout messageBlock = ViewFinder.findView(this, R.id.message_block);
                                                                            if (messageBlock != null) {
                                                                                id = R.id.message_text;
                                                                                TextView messageText = ViewFinder.findView(this, R.id.message_text);
                                                                                if (messageText != null) {
                                                                                    id = R.id.mode_full;
                                                                                    MaterialButton modeFull = ViewFinder.findView(this, R.id.mode_full);
                                                                                    if (modeFull != null) {
                                                                                        id = R.id.mode_words;
                                                                                        MaterialButton modeWords = ViewFinder.findView(this, R.id.mode_words);
                                                                                        if (modeWords != null) {
                                                                                            id = R.id.result_container;
                                                                                            FrameLayout resultContainer = ViewFinder.findView(this, R.id.result_container);
                                                                                            if (resultContainer != null) {
                                                                                                id = R.id.status_bar;
                                                                                                ProgressBar statusBar = ViewFinder.findView(this, R.id.status_bar);
                                                                                                if (statusBar != null) {
                                                                                                    id = R.id.status_progress;
                                                                                                    TextView statusProgress = ViewFinder.findView(this, R.id.status_progress);
                                                                                                    if (statusProgress != null) {
                                                                                                        id = R.id.status_row;
                                                                                                        LinearLayout statusRow = ViewFinder.findView(this, R.id.status_row);
                                                                                                        if (statusRow != null) {
                                                                                                            id = R.id.status_text;
                                                                                                            TextView statusText = ViewFinder.findView(this, R.id.status_text);
                                                                                                            if (statusText != null) {
                                                                                                                id = R.id.stream_scroll;
                                                                                                                ScrollView streamScroll = ViewFinder.findView(this, R.id.stream_scroll);
                                                                                                                if (streamScroll != null) {
                                                                                                                    id = R.id.stream_text;
                                                                                                                    TextView streamText = ViewFinder.findView(this, R.id.stream_text);
                                                                                                                    if (streamText != null) {
                                                                                                                        id = R.id.text_mode;
                                                                                                                        MaterialButtonToggleGroup textMode = ViewFinder.findView(this, R.id.text_mode);
                                                                                                                        if (textMode != null) {
                                                                                                                            id = R.id.text_result;
                                                                                                                            LinearLayout textResult = ViewFinder.findView(this, R.id.text_result);
                                                                                                                            if (textResult != null) {
                                                                                                                                id = R.id.usage_text;
                                                                                                                                TextView usageText = ViewFinder.findView(this, R.id.usage_text);
                                                                                                                                if (usageText != null) {
                                                                                                                                    id = R.id.word_tiles;
                                                                                                                                    WordTileView wordTiles = ViewFinder.findView(this, R.id.word_tiles);
                                                                                                                                    if (wordTiles != null) {
                                                                                                                                        id = R.id.words_scroll;
                                                                                                                                        NestedScrollView wordsScroll = ViewFinder.findView(this, R.id.words_scroll);
                                                                                                                                        if (wordsScroll != null) {
                                                                                                                                            // Reached only when every lookup succeeded; the
                                                                                                                                            // binding is built in one step from all the resolved
                                                                                                                                            // views.
                                                                                                                                            binding = new PluginRunBinding(this, actionBar, actionDivider, actionSecondary, btnBack, btnCancel, btnClose, btnPrimary, btnRetry, btnSelectAll, btnSettings, fnIcon, fnList, fnTitle, fullScroll, fullText, infoBar, infoContent, messageBlock, messageText, resultContainer, statusBar, statusProgress, statusRow, statusText, streamScroll, streamText, textMode, textResult, usageText, wordTiles, wordsScroll);
                                                                                                                                            // The adapter is given two ActionDispatcher objects,
                                                                                                                                            // built with this panel and the descriptors of pick
                                                                                                                                            // and openOptions, through which rows of the
                                                                                                                                            // function list reach this panel.
                                                                                                                                            adapter = new OptionListAdapter(this, new ActionDispatcher(1, this, PluginRunPanel.class, "pick", "pick(Lapp/welrizo/sdk/FunctionRow;)V", 0, (byte) 16), new ActionDispatcher(1, this, PluginRunPanel.class, "openOptions", "openOptions(Lapp/welrizo/sdk/FunctionRow;)V", 0, (byte) 17));
                                                                                                                                            setOrientation(VERTICAL);
                                                                                                                                            // The list gets a vertical LinearLayoutManager from
                                                                                                                                            // the constructor's context before its adapter is
                                                                                                                                            // attached.
                                                                                                                                            fnList.setLayoutManager(new LinearLayoutManager(context));
                                                                                                                                            fnList.setAdapter(adapter);
                                                                                                                                            // The toggle listener is registered once, here; bind
                                                                                                                                            // never touches the toggle group, so the listener
                                                                                                                                            // stays in place across rebinding.
                                                                                                                                            ToggleListener toggleListener = new ToggleListener(this, (byte) 1);
                                                                                                                                            textMode.addOnButtonCheckedListener(toggleListener);
                                                                                                                                            // Normal exit; the code after the nested ifs runs
                                                                                                                                            // only when some lookup returned null.
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered ID into its full resource name for the message. The
        // throw null after it keeps the constructor from completing normally even if the helper
        // returned.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Attaches the panel to one session and one store; all three object arguments must be
     * non-null, which getClass checks. Calling it again is allowed because unbind runs first,
     * cancelling the old scope, releasing the renderer and clearing currentState so the next
     * showState is not skipped.
     */
    public final void bind(PluginSessionManager sessions, long sessionId, ClipStore store, CoroutineScope parentScope) {
        sessions.getClass();
        store.getClass();
        parentScope.getClass();
        // Must run before the fields are overwritten, otherwise the previous scope would be lost
        // without being cancelled and its coroutines would keep running.
        unbind();
        this.sessionManager = sessions;
        this.sessionId = sessionId;
        this.clipStore = store;
        // A fresh child scope per bind: cancelling it in unbind stops this panel's coroutines
        // without touching the parent scope or its other children.
        ContextScope panelScope = CoroutineScopes.childOf(parentScope, "plugin-run-panel");
        this.scope = panelScope;
        PluginRunBinding binding = this.binding;
        // These listeners capture sessions and sessionId at bind time, so they keep acting on this
        // session until the next bind replaces them.
        binding.btnBack.setOnClickListener(new PluginBackClickListener(sessions, sessionId, this));
        binding.btnCancel.setOnClickListener(new PluginRunClickListener2(sessions, sessionId));
        binding.btnPrimary.setOnClickListener(new PluginPanelClickListener(this, (byte) 1));
        TextView btnClose = binding.btnClose;
        // An empty store shows a close button and uses the smaller text sizes below.
        btnClose.setVisibility(store.isEmpty() ? View.VISIBLE : View.GONE);
        if (store.isEmpty()) {
            // Nothing here restores the larger sizes, so the 12 and 10 dip values set for an empty
            // store stay on the views if the panel is later bound to a non-empty store.
            binding.fnTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            binding.streamText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        }
        // Clicking close hands the store to a ClickHandler3; the listener is set even when the
        // button is hidden.
        btnClose.setOnClickListener(new ClickHandler3(store, (byte) 18));
        binding.btnRetry.setOnClickListener(new PluginPanelClickListener(this, (byte) 2));
        binding.btnSettings.setOnClickListener(new ActionClickListener(this, store, (byte) 28));
        // Launched once per bind in the new scope, before the session lookup, so it runs whether
        // or not the session exists; unbind cancels it with the scope.
        CoroutineLauncher.launch(panelScope, null, null, new ActionSuspendLambda2(this, null, (byte) 20), 3);
        MutableStateFlow sessionState;
        // The session's state flow is watched only when the session exists at bind time; a session
        // that appears later is not picked up by this method.
        PluginConnection entry = sessions.findSession(sessionId);
        if (entry != null) {
            sessionState = entry.state;
        }
        else {
            sessionState = null;
        }
        if (sessionState == null) {
            return;
        }
        // The second coroutine is given the session's state flow and this panel and also lives in
        // the panel scope.
        CoroutineLauncher.launch(panelScope, null, null, new RefreshStorePurchaseRef(sessionState, this, null, (byte) 2), 3);
    }

    /**
     * Maps an action to its label by ordinal, so the cases follow the declaration order of
     * ClipAction and reordering its constants would change labels. Ordinal 6 depends on
     * isReported: once the current state's key is in the report sender's set, the label switches
     * from report to reported.
     */
    public final int labelFor(ClipAction action) {
        switch (action.ordinal()) {
            case 0: {
                return R.string.copy;
            }
            case 1: {
                return R.string.plugin_run_save;
            }
            case 2: {
                return R.string.share;
            }
            case 3: {
                return R.string.word_picker_insert;
            }
            case 4: {
                return R.string.plugin_run_replace;
            }
            case 5: {
                return R.string.plugin_run_chain;
            }
            case 6: {
                boolean reported = isReported();
                if (reported) {
                    return R.string.plugin_run_reported;
                }
                else {
                    return R.string.plugin_run_report;
                }
            }
            case 7: {
                return R.string.open;
            }
            case 8: {
                return R.string.plugin_run_rerun;
            }
            case 9: {
                return R.string.done;
            }
            default: {
                // Any ordinal past 9 lands here; Unreachable.fail is expected to throw, and the 0
                // only lets the method complete.
                Unreachable.fail();
                return 0;
            }
        }
    }

    /**
     * Inflates one secondary action button and appends it to actionSecondary. Inflating with the
     * parent but attachToRoot false gives the button the parent's layout parameters, and the
     * explicit addView at the end then adds it exactly once. updateActions clears actionSecondary
     * before adding buttons again.
     */
    public final void addActionButton(int labelRes, int iconRes, String tag, boolean enabled, Function1 handler) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        PluginRunBinding binding = this.binding;
        View view = inflater.inflate(R.layout.item_clip_detail_action, binding.actionSecondary, false);
        view.getClass();
        // The action item layout's root is expected to be a MaterialButton; another root type
        // would fail this cast.
        MaterialButton button = (MaterialButton) view;
        button.setIconResource(iconRes);
        Set set = MaterialButtonUtils.attachedButtons;
        Context context = getContext();
        // The label is resolved from the resource ID here and applied through
        // MaterialButtonUtils.applyDescription rather than setText.
        String text = context.getString(labelRes);
        text.getClass();
        MaterialButtonUtils.applyDescription(button, text);
        // The tag lets a button be found by action name, for example plugin-action:share, as built
        // in updateActions.
        button.setTag(tag);
        button.setEnabled(enabled);
        // The handler is wrapped in a ClickHandler3 so that a click on the button invokes it.
        button.setOnClickListener(new ClickHandler3(handler, (byte) 17));
        LinearLayout actionsLayout = binding.actionSecondary;
        actionsLayout.addView(button);
    }

    /**
     * Shows the message block alone with the given text. The retry button appears only when retry
     * is requested and the current state carries a function key; for example a cancelled state
     * with a key shows it, while a state with a null key hides it even when retry is true.
     * Settings appears exactly when needsSetup is true.
     */
    public final void showInfo(boolean retry, boolean needsSetup, String text) {
        PluginRunBinding binding = this.binding;
        binding.messageText.setText(text);
        TextView btnRetry = binding.btnRetry;
        int visibility;
        if (retry) {
            String key;
            ClipState2 clipState2 = this.currentState;
            if (clipState2 != null) {
                key = clipState2.getKey();
            }
            else {
                key = null;
            }
            if (key != null) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
        }
        else {
            visibility = View.GONE;
        }
        btnRetry.setVisibility(visibility);
        TextView btnSettings = binding.btnSettings;
        int settingsVisibility;
        if (needsSetup) {
            settingsVisibility = View.VISIBLE;
        }
        else {
            settingsVisibility = View.GONE;
        }
        btnSettings.setVisibility(settingsVisibility);
        // Called last so the message block is the only visible content area whatever was shown
        // before.
        showOnly(binding.messageBlock);
    }

    /**
     * Returns the session's functions, or the shared empty list when the panel is unbound, the
     * session is gone, it has no PluginSession, or functions() returns null. The result is never
     * null, so callers iterate it without checks.
     */
    public final List getFunctions() {
        List functions = null;
        List empty = EmptyList.INSTANCE;
        PluginSessionManager sessions = this.sessionManager;
        if (sessions != null) {
            PluginConnection entry = sessions.findSession(this.sessionId);
            if (entry != null) {
                PluginSession session = entry.session;
                if (session != null) {
                    functions = session.functions();
                }
            }
            if (functions == null) {
                functions = empty;
            }
        }
        if (functions == null) {
            return empty;
        }
        return functions;
    }

    /**
     * Carries out one action on a result and returns silently unless the panel is bound with
     * sessions, store and scope all set. DONE and REPORT are handled before the clip check, so
     * they work even when clip is null; every other action needs a non-null clip, and copy and
     * insert may then swap it for the text the user sees.
     */
    public final void performAction(ClipAction action, Clip clip) {
        PluginSessionManager sessions = this.sessionManager;
        if (sessions == null) {
            return;
        }
        ClipStore store = this.clipStore;
        if (store == null) {
            return;
        }
        ContextScope actionScope = this.scope;
        if (actionScope == null) {
            return;
        }
        // DONE only closes the store and starts no coroutine.
        if (action == ClipAction.DONE) {
            store.close();
            return;
        }
        if (action == ClipAction.REPORT) {
            ClipState2 clipState2 = this.currentState;
            ClipSucceeded succeeded = clipState2 instanceof ClipSucceeded ? (ClipSucceeded) clipState2 : null;
            // Only a successful state can be reported, and only once: isReported checks whether
            // this state object's key is already in the sender's set.
            if (succeeded == null || isReported()) {
                return;
            }
            String str = succeeded.getKey();
            if (str == null) {
                return;
            }
            List parts = EmptyList.INSTANCE;
            // The state's key must split at ':' into exactly two parts; a key of the form a:b
            // gives a and b, while a key without a colon gives one part and the report is skipped
            // silently.
            List parts2 = StringUtils.split(str, new char[]{':'}, 2);
            if (parts2.size() != 2) {
                parts2 = null;
            }
            Pair2 split3;
            if (parts2 != null) {
                split3 = new Pair2(parts2.get(0), parts2.get(1));
            }
            else {
                split3 = null;
            }
            if (split3 == null) {
                return;
            }
            String str3 = (String) split3.first;
            String str4 = (String) split3.second;
            ContextScope reportScope = this.scope;
            if (reportScope != null) {
                // The report runs in the panel scope with the successful state and both key parts,
                // so unbind cancels it if the panel is released first.
                CoroutineLauncher.launch(reportScope, null, null, new ResultReportTask(this, succeeded, str3, str4, null), 3);
            }
            return;
        }
        // From here on a clip is required; for the remaining actions a null clip means nothing
        // happens.
        if (clip == null) {
            return;
        }
        Clip target;
        // Copy and insert act on what the user sees rather than on the clip argument: with no
        // inputText the successful state's clip, in word mode the selected tiles' text, otherwise
        // inputText itself.
        if (action != ClipAction.COPY && action != ClipAction.INSERT) {
            target = clip;
        }
        else {
            String str5 = this.inputText;
            if (str5 == null) {
                ClipState2 clipState22 = this.currentState;
                ClipSucceeded succeeded = clipState22 instanceof ClipSucceeded ? (ClipSucceeded) clipState22 : null;
                if (succeeded != null) {
                    target = succeeded.clip;
                }
                else {
                    target = null;
                }
            }
            else {
                // In word mode the tile selection replaces inputText; selecting nothing gives an
                // empty string and the action is dropped.
                if (this.wordMode) {
                    str5 = this.binding.wordTiles.getSelectedText();
                }
                if (str5.length() != 0) {
                    // A plain-text clip is built from the chosen string; if none can be made the
                    // action is dropped.
                    ClipContent content = ClipboardKt.newClipContentFromPlainText(str5);
                    if (content != null) {
                        // The clip built from text gets a ClipSource whose four fields are all
                        // null.
                        target = new Clip(new ClipSource(null, null, null, null), content);
                    }
                    else {
                        target = null;
                    }
                }
                else {
                    target = null;
                }
            }
            // Nothing to copy or insert: the action ends without a toast or error.
            if (target == null) {
                return;
            }
        }
        // Dispatch by ordinal in the same order as labelFor: 0 copy, 1 save, 2 share, 3 insert, 4
        // replace, 5 chain, 7 open, 8 rerun.
        switch (action.ordinal()) {
            case 0: {
                // Copy and share use the same PluginRunCoroutine type, told apart only by its last
                // argument; both run in the panel scope.
                CoroutineLauncher.launch(actionScope, null, null, new PluginRunCoroutine(this, target, null, (byte) 0), 3);
                return;
            }
            case 1: {
                CoroutineLauncher.launch(actionScope, null, null, new CoroutineTask2(this, target, null, (byte) 23), 3);
                return;
            }
            case 2: {
                CoroutineLauncher.launch(actionScope, null, null, new PluginRunCoroutine(this, target, null, (byte) 1), 3);
                return;
            }
            case 3: {
                // Insert asks the store for an index of the target. A non-null result is passed to
                // showToast and the store stays open; a null result closes the store.
                Number index = store.indexOf(target);
                if (index != null) {
                    showToast(index.intValue());
                    return;
                }
                store.close();
                return;
            }
            case 4: {
                // Replace needs the session's URI; without one the action is ignored. With one,
                // the user must confirm in a dialog, and only the positive button hands scope,
                // panel, URI, target and store to the listener.
                String sessionUri = sessions.getSessionUri(this.sessionId);
                if (sessionUri == null) {
                    break;
                }
                new AlertDialog.Builder(getContext()).setTitle(R.string.plugin_run_replace_title).setMessage(R.string.plugin_run_replace_message).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.plugin_run_replace, new PluginRunClickListener(actionScope, this, sessionUri, target, store)).show();
                return;
            }
            case 5: {
                // Chain launches a coroutine with the session manager and this panel; the target
                // clip is not passed to it.
                CoroutineLauncher.launch(actionScope, null, null, new RefreshStorePurchaseRef(sessions, this, null, (byte) 1), 3);
                return;
            }
            // These two ordinals do nothing here.
            case 6:
            case 9: {
                break;
            }
            case 7: {
                // Open needs input; when it is null the action is ignored without feedback.
                String str6 = this.input;
                if (str6 != null) {
                    TaggedAction action2 = new TaggedAction(this, str6, (byte) 4);
                    Object invoke;
                    // A throw from the action is caught as Failure2 instead of propagating.
                    // Success flushes the store if one is bound; failure shows the action-failed
                    // toast and leaves the store as it was.
                    try {
                        action2.run();
                        invoke = Unit.INSTANCE;
                    }
                    catch (Throwable e) {
                        invoke = new Failure2(e);
                    }
                    boolean failed = invoke instanceof Failure2;
                    if (!failed) {
                        ClipStore currentStore = this.clipStore;
                        if (currentStore != null) {
                            currentStore.flush();
                        }
                    }
                    if (failed) {
                        showToast(R.string.plugin_run_action_failed);
                        return;
                    }
                }
                break;
            }
            case 8: {
                // Rerun looks up the function whose key equals the current state's key and picks
                // it again; with no state, no key or no matching function any more, nothing
                // happens.
                ClipState2 clipState23 = this.currentState;
                if (clipState23 != null) {
                    String str7 = clipState23.getKey();
                    if (str7 != null) {
                        FunctionRow match = null;
                        Iterator iterator = getFunctions().iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (ViewDragCallback.areEqual(((FunctionRow) next).getKey(), str7)) {
                                match = (FunctionRow) next;
                                break;
                            }
                        }
                        if (match != null) {
                            pick(match);
                            return;
                        }
                    }
                }
                break;
            }
            default: {
                // Any other ordinal is treated as impossible.
                Unreachable.fail();
                return;
            }
        }
    }

    /**
     * Starts the chosen function the way its options contract asks: IntentTarget opens an
     * activity, RequiredOptions and NoOptions launch coroutines in the panel scope. The panel must
     * be bound, otherwise the call is ignored.
     */
    public final void pick(FunctionRow fn) {
        PluginSessionManager sessions = this.sessionManager;
        if (sessions == null) {
            return;
        }
        ContextScope pickScope = this.scope;
        if (pickScope == null) {
            return;
        }
        // PluginSetupRouter.toContract maps the function row to exactly one of the contract types
        // handled below.
        OptionsContract contract = PluginSetupRouter.toContract(fn);
        if (!(contract instanceof IntentTarget)) {
            if (contract instanceof RequiredOptions) {
                CoroutineLauncher.launch(pickScope, null, null, new ClipRunCoroutine(sessions, this, fn, (RequiredOptions) contract, null, (byte) 24), 3);
                return;
            }
            if (contract.equals(NoOptions.INSTANCE)) {
                CoroutineLauncher.launch(pickScope, null, null, new CoroutineTask2(sessions, this, fn, null, (byte) 24), 3);
                return;
            }
            // Any other contract type is treated as impossible.
            Unreachable.fail();
            return;
        }
        Object invoke;
        // Starting the activity can throw, for example when nothing handles the intent; the error
        // is captured as Failure2 instead of propagating.
        try {
            Context context = getContext();
            Context context2 = getContext();
            context2.getClass();
            context.startActivity(PluginSetupRouter.toIntent(context2, ((IntentTarget) contract).value));
            invoke = Unit.INSTANCE;
        }
        catch (Throwable e) {
            invoke = new Failure2(e);
        }
        // Only a successful start flushes the store.
        if (!(invoke instanceof Failure2)) {
            ClipStore store = this.clipStore;
            if (store != null) {
                store.flush();
            }
        }
        // Whether or not the start worked, a non-empty store is then closed and an empty store
        // stays open; when clipStore is null the condition holds but there is nothing to close.
        ClipStore store = this.clipStore;
        if (store == null || !store.isEmpty()) {
            ClipStore currentStore = this.clipStore;
            if (currentStore != null) {
                currentStore.close();
            }
        }
    }

    /**
     * Opens the options screen for fn's key in this session. ProviderHolder2.provider is a single
     * static slot holding one pending action: an action already there is cleared and run first, so
     * at most one is ever pending, and the slot is then filled with the store's settings, or a
     * PluginTaskRunner when no store is bound.
     */
    public final void openOptions(FunctionRow fn) {
        Action runner = ProviderHolder2.provider;
        if (runner != null) {
            // The slot is cleared before run is called, so a throw from run still leaves it empty.
            ProviderHolder2.provider = null;
            runner.run();
        }
        ClipStore store = this.clipStore;
        if (store != null) {
            ProviderHolder2.provider = store.getSettings();
        }
        else {
            ProviderHolder2.provider = new PluginTaskRunner((byte) 12);
        }
        Object invoke;
        try {
            Context context = getContext();
            PlatformBridge factory = PluginOptionsActivity.defaultFactory;
            Context context2 = getContext();
            context2.getClass();
            long sessionId = this.sessionId;
            String key = fn.getKey();
            factory.getClass();
            // The intent carries this panel's sessionId and the function's key, so the options
            // screen targets the same session the list came from.
            context.startActivity(PlatformBridge.createPluginOptionsIntent(context2, sessionId, key, null));
            invoke = Unit.INSTANCE;
        }
        catch (Throwable e) {
            invoke = new Failure2(e);
        }
        // If the activity could not be started, the pending action is run at once and cleared
        // instead of being left in the slot.
        if (invoke instanceof Failure2) {
            Action settings = ProviderHolder2.provider;
            if (settings != null) {
                ProviderHolder2.provider = null;
                settings.run();
            }
        }
    }

    /**
     * Releases what bind and rendering set up. When nothing is bound it only sets fields to null,
     * so it may be called repeatedly; bind calls it first for that reason.
     */
    public final void unbind() {
        ContextScope panelScope = this.scope;
        if (panelScope != null) {
            // Cancelling the panel scope stops every coroutine launched by bind, performAction,
            // pick and showState.
            CoroutineScopeUtils.cancelScope(panelScope);
        }
        this.scope = null;
        ClipDetailRenderer clipDetailRenderer = this.renderer;
        if (clipDetailRenderer != null) {
            CoroutineScopeUtils.cancelScope(clipDetailRenderer.scope);
            // The renderer's scope is cancelled, renderGeneration is incremented and its aspect
            // ratio, detail, preview and preview view are cleared before the renderer itself is
            // dropped.
            clipDetailRenderer.renderGeneration++;
            clipDetailRenderer.aspectRatio = null;
            clipDetailRenderer.released = false;
            clipDetailRenderer.clearDetail();
            clipDetailRenderer.clearPreview();
            clipDetailRenderer.previewView = null;
        }
        this.renderer = null;
        // Clearing currentState makes the next showState redraw even when given the same object as
        // before.
        this.currentState = null;
    }

    /**
     * `i` is a string resource ID.
     */
    public final void showToast(int i) {
        Toast.makeText(getContext(), i, Toast.LENGTH_SHORT).show();
    }

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Static access to the private surface colour, for callers that hold a panel.
     */
    public static final int surfaceOf(PluginRunPanel panel) {
        return panel.getSurface();
    }

    private final int getSurface() {
        // The list background colour; showState passes it to FnIconDrawable when building the
        // function icon.
        return getContext().getColor(R.color.list_background);
    }

    /**
     * True only when a state is shown and the report sender's set holds
     * result:sessionId:identityHash, for example result:42:1234 for session 42. Reports are
     * tracked per state object: an equal state that is a different object has a different identity
     * hash and counts as unreported.
     */
    public final boolean isReported() {
        ClipState2 clipState2 = this.currentState;
        if (clipState2 != null) {
            Context context = getContext().getApplicationContext();
            context.getClass();
            // The ReportSender is resolved through the application's ReportEntryPoint on every
            // call rather than being cached in the panel.
            ReportSender reportSender = (ReportSender) ((AppComponent) (ReportEntryPoint) ApplicationLookup.resolveFromApplication(context, ReportEntryPoint.class)).reportSenderProvider.get();
            if (((Set) reportSender.reported.getValue()).contains("result:" + this.sessionId + ":" + System.identityHashCode(clipState2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the action bar for a state. A menu is built only for a successful result; it starts
     * from the store's menu, removes actions the result cannot support, and then drives the
     * primary button, its enabled state and the secondary buttons. Returns early when the panel is
     * not bound.
     */
    public final void updateActions(ClipState2 state) {
        PluginSessionManager sessions = this.sessionManager;
        if (sessions == null) {
            return;
        }
        ClipStore store = this.clipStore;
        if (store == null) {
            return;
        }
        PluginMenuModel model;
        // Any state other than ClipSucceeded leaves model null, which hides the primary button and
        // clears the secondary actions.
        if ((state instanceof ClipSucceeded ? (ClipSucceeded) state : null) != null) {
            PanelType storeType2 = store.getState();
            ClipAction[] clipActionArr = new ClipAction[1];
            PanelType storeType = store.getState();
            RunUsage defaultUsage = ActionCatalog.defaultRunUsage;
            storeType.getClass();
            // The store's state selects a menu; the allowed set is the union of its default,
            // primary and extra actions, with duplicates removed by the sets.
            PluginMenuModel menu = ActionCatalog.actionsFor(storeType);
            clipActionArr[0] = menu.defaultAction;
            LinkedHashSet contextSet = new LinkedHashSet(MapsKt.mapCapacity(1));
            ArrayUtils.addAllTo(clipActionArr, contextSet);
            LinkedHashSet allowed = SetUtils2.union(menu.primaryActions, contextSet);
            LinkedHashSet allAllowed = SetUtils2.union(menu.extraActions, allowed);
            boolean hasSession = sessions.getSessionUri(this.sessionId) != null;
            PluginConnection entry = sessions.findSession(this.sessionId);
            // Chaining is allowed while the session's queue holds fewer than 5 clips: 4 allows
            // CHAIN, 5 drops it, and a missing session counts as 0.
            boolean chainAllowed = (entry != null ? ((ClipQueue) entry.buffer.delegate).size : 0) < 5;
            boolean linkAvailable = this.input != null;
            state.getClass();
            ClipSucceeded success = state instanceof ClipSucceeded ? (ClipSucceeded) state : null;
            // Actions this result supports; the store's menu is filtered down to them below.
            List available = EmptyList.INSTANCE;
            if (success != null) {
                boolean reportable = success.reportable;
                Clip clip = success.clip;
                // Without a result clip only REPORT can be offered, and only when the result is
                // reportable and REPORT is on the menu.
                if (clip == null) {
                    if (reportable && allAllowed.contains(ClipAction.REPORT)) {
                        available = CollectionUtilsKt.singletonList(ClipAction.REPORT);
                    }
                }
                else {
                    ArrayList allowed3 = new ArrayList();
                    available = allowed3;
                    for (Object element : allAllowed) {
                        ClipAction action = (ClipAction) element;
                        // Each action stays unless its requirement fails: REPLACE_CLIP needs a
                        // session URI, CHAIN the queue limit above, REPORT a reportable result and
                        // OPEN_LINK a non-null input.
                        if (action == ClipAction.REPLACE_CLIP && !hasSession || action == ClipAction.CHAIN && !chainAllowed || action == ClipAction.REPORT && !reportable || action == ClipAction.OPEN_LINK && !linkAvailable) {
                            continue;
                        }
                        allowed3.add(element);
                    }
                }
            }
            storeType2.getClass();
            PluginMenuModel baseMenu = ActionCatalog.actionsFor(storeType2);
            ClipAction action2 = baseMenu.defaultAction;
            // The default falls back to DONE when it was filtered out; for example, a result
            // without a clip whose menu default is copy ends up with DONE on the primary button.
            if (!available.contains(action2)) {
                action2 = ClipAction.DONE;
            }
            // Primary and extra lists keep the menu's order and drop whatever is not available.
            List primary = baseMenu.primaryActions;
            ArrayList listOfValues = new ArrayList();
            for (Object action3 : primary) {
                if (available.contains((ClipAction) action3)) {
                    listOfValues.add(action3);
                }
            }
            List extra = baseMenu.extraActions;
            ArrayList extraActions = new ArrayList();
            for (Object action32 : extra) {
                if (available.contains((ClipAction) action32)) {
                    extraActions.add(action32);
                }
            }
            model = new PluginMenuModel(action2, listOfValues, extraActions);
        }
        else {
            model = null;
        }
        PluginRunBinding binding = this.binding;
        View btnCancel = binding.btnCancel;
        View actionBar = binding.actionBar;
        MaterialButton btnPrimary = binding.btnPrimary;
        WordTileView wordTiles = binding.wordTiles;
        // A ReadyClipState counts as running: cancel is visible and the action bar stays visible
        // even with no menu.
        boolean running = state instanceof ReadyClipState;
        btnCancel.setVisibility(running ? View.VISIBLE : View.GONE);
        TextView btnSelectAll = binding.btnSelectAll;
        // Select-all appears only for word mode over inputText; its label toggles to deselect
        // while tiles are selected, and the listener is set again on every call.
        btnSelectAll.setVisibility(this.inputText != null && this.wordMode ? View.VISIBLE : View.GONE);
        btnSelectAll.setText(wordTiles.getHasSelection() ? R.string.word_picker_deselect : R.string.select_all);
        btnSelectAll.setOnClickListener(new PluginPanelClickListener(this, (byte) 0));
        btnPrimary.setVisibility(model != null ? View.VISIBLE : View.GONE);
        // Secondary buttons are rebuilt on every call; removing them first keeps them from piling
        // up when the panel shows several states in a row.
        binding.actionSecondary.removeAllViews();
        // The bar hides only when nothing runs and there is no menu, and the divider follows the
        // bar's visibility.
        actionBar.setVisibility(!running && model == null ? View.GONE : View.VISIBLE);
        binding.actionDivider.setVisibility(actionBar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        this.selectedAction = model != null ? model.defaultAction : null;
        if (model != null) {
            ClipAction defaultAction = model.defaultAction;
            // Copy and insert need a word selection while the word picker is shown.
            boolean textReady = !(this.inputText != null && this.wordMode && !wordTiles.getHasSelection());
            // Actions other than copy and insert stay enabled regardless; for example word mode
            // with no tile selected and copy as default disables the primary button.
            btnPrimary.setEnabled(textReady || defaultAction != ClipAction.COPY && defaultAction != ClipAction.INSERT);
            btnPrimary.setText(labelFor(defaultAction));
            // A default with no icon, such as DONE, clears the primary button's icon so one from
            // an earlier state is not left behind.
            Number iconRes = iconFor(defaultAction);
            if (iconRes != null) {
                btnPrimary.setIconResource(iconRes.intValue());
            }
            else {
                btnPrimary.setIcon(null);
            }
            String lowerCase = defaultAction.name().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Tags are plugin-action: followed by the lower-case constant name, for example
            // plugin-action:copy; Locale.ROOT keeps the casing independent of the device locale.
            btnPrimary.setTag("plugin-action:".concat(lowerCase));
            state.getClass();
            // The cast holds because model is only built for ClipSucceeded; clip2 may still be
            // null and is handed to each button's handler as it is.
            Clip clip2 = ((ClipSucceeded) state).clip;
            // Each primary action becomes a button in the secondary row and must have an icon from
            // iconFor; an action without one ends the method with an IllegalStateException.
            for (ClipAction primaryAction : (List<ClipAction>) model.primaryActions) {
                int labelRes = labelFor(primaryAction);
                Number iconRes2 = iconFor(primaryAction);
                if (iconRes2 != null) {
                    int icon = iconRes2.intValue();
                    String lowerCase2 = primaryAction.name().toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    String tag = "plugin-action:".concat(lowerCase2);
                    boolean enabled2;
                    if (!textReady && (primaryAction == ClipAction.COPY || primaryAction == ClipAction.INSERT)) {
                        enabled2 = false;
                    }
                    else {
                        enabled2 = true;
                    }
                    addActionButton(labelRes, icon, tag, enabled2, new DispatchFunction3(this, primaryAction, clip2, (byte) 18));
                    continue;
                }
                WindowHelper.throwIllegalState("Required value was null.");
                return;
            }
            if (!model.extraActions.isEmpty()) {
                // Extra actions are not shown one by one; a single more button is added, and its
                // listener receives the whole model.
                addActionButton(R.string.more, R.drawable.ic_action_more, "plugin-action:more", true, new SwipeClickListener(this, model, (byte) 29));
            }
        }
    }

    /**
     * Shows one run state: the header with function title and icon, back and status rows,
     * progress, one content area, the action bar and a usage summary. It must receive a non-null
     * state, and a state identical to the current one is skipped.
     */
    public final void showState(ClipState2 state) {
        state.getClass();
        // Identity, not equals: the same object shown twice is skipped, while an equal but new
        // object is redrawn.
        if (state == this.currentState) {
            return;
        }
        this.currentState = state;
        // The state's key picks the matching function from the session; no key or no match leaves
        // fn null.
        String key = state.getKey();
        FunctionRow fn;
        if (key != null) {
            Object match = null;
            Iterator iterator = getFunctions().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (ViewDragCallback.areEqual(((FunctionRow) next).getKey(), key)) {
                    match = next;
                    break;
                }
            }
            fn = (FunctionRow) match;
        }
        else {
            fn = null;
        }
        PluginRunBinding binding = this.binding;
        TextView fnTitle = binding.fnTitle;
        TextView usageText = binding.usageText;
        TextView statusProgress = binding.statusProgress;
        ProgressBar statusBar = binding.statusBar;
        ImageView fnIcon = binding.fnIcon;
        String functionTitle = null;
        if (fn != null) {
            functionTitle = fn.getTitle();
        }
        // Without a matching function, or with a null title, the generic plugins title is shown.
        if (functionTitle == null) {
            Context context = getContext();
            functionTitle = context.getString(R.string.plugins_title);
            functionTitle.getClass();
        }
        fnTitle.setText(functionTitle);
        int iconVisibility = View.GONE;
        // The icon shows only when a function matched and the store is either unbound or
        // non-empty.
        if (fn != null) {
            ClipStore store = this.clipStore;
            if (store == null || !store.isEmpty()) {
                iconVisibility = View.VISIBLE;
            }
        }
        fnIcon.setVisibility(iconVisibility);
        if (fn != null) {
            int flags = FnIconDrawable.DEFAULT_FLAGS;
            Context context = getContext();
            context.getClass();
            fnIcon.setImageDrawable(new FnIconDrawable(context, fn.getIcon(), fn.getIconMask(), getSurface()));
        }
        View btnBack = binding.btnBack;
        int backVisibility = View.VISIBLE;
        // In the empty state the back button hides when the session has no queued clips or no
        // longer exists; in every other state it is visible.
        if (state instanceof EmptyState) {
            int buffered;
            PluginSessionManager manager = this.sessionManager;
            PluginConnection entry = manager != null ? manager.findSession(this.sessionId) : null;
            if (entry == null) {
                buffered = 0;
            }
            else {
                buffered = ((ClipQueue) entry.buffer.delegate).size;
            }
            if (buffered <= 0) {
                backVisibility = View.GONE;
            }
        }
        btnBack.setVisibility(backVisibility);
        // The info bar is hidden on every state change.
        binding.infoBar.setVisibility(View.GONE);
        View statusRow = binding.statusRow;
        boolean running = state instanceof ReadyClipState;
        statusRow.setVisibility(running ? View.VISIBLE : View.GONE);
        PluginProgress pluginProgress = null;
        ReadyClipState readyState = running ? (ReadyClipState) state : null;
        if (readyState != null) {
            pluginProgress = readyState.progress;
        }
        ProgressDisplay display = null;
        if (pluginProgress != null) {
            Double fraction = pluginProgress.getFraction();
            Double fractionValue = null;
            if (fraction != null) {
                // NaN and infinite fractions fail this test, since NaN compares false, so they are
                // dropped and the byte count or no progress is used instead.
                if (!(Math.abs(fraction.doubleValue()) <= Double.MAX_VALUE)) {
                    fraction = null;
                }
                if (fraction != null) {
                    // A finite fraction is clamped against 1.0 before it is used for the label and
                    // the bar.
                    fractionValue = MathUtils.clamp(fraction, 1.0);
                }
            }
            ULong bytesValue = pluginProgress.getBytes_6VbMDqA();
            // A usable fraction wins over a byte count; with neither, display stays null and both
            // the progress label and the bar are hidden.
            if (fractionValue != null) {
                display = new ProgressDisplay(new PercentLabel(fractionValue.doubleValue()), fractionValue);
            }
            else if (bytesValue != null) {
                // The ULong is read through its decimal string; for example 18446744073709551615
                // parses to -1 as a signed long.
                long byteCount = Long.parseUnsignedLong(bytesValue.toString());
                // counts past the signed range are shown as the largest value
                if (byteCount < 0L) {
                    byteCount = Long.MAX_VALUE;
                }
                display = new ProgressDisplay(new ByteCount(byteCount), null);
            }
        }
        // input is cleared before the content is chosen, so an earlier result's value never
        // survives into a new state.
        this.input = null;
        statusProgress.setVisibility(display != null ? View.VISIBLE : View.GONE);
        String text = null;
        if (display != null) {
            FieldLabel label = display.label;
            Context context = getContext();
            context.getClass();
            text = label.resolve(context);
        }
        statusProgress.setText(text);
        statusBar.setVisibility(display != null ? View.VISIBLE : View.GONE);
        // The bar is indeterminate whenever there is no fraction, including the byte-count case.
        statusBar.setIndeterminate((display != null ? display.progress : null) == null);
        if (display != null) {
            Number progressFraction = display.progress;
            if (progressFraction != null) {
                // The fraction is scaled by 1000 and rounded, so 0.4567 gives 457 and 1.0 gives
                // 1000.
                statusBar.setProgress(RoundingUtils.roundToInt(progressFraction.doubleValue() * 1000.0d));
            }
        }
        ReadyClipState run = running ? (ReadyClipState) state : null;
        if (run != null) {
            TextView statusText = binding.statusText;
            String text2 = run.label;
            if (text2 == null) {
                // Without its own label, a running state reads preparing or running depending on
                // its preparing flag.
                text2 = getContext().getString(run.preparing ? R.string.plugin_run_preparing : R.string.plugin_run_running);
                text2.getClass();
            }
            statusText.setText(text2);
        }
        // Exactly one content area is chosen per state below, through showOnly or showInfo.
        if (state.equals(EmptyState.INSTANCE)) {
            List items = getFunctions();
            OptionListAdapter adapter = this.adapter;
            adapter.getClass();
            // The adapter's items are replaced with the current functions each time the empty
            // state is shown; an empty list shows the none message instead of the list.
            adapter.items = items;
            adapter.refresh();
            if (items.isEmpty()) {
                String text3 = getContext().getString(R.string.plugin_run_none);
                text3.getClass();
                showInfo(false, false, text3);
            }
            else {
                showOnly(binding.fnList);
            }
        }
        else if (running) {
            String text4 = ((ReadyClipState) state).stream;
            if (text4.length() == 0) {
                // A running state with no streamed text yet hides every content area.
                showOnly(null);
            }
            else {
                showOnly(binding.streamScroll);
                binding.streamText.setText(text4);
                // Work on the stream scroll view is posted, so it runs after this call returns and
                // the new text has been set.
                binding.streamScroll.post(new TaskRunner2(this, (byte) 5));
            }
        }
        else if (state instanceof ClipSucceeded) {
            ClipSucceeded succeeded = (ClipSucceeded) state;
            Clip resultClip = succeeded.clip;
            String text5 = succeeded.text;
            if (resultClip != null) {
                showOnly(null);
                // inputText is cleared so copy and insert fall back to the result clip; the clip
                // itself is handled by a coroutine in the panel scope, which unbind cancels.
                this.inputText = null;
                ContextScope pluginScope = this.scope;
                if (pluginScope != null) {
                    CoroutineLauncher.launch(pluginScope, null, null, new PluginResultCoroutine(resultClip, this, succeeded, null), 3);
                }
            }
            else if (text5.length() > 0) {
                // A text-only result reuses the stream area; a result with neither clip nor text
                // shows the done message.
                showOnly(binding.streamScroll);
                binding.streamText.setText(text5);
                binding.streamScroll.post(new TaskRunner2(this, (byte) 5));
            }
            else {
                String doneText = getContext().getString(R.string.plugin_run_done);
                doneText.getClass();
                showInfo(false, false, doneText);
            }
        }
        else if (state instanceof ClipFailed) {
            Throwable cause = ((ClipFailed) state).cause;
            cause.getClass();
            RunFailureUi failure;
            resolved: {
                // Errors that are not PluginFailure.Failed get the generic message with the
                // exception's simple class name as its argument.
                if (!(cause instanceof PluginFailure.Failed)) {
                    List format = ArrayUtils.listOfValues(new Object[]{cause.getClass().getSimpleName()});
                    failure = new RunFailureUi(new LabelItem(R.string.plugin_error_generic, format), 6);
                    break resolved;
                }
                PluginFailure.Failed failed = (PluginFailure.Failed) cause;
                String kind = failed.getKind();
                // a known kind decides the message; otherwise the error code does
                if (kind != null) {
                    // An unknown kind breaks out of this switch and continues to the code mapping;
                    // a known kind such as locked shows its own message whatever the code.
                    switch (kind) {
                        case "load_unavailable":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_load_unavailable, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        case "locked":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_error_busy, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        case "sensitive_clip":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_sensitive, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        case "needs_setup":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_needs_setup, ArrayUtils.listOfValues(new Object[0])), 4);
                            break resolved;
                        case "not_approved":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_error_not_approved, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        case "module_rejected":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_module_rejected, ArrayUtils.listOfValues(new Object[0])), 2);
                            break resolved;
                        case "revoked":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_revoked, ArrayUtils.listOfValues(new Object[0])), 2);
                            break resolved;
                        case "deadline_exceeded":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_error_timeout, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        case "package_damaged":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_package_damaged, ArrayUtils.listOfValues(new Object[0])), 2);
                            break resolved;
                        case "unavailable":
                        case "unsupported":
                            failure = new RunFailureUi(new LabelItem(R.string.plugin_error_not_here, ArrayUtils.listOfValues(new Object[0])), 6);
                            break resolved;
                        default:
                            break;
                    }
                }
                // The code decides when the kind is null or unrecognised; an unlisted code ends in
                // the generic message with the code itself as the argument.
                String code = failed.getCode();
                switch (code) {
                    case "timeout":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_error_timeout, ArrayUtils.listOfValues(new Object[0])), 6);
                        break resolved;
                    case "invalid_input":
                    case "deserialization_failed":
                    case "unsupported_uti_type":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_input, ArrayUtils.listOfValues(new Object[0])), 6);
                        break resolved;
                    case "configuration_error":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_needs_setup, ArrayUtils.listOfValues(new Object[0])), 4);
                        break resolved;
                    case "network_error":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_network, ArrayUtils.listOfValues(new Object[0])), 6);
                        break resolved;
                    case "execution_failed":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_failed, ArrayUtils.listOfValues(new Object[0])), 6);
                        break resolved;
                    case "permission_denied":
                        failure = new RunFailureUi(new LabelItem(R.string.plugin_run_error_permission, ArrayUtils.listOfValues(new Object[0])), 6);
                        break resolved;
                    default:
                        break;
                }
                List format = ArrayUtils.listOfValues(new Object[]{failed.getCode()});
                failure = new RunFailureUi(new LabelItem(R.string.plugin_error_generic, format), 6);
            }
            Context context = getContext();
            context.getClass();
            // The chosen label is resolved with this context, and the failure's retry and
            // needsSetup flags pick which buttons showInfo shows.
            String failureText = failure.text.resolve(context);
            showInfo(failure.retry, failure.needsSetup, failureText);
        }
        else {
            // Cancelled is the only state type left; anything else is treated as impossible.
            if (!(state instanceof ClipCancelled)) {
                Unreachable.fail();
                return;
            }
            String cancelledText = getContext().getString(R.string.plugin_run_cancelled);
            cancelledText.getClass();
            // Cancelled runs always ask for retry, which still shows only when the state has a
            // key.
            showInfo(true, false, cancelledText);
        }
        // The action bar is rebuilt after the content, for every state type.
        updateActions(state);
        // Only successful, failed and cancelled states carry usage; for running and empty states
        // the usage line is hidden.
        RunUsage usage = null;
        if (state instanceof ClipSucceeded) {
            usage = ((ClipSucceeded) state).usage;
        }
        else if (state instanceof ClipFailed) {
            usage = ((ClipFailed) state).usage;
        }
        else if (state instanceof ClipCancelled) {
            usage = ((ClipCancelled) state).usage;
        }
        FieldLabel usageLabel = null;
        if (usage != null) {
            Iterable linkRequests = usage.getLinkRequests();
            ArrayList hosts = new ArrayList();
            for (String link : (Iterable<String>) linkRequests) {
                Object host;
                // Each link is trimmed and parsed; a parse error, a missing host or an empty host
                // drops it, and a host written as ABC.Test becomes abc.test.
                try {
                    String trimmed = StringUtils.trim(link).toString();
                    host = new URI(trimmed).getHost();
                }
                catch (Throwable e) {
                    host = new Failure2(e);
                }
                if (host instanceof Failure2) {
                    host = null;
                }
                String hostName = (String) host;
                String normalized;
                if (hostName != null) {
                    normalized = hostName.toLowerCase(Locale.ROOT);
                    normalized.getClass();
                    if (normalized.length() <= 0) {
                        normalized = null;
                    }
                }
                else {
                    normalized = null;
                }
                if (normalized != null) {
                    hosts.add(normalized);
                }
            }
            // Duplicate hosts are removed before display.
            List linkSummaries = CollectionUtils.toList(CollectionUtils.distinct(hosts));
            BackingArrayList summaries = CollectionUtilsKt.newBuilder();
            // Summaries are added in a fixed order: clipboard read, clipboard write, notification,
            // then links.
            if (usage.getClipboardRead()) {
                summaries.add(new LabelItem(R.string.plugin_run_used_clipboard_read, ArrayUtils.listOfValues(new Object[0])));
            }
            if (usage.getClipboardWrite()) {
                summaries.add(new LabelItem(R.string.plugin_run_used_clipboard_write, ArrayUtils.listOfValues(new Object[0])));
            }
            if (usage.getNotified()) {
                summaries.add(new LabelItem(R.string.plugin_run_used_notified, ArrayUtils.listOfValues(new Object[0])));
            }
            if (!linkSummaries.isEmpty()) {
                // All hosts become OptionValue items in one TextList, which is passed as the
                // single argument of the links string.
                ArrayList textValues = new ArrayList(CollectionUtils2.sizeOrDefault(linkSummaries, 10));
                for (String item : (List<String>) linkSummaries) {
                    textValues.add(new OptionValue(item));
                }
                List args = ArrayUtils.listOfValues(new Object[]{new TextList(textValues)});
                summaries.add(new LabelItem(R.string.plugin_run_used_links, args));
            }
            BackingArrayList built = CollectionUtilsKt.toImmutableOrEmpty(summaries);
            // With no usage facts there is no label, which hides usageText and clears its text.
            if (!built.isEmpty()) {
                usageLabel = new TextList(built);
            }
        }
        usageText.setVisibility(usageLabel != null ? View.VISIBLE : View.GONE);
        String usageString = null;
        if (usageLabel != null) {
            Context context = getContext();
            context.getClass();
            usageString = usageLabel.resolve(context);
        }
        usageText.setText(usageString);
    }

    /**
     * Makes the given content view visible and hides the other four; null hides all five. Callers
     * use it so at most one content area shows at a time.
     */
    public final void showOnly(View visible) {
        PluginRunBinding binding = this.binding;
        List<View> views = CollectionUtilsKt.listOf(new View[]{binding.fnList, binding.streamScroll, binding.resultContainer, binding.textResult, binding.messageBlock});
        for (View view : views) {
            int visibility;
            if (view == visible) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            view.setVisibility(visibility);
        }
    }

    /**
     * Only ordinals 0, 2 and 7 (copy, share and open in labelFor) have icons. Every other action
     * gets null, which updateActions treats as an error for a primary action and as no icon for
     * the primary button.
     */
    public static Integer iconFor(ClipAction action) {
        int index1 = action.ordinal();
        if (index1 != 0) {
            if (index1 != 2) {
                if (index1 != 7) {
                    return null;
                }
                return R.drawable.ic_action_open;
            } else {
                return R.drawable.ic_action_share;
            }
        }
        return R.drawable.ic_action_copy;
    }
}
