/*
 * Builds the Android views of a plugin screen in code: a failure dialog, an uninstall dialog, a
 * collapsible technical-details block, warning and network sections, bullet rows, setting rows and
 * summary text. Every method is static and no state is shared between calls. The add methods
 * append to a caller-supplied LinearLayout through addViewWithTopMargin, so the order of the calls
 * is the order on screen. Text views are made by createTextViewWithDefaults and createTextView,
 * which apply the style, the color, the bold typeface and a MATCH_PARENT by WRAP_CONTENT layout.
 */
package app.welrizo.v1.ui.form;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import unnamed.AlertDialogParams;
import unnamed.DensityUtil;
import unnamed.Action;
import unnamed.Severity;
import unnamed.LabelItem;
import unnamed.UnaryCallback;
import unnamed.DialogClickListener;
import unnamed.FieldLabel;
import unnamed.DismissAction;
import unnamed.AppDialog;
import unnamed.PluginRowUi;
import unnamed.SharedHelpers;
import unnamed.BackingArrayList;
import unnamed.ViewSetupCallback;
import unnamed.CheckedChangeCallback;
import unnamed.BooleanHolder;
import unnamed.ContextListCallback;
import unnamed.UninstallPrompt;
import unnamed.ActionClickListener;
import unnamed.ErrorResult3;
import unnamed.CollectionUtils;
import unnamed.UrlClickableSpan;
import unnamed.NetRuleUi;
import unnamed.CollectionUtilsKt;
import unnamed.ArrayUtils;
import unnamed.ToneStyles;
import unnamed.ContextLabelMapper;
import unnamed.AppDialogBuilder;
import unnamed.DialogChoiceListener;
import unnamed.ClipboardState2;
import unnamed.ViewTooltips;
import unnamed.Unreachable;
import unnamed.TextStyle;
import unnamed.ButtonClickListener;
import unnamed.ConstraintFormatter;
import unnamed.ActionHandler;
import unnamed.NamedItem;
import unnamed.ActionDismissListener;
import unnamed.BannerLevel;

public abstract class PluginFormViews {

    /**
     * Builds a dialog with a fixed title, the error's message resolved against the activity, and
     * an OK button that has no listener. A Retry button is added only when the error is retryable
     * and a retry handler was given. One BooleanHolder is passed to both the retry listener and
     * the dismiss listener, so they hold the same flag object.
     */
    public static final AppDialog createFailureDialog(Activity activity, unnamed.ErrorResult3 error, final unnamed.Action dismiss, final unnamed.ActionHandler retry) {
        // Null check on error: getClass throws NullPointerException before any dialog work starts.
        error.getClass();
        AppDialogBuilder dialogBuilder = new AppDialogBuilder(activity);
        dialogBuilder.title(R.string.plugin_failed_title);
        String message = error.message.resolve(activity);
        // The resolved message and the dismiss listener are written as fields on this
        // AlertDialogParams object rather than through builder methods.
        AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
        params.message = message;
        dialogBuilder.positiveButton(R.string.ok, null);
        final BooleanHolder retryFlag = new BooleanHolder();
        // When retry is null, even a retryable error shows only OK.
        if (error.retryable && retry != null) {
            dialogBuilder.extraButton(R.string.retry, new DialogClickListener(retryFlag, retry, (byte) 10));
        }
        // Made with the same retryFlag instance that the Retry listener received.
        params.onDismissListener = new DismissAction(retryFlag, dismiss, (byte) 1);
        return dialogBuilder.build();
    }

    /**
     * The title is formatted with the plugin name. The confirm action is wrapped for the uninstall
     * button, and dismiss is wired as the dismiss listener. A null prompt gives a plain message
     * dialog. Otherwise a scrollable custom body lists what is deleted and what is kept, and when
     * the prompt reports usage it adds a purge checkbox that starts at clears and reports toggles
     * through clearUsage. The plugin must be non-null.
     */
    public static final AppDialog createUninstallDialog(Activity activity, unnamed.PluginRowUi plugin, unnamed.UninstallPrompt prompt, boolean clears, final unnamed.UnaryCallback clearUsage, final unnamed.Action confirm, final unnamed.Action dismiss) {
        plugin.getClass();
        AppDialogBuilder dialogBuilder = new AppDialogBuilder(activity);
        String title = activity.getString(R.string.plugin_uninstall_title, plugin.name);
        AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
        params.title = title;
        dialogBuilder.positiveButton(R.string.plugin_menu_uninstall, new DialogChoiceListener(confirm, (byte) 6));
        dialogBuilder.cancelButton(R.string.cancel);
        params.onDismissListener = new ActionDismissListener(dismiss, (byte) 1);
        // Early return: with no prompt, clears and clearUsage are never used.
        if (prompt == null) {
            dialogBuilder.message(R.string.plugin_uninstall_message);
            return dialogBuilder.build();
        }
        BackingArrayList kept = prompt.keepTarget;
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        // Padding is 24 dp at the sides, 12 dp at the top and 4 dp at the bottom, converted to
        // pixels by DensityUtil.dp.
        body.setPadding(DensityUtil.dp(24), DensityUtil.dp(12), DensityUtil.dp(24), DensityUtil.dp(4));
        body.setTag("uninstall-summary");
        // Mask 2 traced through addBodyTextWithDefaults: (2 & 2) != 0, so the primary color is
        // used, and (2 & 4) == 0, so the given 0 dp top margin is kept.
        addBodyTextWithDefaults(body, activity.getString(R.string.plugin_uninstall_deletes), 0, 2);
        // Each delete target is cast to FieldLabel and resolved into a bullet row with no trailing
        // note and a 6 dp gap. An empty list leaves only the heading.
        ListIterator deleteTargetIterator = prompt.deleteTarget.listIterator(0);
        while (deleteTargetIterator.hasNext()) {
            addBulletRow(body, ((unnamed.FieldLabel) deleteTargetIterator.next()).resolve(activity), null, 6);
        }
        // The keeps heading is added only when there is at least one kept item, so it never
        // appears alone.
        if (!kept.isEmpty()) {
            addSectionHeader(body, activity.getString(R.string.plugin_uninstall_keeps));
            ListIterator keepTargetIterator = kept.listIterator(0);
            while (keepTargetIterator.hasNext()) {
                addBulletRow(body, ((unnamed.FieldLabel) keepTargetIterator.next()).resolve(activity), null, 6);
            }
        }
        if (prompt.hasUsage) {
            CheckBox purge = new CheckBox(activity);
            purge.setText(R.string.plugin_uninstall_purge_usage);
            // Color.BLACK is passed as the default for the theme's primary text color.
            purge.setTextColor(ToneStyles.resolveThemeColor(activity, android.R.attr.textColorPrimary, Color.BLACK));
            ToneStyles.applyTextStyle(purge, unnamed.TextStyle.BODY);
            // The checked state is set before the listener is attached, so this initial value is
            // not reported through clearUsage.
            purge.setChecked(clears);
            purge.setTag("uninstall-purge");
            purge.setOnCheckedChangeListener(new CheckedChangeCallback(clearUsage, (byte) 3));
            addViewWithTopMargin(body, purge, 8);
        }
        // ScrollView holds a single child; the whole body goes in it so long lists can scroll
        // inside the dialog.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(body);
        params.view = scroll;
        return dialogBuilder.build();
    }

    /**
     * Appends a tappable header and, below it, a hidden container of "label: value" lines. Id and
     * digest are selectable, backend is not, and basic capabilities are added only when the list
     * is non-empty. The header's click listener receives both the container and the chevron.
     * Details must be non-null.
     */
    public static final void addTechnicalDetails(LinearLayout form, Context context, unnamed.PluginDetails details) {
        details.getClass();
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Starts GONE; the container is handed only to the header's click listener.
        container.setVisibility(View.GONE);
        addLabeledLine(container, context, R.string.plugin_package_id, details.id, true);
        addLabeledLine(container, context, R.string.plugin_backend, details.backend, false);
        addLabeledLine(container, context, R.string.plugin_package_digest, details.digest, true);
        // The capability labels come from itemLabels and are joined with the localized list
        // separator.
        if (!((List) details.basicPermissions).isEmpty()) {
            addLabeledLine(container, context, R.string.plugin_basic_capabilities, CollectionUtils.joinToString(itemLabels(context, (List) details.basicPermissions), context.getString(R.string.plugin_list_separator), null, null, null, 62), false);
        }
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp is the common Android minimum touch target height.
        header.setMinimumHeight(DensityUtil.dp(48));
        header.setTag("technical-toggle");
        // Defaults 8 keeps the given BODY style and secondary color, and turns bold off.
        View titleView = createTextViewWithDefaults(context, context.getString(R.string.plugin_technical_details), unnamed.TextStyle.BODY, ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), 8);
        // Zero width with weight 1 takes all spare width, which puts the chevron at the end of the
        // row.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        header.addView(titleView);
        ImageView chevron = new ImageView(context);
        chevron.setImageResource(R.drawable.ic_chevron_down);
        header.addView(chevron);
        header.setOnClickListener(new ActionClickListener(container, chevron, (byte) 26));
        // Header gets a 12 dp gap and the container 0 dp, so the container sits directly under the
        // header when shown.
        addViewWithTopMargin(form, header, 12);
        addViewWithTopMargin(form, container, 0);
    }

    /**
     * The head of a package review: the package id and version, e.g. "com.example.tool 1.2.0",
     * then the author and the names of its functions, each left out when there is none.
     */
    public static final void addIdentityHeader(LinearLayout parent, Context context, unnamed.PluginIdentity identity) {
        // The id and version line is primary-colored with an 8 dp gap; the author and entries
        // lines are secondary-colored and follow at 2 dp. An empty but non-null author still adds
        // a line.
        addBodyText(parent, identity.id + " " + identity.version, false, 8);
        if (identity.author != null) {
            addBodyText(parent, identity.author, true, 2);
        }
        if (!identity.entries.isEmpty()) {
            addBodyText(parent, CollectionUtils.joinToString(identity.entries, context.getString(R.string.plugin_list_separator), null, null, null, 62), true, 2);
        }
    }

    /** The labels of a list of NamedItem rows, in order. */
    public static final List itemLabels(Context context, List items) {
        // Presized to the input size. Each element is cast to NamedItem, so any other type throws
        // ClassCastException.
        ArrayList labels = new ArrayList(items.size());
        for (Object item : items) {
            labels.add(((unnamed.NamedItem) item).label.resolve(context));
        }
        return labels;
    }

    public static final void addLabeledLine(LinearLayout parent, Context context, int label, String value, boolean copyable) {
        // Shows "Label: value" in SMALL style and secondary color, not bold. A copyable line is
        // made selectable so its text can be selected and copied, and it gets a 4 dp gap.
        TextView text = createTextViewWithDefaults(context, ConstraintFormatter.concatThree(context.getString(label), ": ", value), unnamed.TextStyle.SMALL, ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY), 8);
        text.setTextIsSelectable(copyable);
        addViewWithTopMargin(parent, text, 4);
    }

    /**
     * Adds nothing for an empty list. Otherwise a WARNING card with a 12 dp gap is filled by a
     * ContextListCallback built from the context, the warnings and the dropped flag.
     */
    public static final void addWarningSection(LinearLayout parent, Context context, List warnings, boolean droppedWarnings) {
        if (warnings.isEmpty()) {
            return;
        }
        ContextListCallback content = new ContextListCallback((byte) 1, context, warnings, droppedWarnings);
        addCard(parent, unnamed.BannerLevel.WARNING, 12, content);
    }

    /**
     * The two lines are independent. If classes is empty but localNetwork is set, the
     * local-network line is the first added and gets 8 dp, not 14.
     */
    public static final void addSendsToSection(LinearLayout parent, Context context, ArrayList classes, boolean localNetwork) {
        if (!classes.isEmpty()) {
            String targets = CollectionUtils.joinToString(classes, context.getString(R.string.plugin_list_separator), null, null, new ContextLabelMapper(context, (byte) 3), 30);
            // Defaults 14 is 2|4|8, so the null style becomes BODY, the 0 color becomes the
            // theme's primary color, and bold is off.
            View targetView = createTextViewWithDefaults(context, context.getString(R.string.plugin_sends_to, targets), null, 0, 14);
            targetView.setTag("sends-to");
            addViewWithTopMargin(parent, targetView, 14);
        }
        if (localNetwork) {
            View useText = createTextViewWithDefaults(context, context.getString(R.string.plugin_local_network_note), null, 0, 14);
            useText.setTag("local-network");
            addViewWithTopMargin(parent, useText, 8);
        }
    }

    /**
     * Existing LinearLayout.LayoutParams are reused, so sizes and weight set earlier survive and
     * only the top margin is overwritten. Any other params type is replaced by MATCH_PARENT by
     * WRAP_CONTENT. The dp value is converted to pixels. As with any addView, the view must not
     * already have a parent.
     */
    public static final void addViewWithTopMargin(LinearLayout linearLayout, View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        layoutParams2 = layoutParams2 == null ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) : layoutParams2;
        layoutParams2.topMargin = DensityUtil.dp(i);
        view.setLayoutParams(layoutParams2);
        linearLayout.addView(view);
    }

    /**
     * Each NamedItem becomes a bullet row, with the localized optional note for optional items.
     * The first row gets an 8 dp gap and each later row 6 dp.
     */
    public static final void addOptionalItemRows(LinearLayout linearLayout, Context context, List list) {
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            int i2 = i + 1;
            // The counter goes negative only after wrapping past Integer.MAX_VALUE items; then
            // throwIndexOverflow is called.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            unnamed.NamedItem namedItem = (unnamed.NamedItem) obj;
            addBulletRow(linearLayout, namedItem.label.resolve(context), namedItem.optional ? context.getString(R.string.plugin_optional) : null, i == 0 ? 8 : 6);
            i = i2;
        }
    }

    /**
     * Each rule becomes a row made of the allow or deny word, a space, then its parts mapped to
     * labels and joined by the separator. For example, an allow rule with parts a and b gives
     * "<allow> <a><sep><b>". Local rules get the local note, and the gaps are 8 dp for the first
     * row and 6 dp after.
     */
    public static final void addNetworkRows(LinearLayout linearLayout, Context context, List list) {
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            unnamed.NetRuleUi netRuleUi = (unnamed.NetRuleUi) next;
            int i3 = netRuleUi.allow ? R.string.plugin_net_allow : R.string.plugin_net_deny;
            String string = context.getString(R.string.plugin_list_separator);
            // Null check on the separator, which is read again for every rule.
            string.getClass();
            addBulletRow(linearLayout, SharedHelpers.concatThree(context.getString(i3), " ", CollectionUtils.joinToString(netRuleUi.parts, string, null, null, new ContextLabelMapper(context, (byte) 4), 30)), netRuleUi.local ? context.getString(R.string.plugin_net_local) : null, i == 0 ? 8 : 6);
            i = i2;
        }
    }

    /**
     * Builds a horizontal row: a 5 dp dot, the label filling the remaining width and, when str2 is
     * non-null, a small secondary-colored note at the end with an 8 dp start margin. The row is
     * then appended to the parent with a top margin of i dp.
     */
    public static final void addBulletRow(LinearLayout linearLayout, String str, String str2, int i) {
        LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        View dot = new View(linearLayout2.getContext());
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL; with equal 5 dp sides the dot is a circle.
        gradientDrawable.setShape(1);
        Context context = dot.getContext();
        context.getClass();
        gradientDrawable.setColor(ToneStyles.resolveThemeColor(context, android.R.attr.textColorSecondary, Color.GRAY));
        dot.setBackground(gradientDrawable);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp(5), DensityUtil.dp(5));
        // Moves the dot 8 dp down from the top of the row.
        layoutParams.topMargin = DensityUtil.dp(8);
        layoutParams.setMarginStart(DensityUtil.dp(4));
        layoutParams.setMarginEnd(DensityUtil.dp(10));
        linearLayout2.addView(dot, layoutParams);
        // Defaults 14 gives BODY style, the primary color and no bold, so the null and 0 arguments
        // are replaced.
        View label = createTextViewWithDefaults(linearLayout2.getContext(), str, null, 0, 14);
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        linearLayout2.addView(label);
        if (str2 != null) {
            View alternative = createTextViewWithDefaults(linearLayout2.getContext(), str2, unnamed.TextStyle.SMALL, ToneStyles.resolveThemeColor(linearLayout2.getContext(), android.R.attr.textColorSecondary, Color.GRAY), 8);
            ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMarginStart(DensityUtil.dp(8));
            alternative.setLayoutParams(layoutParams2);
            linearLayout2.addView(alternative);
        }
        addViewWithTopMargin(linearLayout, linearLayout2, i);
    }

    /**
     * Builds a clickable row that runs action on tap: a single-line title, an optional subtitle,
     * an optional state text colored by tone, and a trailing arrow. Its content description joins
     * the non-empty texts. Title, subtitle and tag must be non-null, tag whenever a subtitle or
     * state view is made. Tone must be non-null whenever the state has text.
     */
    public static final LinearLayout createSettingRow(Context context, String title, unnamed.FieldLabel subtitle, unnamed.LabelItem state, unnamed.Severity tone, String tag, final unnamed.Action action) {
        title.getClass();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setMinimumHeight(DensityUtil.dp(56));
        linearLayout.setPadding(DensityUtil.dp(20), DensityUtil.dp(8), DensityUtil.dp(20), DensityUtil.dp(8));
        // Reads the theme's selectableItemBackground drawable. The TypedArray is recycled right
        // after the read, and the drawable stays in use.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable background = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        linearLayout.setBackground(background);
        linearLayout.setClickable(true);
        linearLayout.setTag(tag);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(context);
        textView.setText(title);
        ToneStyles.applyTextStyle(textView, unnamed.TextStyle.LARGE);
        textView.setTextColor(context.getColor(R.color.setting_title));
        textView.setMaxLines(1);
        TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
        textView.setEllipsize(at);
        linearLayout2.addView(textView);
        String a2 = subtitle.resolve(context);
        if (!(a2 == null || a2.length() == 0)) {
            TextView textView2 = new TextView(context);
            textView2.setText(a2);
            ToneStyles.applyTextStyle(textView2, unnamed.TextStyle.SMALL);
            // Orange only when tone is ATTENTION and a state was given; for example ATTENTION with
            // a null state falls back to setting_message.
            textView2.setTextColor(context.getColor((tone != unnamed.Severity.ATTENTION || state == null) ? R.color.setting_message : R.color.orange));
            textView2.setMaxLines(2);
            textView2.setEllipsize(at);
            textView2.setTag(tag.concat(":subtitle"));
            linearLayout2.addView(textView2);
        }
        // The weighted zero-width text column leaves the state and the arrow at their wrap-content
        // widths at the end.
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // With a null state, or one that resolves empty, no state view is made and tone is not
        // read here.
        String a3 = state != null ? state.resolve(context) : null;
        if (a3 != null && a3.length() != 0) {
            TextView textView3 = new TextView(context);
            textView3.setText(a3);
            ToneStyles.applyTextStyle(textView3, unnamed.TextStyle.BODY);
            // State color follows the tone's position in its enum
            int stateColor;
            // Ordinals 0, 1 and 2 map to setting_message, green and orange; any other ordinal goes
            // to Unreachable.throwNoBranch. A null tone throws NullPointerException here.
            switch (tone.ordinal()) {
                case 0:
                    stateColor = R.color.setting_message;
                    break;
                case 1:
                    stateColor = R.color.green;
                    break;
                case 2:
                    stateColor = R.color.orange;
                    break;
                default:
                    Unreachable.throwNoBranch();
                    return null;
            }
            textView3.setTextColor(context.getColor(stateColor));
            textView3.setMaxLines(1);
            textView3.setEllipsize(at);
            // The state text stays at the trailing edge in both
            // layout directions.
            textView3.setGravity(Gravity.END);
            textView3.setTag(tag.concat(":state"));
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtil.dp(12));
            linearLayout.addView(textView3, layoutParams);
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.icon_arrow_right);
        // The arrow stays out of accessibility; the row's own content description speaks for it.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtil.dp(20), DensityUtil.dp(20));
        layoutParams2.setMarginStart(DensityUtil.dp(4));
        linearLayout.addView(imageView, layoutParams2);
        linearLayout.setOnClickListener(new ButtonClickListener(action, (byte) 7));
        // filterNotNull drops a missing subtitle or state, and the loop below drops empty strings.
        // For example, title "Sync", subtitle "" and state "On" give "Sync, On".
        List localParts = unnamed.ArrayUtils.filterNotNull(new String[]{title, a2, a3});
        ArrayList result = new ArrayList();
        int i = 0;
        int size = localParts.size();
        while (i < size) {
            Object element = localParts.get(i);
            i++;
            if (((String) element).length() > 0) {
                result.add(element);
            }
        }
        linearLayout.setContentDescription(CollectionUtils.joinToString(result, ", ", null, null, null, 62));
        ViewTooltips.attach(linearLayout, new ViewSetupCallback((byte) 7));
        return linearLayout;
    }

    /**
     * Defaults 12 is 4|8, so the 0 color becomes the primary color and bold is off, with TITLE
     * style and a 16 dp gap. The view is returned to the caller.
     */
    public static final TextView addSectionHeader(LinearLayout parent, String title) {
        TextView view = createTextViewWithDefaults(parent.getContext(), title, unnamed.TextStyle.TITLE, 0, 12);
        addViewWithTopMargin(parent, view, 16);
        return view;
    }

    /**
     * NORMAL uses the theme's primary text color; every other level uses ToneStyles.toneTextColor.
     * Defaults 8 keeps TITLE and that color, turns bold off, and the gap is 0 dp.
     */
    public static final void addStatusTitle(LinearLayout parent, String text, unnamed.BannerLevel level) {
        text.getClass();
        int color = level == unnamed.BannerLevel.NORMAL ? ToneStyles.resolveThemeColor(parent.getContext(), android.R.attr.textColorPrimary, Color.BLACK) : ToneStyles.toneTextColor(parent.getContext(), level);
        TextView view = createTextViewWithDefaults(parent.getContext(), text, unnamed.TextStyle.TITLE, color, 8);
        addViewWithTopMargin(parent, view, 0);
    }

    /**
     * The secondary flag picks textColorSecondary with gray as the default, otherwise
     * textColorPrimary with black. Defaults 8 keeps BODY and turns bold off.
     */
    public static final TextView addBodyText(LinearLayout parent, String text, boolean secondary, int topDp) {
        text.getClass();
        int color = secondary ? ToneStyles.resolveThemeColor(parent.getContext(), android.R.attr.textColorSecondary, Color.GRAY) : ToneStyles.resolveThemeColor(parent.getContext(), android.R.attr.textColorPrimary, Color.BLACK);
        TextView view = createTextViewWithDefaults(parent.getContext(), text, unnamed.TextStyle.BODY, color, 8);
        addViewWithTopMargin(parent, view, topDp);
        return view;
    }

    // Bits of defaultsMask: 2 keeps primary color, 4 uses the default top margin.
    public static TextView addBodyTextWithDefaults(LinearLayout linearLayout, String text, int i, int defaultsMask) {
        // Traces: mask 2 with i 0 gives primary and 0 dp; mask 4 gives secondary and 8 dp whatever
        // i is; mask 0 gives secondary and i dp.
        return addBodyText(linearLayout, text, (defaultsMask & 2) == 0, (defaultsMask & 4) != 0 ? 8 : i);
    }

    /**
     * Joins items with ", ", then the version, then a homepage link label, with an em space
     * (U+2003) between the parts that are present. For example, items a and b with version 1.0 and
     * no URL give "a, b", an em space, then "1.0". With all three absent the view is hidden.
     */
    public static final void bindSummaryText(TextView view, List items, String version, String str) {
        items.getClass();
        Context context = view.getContext();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!items.isEmpty()) {
            String str2 = CollectionUtils.joinToString(items, ", ", null, null, null, 62);
            if (spannableStringBuilder.length() > 0) {
                spannableStringBuilder.append("\u2003");
            }
            spannableStringBuilder.append(str2);
        }
        if (version != null) {
            if (spannableStringBuilder.length() > 0) {
                spannableStringBuilder.append("\u2003");
            }
            spannableStringBuilder.append(version);
        }
        if (str != null) {
            String string = context.getString(R.string.plugin_detail_homepage);
            string.getClass();
            if (spannableStringBuilder.length() > 0) {
                spannableStringBuilder.append("\u2003");
            }
            spannableStringBuilder.append(string);
            // The span covers only the label just appended. For example, a length of 12 after an
            // 8-character label gives 4 to 12. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(new UrlClickableSpan(context, str), spannableStringBuilder.length() - string.length(), spannableStringBuilder.length(), 33);
            // Without this the link span does not receive clicks. It is set only when a URL is
            // given, and a movement method set earlier is not reset when there is none.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(spannableStringBuilder);
        view.setVisibility(spannableStringBuilder.length() > 0 ? View.VISIBLE : View.GONE);
    }

    // Bits of defaults: 2 uses BODY style, 4 uses the primary text color, 8 turns bold off.
    public static TextView createTextViewWithDefaults(Context context, CharSequence text, unnamed.TextStyle style, int i, int defaults) {
        // Traces: 14 gives BODY, the primary color and no bold; 8 keeps the given style and color
        // and turns bold off; 0 keeps everything and stays bold.
        if ((defaults & 2) != 0) {
            style = unnamed.TextStyle.BODY;
        }
        if ((defaults & 4) != 0) {
            i = ToneStyles.resolveThemeColor(context, android.R.attr.textColorPrimary, Color.BLACK);
        }
        return createTextView(context, text, style, i, (defaults & 8) == 0);
    }

    public static final TextView createTextView(Context context, CharSequence text, unnamed.TextStyle style, int i, boolean bold) {
        // Null checks on context and text before the view is built.
        context.getClass();
        text.getClass();
        TextView textView = new TextView(context);
        textView.setText(text);
        ToneStyles.applyTextStyle(textView, style);
        textView.setTextColor(i);
        if (bold) {
            // Bold is applied on top of the current typeface so its family is
            // kept.
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        // Because these are LinearLayout.LayoutParams, addViewWithTopMargin reuses them and only
        // sets the top margin.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Builds a padded card with a rounded background. For any level other than NORMAL a 20 dp tone
     * icon comes first, then a weighted vertical column filled by content. The card is appended to
     * the parent with topDp and returned.
     */
    public static final LinearLayout addCard(LinearLayout parent, unnamed.BannerLevel level, int topDp, final unnamed.UnaryCallback content) {
        Context context = parent.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(DensityUtil.dp(12), DensityUtil.dp(12), DensityUtil.dp(12), DensityUtil.dp(12));
        context.getClass();
        linearLayout.setBackground(ToneStyles.createRoundedBackground(context, 12));
        if (level != unnamed.BannerLevel.NORMAL) {
            ImageView imageView = ToneStyles.createToneIcon(context, level);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp(20), DensityUtil.dp(20));
            layoutParams.setMarginEnd(DensityUtil.dp(10));
            linearLayout.addView(imageView, layoutParams);
        }
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        // The content is filled in before the card is attached to the parent.
        content.invoke(linearLayout2);
        addViewWithTopMargin(parent, linearLayout, topDp);
        return linearLayout;
    }
}
