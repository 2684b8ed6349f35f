/*
 * Packs three captured objects and a kind byte into one callback. Its invoke switches on the kind
 * to run one of many unrelated handlers: editing AI tier choices, saving file consents, posting
 * view updates, launching a clip run, registering a collection rule, relaying a deferred result,
 * building form rows, running a plugin action and applying credentials. Each handler casts the
 * three fields, and the argument to invoke, to the types it expects. The creator must therefore
 * pair each kind with objects of matching types, or the casts throw ClassCastException. Kind 0
 * returns the updated tier info, and every other path returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CompletableDeferred;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.core.ImageCaptureException;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.AiChoicesInfo;
import app.welrizo.sdk.AiModelChoice;
import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipCollectionOpenRule;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ParcelableSegment;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.files.ClipFilesContentView;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import app.welrizo.v1.ui.settings.PluginDetailActivity;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Callback2 {
    /**
     * Selects the handler in invoke; it is set once in the constructor and never changes.
     */
    public final byte kind;
    /**
     * The captured values have no fixed meaning; their type and role depend entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument's type also depends on kind: for example a Boolean toggle for kinds 1 to 4 and
     * a LinearLayout for kinds 9 to 15.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        String oldestKeyName = "";
        // Zero, used by kind 9 in place of the decimal flag when a field is integer-only.
        int noFlags = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Every kind not listed, including values above 23, falls into default, which returns
        // Unit; the banner body that stood there is in DispatchFunction3UncalledKinds.
        switch (kind) {
            // Puts an AI model choice into the current tier's list. If the choice already sits at
            // a position other than the requested index, the info is returned unchanged. Otherwise
            // the choice replaces the entry at a valid index or is appended, and the info is
            // rebuilt with the new list.
            case 0:
                {
                    AiTiersActivity activity = (AiTiersActivity) first;
                    Integer index = (Integer) second;
                    AiModelChoice choice = (AiModelChoice) third;
                    AiChoicesInfo info = (AiChoicesInfo) arg;
                    int selection = AiTiersActivity.DEFAULT_SELECTION;
                    // getClass here only forces a NullPointerException when the value is null,
                    // before the value is used; the same idiom recurs in later cases.
                    info.getClass();
                    AiTier tier = activity.getTier();
                    tier.getClass();
                    // The edits below go to this mutable list, which reaches the result only
                    // through withTiers.
                    ArrayList list = CollectionUtils.toMutableList(AiTiersKt.getTierChoices(info, tier));
                    // The loop below reads each entry's index and its value from this iterable.
                    SwitchIterable indexed = new SwitchIterable(new CameraQuirkTask(list, (byte) 24), (byte) 1);
                    // Breaking out of this block means no duplicate was found and falls through to
                    // insertion, while the return inside means one was.
                    search: {
                        if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                            Iterator iterator = indexed.iterator();
                            IndexedValue2 entry;
                            int position;
                            // Keeps scanning while the entry differs from the choice or sits
                            // exactly at the requested index. For example, with choices [A, B],
                            // choice B and index 1, B at position 1 is skipped and B gets set at
                            // 1; with index null, B at position 1 returns at once.
                            do {
                                IndexingIterator indexing = (IndexingIterator) iterator;
                                if (!indexing.source.hasNext()) {
                                    break search;
                                }
                                entry = (IndexedValue2) indexing.next();
                                position = entry.index;
                            } while (!ViewDragCallback.areEqual((AiModelChoice) entry.value, choice) || index != null && position == index.intValue());
                            // the choice is already listed at another position
                            return info;
                        }
                    }
                    if (index != null) {
                        IntRange2 indices = CollectionUtilsKt.indicesOf(list);
                        int intValue = index;
                        // Replaces only when the index lies between zero and indices.last; a
                        // negative or larger index appends instead.
                        if (intValue >= 0 && intValue <= indices.last) {
                            list.set(index, choice);
                        } else {
                            list.add(choice);
                        }
                    } else {
                        list.add(choice);
                    }
                    info = AiTiersKt.withTiers(info, tier, list);
                    return info;
                }
            // Records the consent toggle for this row's file in the clipboard repository and
            // ignores the returned flag, unlike kind 2.
            case 1:
                {
                    View view = (ClipEntryRowView) first;
                    ActionItem item = (ActionItem) second;
                    String fileName = (String) third;
                    boolean enabled = (Boolean) arg;
                    ClipboardRepository repository = ClipboardRepository.INSTANCE;
                    Context context = view.getContext();
                    context.getClass();
                    // The consent is keyed by the item's file extension together with the file
                    // name.
                    repository.getInstance(context).updateConsent(item.typeInfo.getFileExt(), fileName, enabled);
                    return unit;
                }
            case 2:
                {
                    ClipFilesContentView view = (ClipFilesContentView) first;
                    ClipItem3 clipItem = (ClipItem3) second;
                    String fileName = (String) third;
                    boolean enabled = (Boolean) arg;
                    int noIndex = ClipFilesContentView.STABLE;
                    ClipboardRepository repository = ClipboardRepository.INSTANCE;
                    Context context = view.getContext();
                    context.getClass();
                    // The page is re-posted only when updateConsent reports true, so an unchanged
                    // action triggers no redraw.
                    if (repository.getInstance(context).updateConsent(clipItem.typeInfo.getFileExt(), fileName, enabled)) {
                        // post queues the runnable on the view's message queue, so the page
                        // refresh runs after this call returns.
                        view.post(new PageTaskRunnable(view, (byte) 12));
                    }
                    return unit;
                }
            // On false, queues an update of the detail view for the item; on true, queues a task
            // on the image view. Either way the work runs later through post, not inside this
            // call.
            case 3:
                {
                    ClipDetailView detailView = (ClipDetailView) first;
                    ZoomableImageView imageView = (ZoomableImageView) second;
                    ActionItem item = (ActionItem) third;
                    if (!(Boolean) arg) {
                        detailView.post(new CallbackRunnable2(detailView, item, (byte) 2));
                    } else {
                        imageView.post(new MultiTaskRunnable(imageView, detailView, (byte) 12));
                    }
                    return unit;
                }
            // Same consent update as kind 1, reached from a thumbnail view.
            case 4:
                {
                    View view = (SelectableThumbnailView) first;
                    ActionItem item = (ActionItem) second;
                    String fileName = (String) third;
                    boolean enabled = (Boolean) arg;
                    ClipboardRepository repository = ClipboardRepository.INSTANCE;
                    Context context = view.getContext();
                    context.getClass();
                    repository.getInstance(context).updateConsent(item.typeInfo.getFileExt(), fileName, enabled);
                    return unit;
                }
            // Starts a clip run coroutine in the fragment's lifecycle scope with the selected
            // strategy id, so the run is tied to that fragment's lifecycle.
            case 5:
                {
                    ClipsFragment fragment = (ClipsFragment) first;
                    String recentClipId = (String) second;
                    String preferredStrategyId = (String) third;
                    String selected = (String) arg;
                    ClipsFragment.Companion companion = ClipsFragment.Companion;
                    selected.getClass();
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new ClipRunCoroutine(fragment, recentClipId, selected, preferredStrategyId, null, (byte) 7), 3);
                    return unit;
                }
            // Registers, on the manager passed in, an open rule built from the captured name,
            // collection and list.
            case 6:
                {
                    String name = (String) first;
                    app.welrizo.sdk.Collection collection = (app.welrizo.sdk.Collection) second;
                    List list = (List) third;
                    ClipCollectionOpenManager manager = (ClipCollectionOpenManager) arg;
                    manager.getClass();
                    manager.addRule(new ClipCollectionOpenRule(name, collection, list, null));
                    return unit;
                }
            // Relays the completion of one job into a second deferred. A CancellationException
            // cancels it, any other error completes it exceptionally, and a null error counts as
            // success: the action then runs with the provider's value before the deferred
            // completes with Unit.
            case 7:
                {
                    Deferred provider = (Deferred) first;
                    CompletableDeferred deferred = (CompletableDeferred) second;
                    ActionBlock action = (ActionBlock) third;
                    Throwable error = (Throwable) arg;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            deferred.cancel((CancellationException) error);
                        } else {
                            deferred.completeExceptionally(error);
                        }
                    } else {
                        // getCompleted throws IllegalStateException if the provider has not
                        // finished, so this branch relies on being called only after the provider
                        // completes.
                        action.invoke(provider.getCompleted());
                        deferred.complete(unit);
                    }
                    return unit;
                }
            // Builds a numeric field row: a label, a text input bound to the field's state, an
            // optional unit, and then the help or error text.
            case 9:
                {
                    FormView view = (FormView) first;
                    OptionalField field = (OptionalField) second;
                    NamedFlag state = (NamedFlag) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    layout.addView(view.createLabelRow(field, null, true));
                    // numeric, signed; decimals unless the field is integer-only
                    int inputType = (!field.integerOnly ? 8192 : noFlags) | 0x1002;
                    layout.addView(view.createInputBox(field, view.createTextInput(field, state.name, field.hint, inputType,
                            new FormInputListener(state, (byte) 2), false, false), field.unit));
                    view.addHelpOrError(layout, field, field.spec.description);
                    return unit;
                }
            // Builds a switch row for a boolean descriptor. The switch starts from holder.active,
            // is disabled while the form is disabled, and its listener writes changes back to the
            // holder. If the descriptor has a parent, that content is rendered below the row in an
            // indented vertical layout.
            case 10:
                {
                    FormView view = (FormView) first;
                    ComponentDescriptor descriptor = (ComponentDescriptor) second;
                    ResolverHolder holder = (ResolverHolder) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    LinearLayout row = new LinearLayout(layout.getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    // The label's zero width with weight 1 takes the free
                    // space, which pushes the switch to the end.
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.addView(view.createLabelRow(descriptor, null, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
                    SwitchCompat compat = new SwitchCompat(layout.getContext(), null);
                    // The tag joins the descriptor's items with dots, so items a and b give
                    // form-switch:a.b, which identifies the switch by its field path.
                    compat.setTag("form-switch:".concat(CollectionUtils.joinToString(descriptor.items, ".", null, null, null, 62)));
                    compat.setChecked(holder.active);
                    compat.setEnabled(!view.disabled);
                    compat.setOnCheckedChangeListener(new SwitchChangeListener(holder, view, (byte) 3));
                    row.addView(compat);
                    layout.addView(row);
                    view.addHelpOrError(layout, descriptor, descriptor.header.description);
                    Repository children = descriptor.parent;
                    if (children != null) {
                        LinearLayout nested = new LinearLayout(layout.getContext());
                        nested.setOrientation(LinearLayout.VERTICAL);
                        // Left padding of DensityUtil.dp(10) indents the nested fields under the
                        // switch.
                        nested.setPadding(DensityUtil.dp(10), 0, 0, 0);
                        view.renderField(nested, children);
                        layout.addView(nested);
                    }
                    return unit;
                }
            // Builds the same switch row as kind 10, but for an interceptor chain bound to value,
            // with no nested content.
            case 11:
                {
                    FormView view = (FormView) first;
                    InterceptorChain chain = (InterceptorChain) second;
                    BooleanValue2 value = (BooleanValue2) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    LinearLayout row = new LinearLayout(layout.getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    // Adds the follows label only when chain.calledOnce is set.
                    row.addView(view.createLabelRow(chain, chain.calledOnce ? new LabelItem(R.string.form_follows) : null, false),
                            new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
                    SwitchCompat compat = new SwitchCompat(layout.getContext(), null);
                    compat.setTag("form-switch:".concat(CollectionUtils.joinToString(chain.interceptors, ".", null, null, null, 62)));
                    compat.setChecked(value.value);
                    compat.setEnabled(!view.disabled);
                    compat.setOnCheckedChangeListener(new SwitchChangeListener(value, view, (byte) 2));
                    row.addView(compat);
                    layout.addView(row);
                    view.addHelpOrError(layout, chain, chain.request.description);
                    return unit;
                }
            // Builds a raw text row with "{}" as its placeholder. Input type 524289 is text (1)
            // plus the no-suggestions flag (0x80000), and both trailing flags are passed as true,
            // unlike the numeric row.
            case 12:
                {
                    FormView view = (FormView) first;
                    RawField field = (RawField) second;
                    NamedFlag state = (NamedFlag) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    layout.addView(view.createLabelRow(field, null, true));
                    layout.addView(view.createInputBox(field, view.createTextInput(field, state.name, new OptionValue("{}"), 524289,
                            new FormInputListener(state, (byte) 1), true, true), null));
                    view.addHelpOrError(layout, field, field.node.description);
                    return unit;
                }
            // Builds a choice row. When the row is not expanded and the holder's style is
            // segmented, each option becomes a value and display-text pair shown in a segmented
            // control. Otherwise a picker row, given the current label, opens the choices.
            case 13:
                {
                    FormView view = (FormView) first;
                    ReportState report = (ReportState) second;
                    BoundsWithType holder = (BoundsWithType) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    layout.addView(view.createLabelRow(report, null, true));
                    boolean expanded = report.flag;
                    FieldLabel label = report.label;
                    String title = report.title;
                    FieldNode node = report.context;
                    if (!expanded && (SegmentStyle) holder.payload == SegmentStyle.SEGMENTED) {
                        Iterable options = report.entries;
                        // Presizes the list to the option count, or to 10 when the options are not
                        // a Collection.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (ChoiceOption option : (Iterable<ChoiceOption>) options) {
                            String value = option.value;
                            String text;
                            // An empty option value is shown with the default-option string, not
                            // with the option's own label.
                            if (value.length() == 0) {
                                text = view.getContext().getString(R.string.form_default_option);
                            } else {
                                FieldLabel optionLabel = option.label;
                                Context context = view.getContext();
                                context.getClass();
                                text = optionLabel.resolve(context);
                            }
                            list.add(new Pair2(value, text));
                        }
                        layout.addView(view.createSegmentedControl(report, list, title, new SegmentSelectListener(view, report, (byte) 0)));
                    } else {
                        boolean optional = JsonParser.isOptional(node);
                        layout.addView(view.createPickerRow(report, label, new PickerClickListener(layout, report, optional, holder, view)));
                    }
                    String help;
                    // Help text is the resolved label when the node has a default value and the
                    // title is empty. Otherwise it is the secondary text, falling back to the node
                    // description, which may itself be null.
                    if (node.defaultValue != null && title.length() == 0) {
                        Context context = layout.getContext();
                        context.getClass();
                        help = label.resolve(context);
                    } else {
                        help = report.secondaryText;
                        if (help == null) {
                            help = node.description;
                        }
                    }
                    view.addHelpOrError(layout, report, help);
                    return unit;
                }
            // Builds a text variable row whose multiline and monospace settings come from the
            // variable.
            case 14:
                {
                    FormView view = (FormView) first;
                    TextVariable variable = (TextVariable) second;
                    NamedFlag state = (NamedFlag) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    layout.addView(view.createLabelRow(variable, null, true));
                    int ordinal = variable.inputKind.ordinal();
                    // The input type follows the kind's ordinal: 1 gives 17 (text plus the URI
                    // variation), 2 gives 33 (text plus the email variation), and any other
                    // ordinal gives 524289 (text without suggestions).
                    int inputType = ordinal != 1 ? ordinal != 2 ? 524289 : 33 : 17;
                    layout.addView(view.createInputBox(variable, view.createTextInput(variable, state.name, variable.hint, inputType,
                            new FormInputListener(state, (byte) 0), variable.multiline, variable.monospace), null));
                    view.addHelpOrError(layout, variable, variable.spec.description);
                    return unit;
                }
            // Builds a titled section: a medium-weight title, optional help text tagged with the
            // job's item path, the prebuilt content layout, and then the first error key, if any,
            // as an error view.
            case 15:
                {
                    SyncJob job = (SyncJob) first;
                    LinearLayout content = (LinearLayout) second;
                    FormView view = (FormView) third;
                    LinearLayout layout = (LinearLayout) arg;
                    int unset = FormView.UNSET;
                    layout.getClass();
                    TextView titleView = new TextView(layout.getContext());
                    titleView.setText(job.title);
                    ToneStyles.applyTextStyle(titleView, TextStyle.BODY);
                    titleView.setTextColor(view.resolveColor(R.color.popup_title));
                    titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    layout.addView(titleView);
                    String help = job.node.description;
                    if (help != null) {
                        layout.addView(view.createSmallText(R.color.setting_message, help,
                                "form-help:".concat(CollectionUtils.joinToString(job.items, ".", null, null, null, 62))));
                    }
                    // addView throws IllegalStateException if content already has a parent, so the
                    // content layout must not be attached anywhere else.
                    layout.addView(content);
                    FieldLabel error = (FieldLabel) CollectionUtils.firstOrNull(job.keys);
                    if (error != null) {
                        layout.addView(view.createErrorView(error));
                    }
                    return unit;
                }
            // Runs the captured action on the captured clip when a view is passed in; the view
            // itself is only null-checked.
            case 18:
                {
                    PluginRunPanel panel = (PluginRunPanel) first;
                    ClipAction action = (ClipAction) second;
                    Clip clip = (Clip) third;
                    View view = (View) arg;
                    int state = PluginRunPanel.DEFAULT_MODE;
                    view.getClass();
                    panel.performAction(action, clip);
                    return unit;
                }
            // Stores the credential text as the flag's name, marks the flag enabled, and then
            // fires the primary action with the request.
            case 19:
                {
                    NamedFlag flag = (NamedFlag) first;
                    PluginSettingsRefs refs = (PluginSettingsRefs) second;
                    ClipRequest2 request = (ClipRequest2) third;
                    Credentials credentials = (Credentials) arg;
                    credentials.getClass();
                    // Credentials of any other type throw ClassCastException at this cast.
                    String text = ((TextHolder) credentials).text;
                    AtomicInteger counter = SchemaValidator.idCounter;
                    text.getClass();
                    flag.name = text;
                    flag.enabled = true;
                    refs.primaryAction.invoke(request);
                    return unit;
                }
            // Applies auth credentials to the optional value. Persistent credentials mark the
            // value present with empty text. Otherwise a nonempty secret is stored and present is
            // cleared, while an empty non-persistent secret changes nothing. The primary action
            // runs in every case.
            case 20:
                {
                    OptionalValue value = (OptionalValue) first;
                    PluginSettingsRefs refs = (PluginSettingsRefs) second;
                    ClipRequest2 request = (ClipRequest2) third;
                    Credentials credentials = (Credentials) arg;
                    credentials.getClass();
                    AuthCredentials auth = (AuthCredentials) credentials;
                    String secret = auth.secret;
                    if (auth.persistent) {
                        AtomicInteger counter = SchemaValidator.idCounter;
                        value.present = true;
                        value.value = "";
                    } else if (secret.length() > 0) {
                        AtomicInteger counter = SchemaValidator.idCounter;
                        value.value = secret;
                        if (secret.length() > 0) {
                            value.present = false;
                        }
                    }
                    refs.primaryAction.invoke(request);
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }
}
