/*
 * Shows a detail page for one integration setting, picked by the "integration_id" intent extra.
 * initView finds that item in the built settings list and appends headers, parameter cards, code
 * samples and field tables to the binding's contentLayout through addHeader, addBlock,
 * addTextSection and addFieldTable. Each helper appends, so the order of calls in initView is the
 * order on screen. For the two copy types it also adds a link generator whose state (clipId,
 * generatorOption, targetId, targetName) is saved in onSaveInstanceState and read back in
 * initView. refreshLinkState turns that state into generatedLink, updates the link text and the
 * captured "Data / Data URI" cell, and enables Copy and Open only when the link parses.
 */
package app.welrizo.v1.ui.settings;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.DeeplinkManager;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityClickHandler;
import unnamed.AppHelper;
import unnamed.BaseAppActivity;
import unnamed.ClickHandler5;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.DensityUtil;
import unnamed.DeviceStatusStore;
import unnamed.DialogClickHandler;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Failure2;
import unnamed.Formats;
import unnamed.IntegrationClickHandler;
import unnamed.TermsBinding;
import unnamed.IntegrationSettings;
import unnamed.Pair2;
import unnamed.ParamSpec;
import unnamed.PatternHolder;
import unnamed.ReflectionSupport;
import unnamed.RegexMatch;
import unnamed.SeekableDataInput;
import unnamed.SelectorComparator;
import unnamed.SettingItem;
import unnamed.SharedHelpers;
import unnamed.SpinnerItemSelectedListener;
import unnamed.StringIndentKt;
import unnamed.StringUtils;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TokenTransform;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewTooltips;

public final class IntegrationDetailActivity extends BaseAppActivity<IntegrationSettings> {

    /**
     * Holds the single property reference for "binding"; getBinding reads element 0, so the static
     * block must fill the array before any binding access.
     */
    public static final SeekableDataInput[] $$delegatedProperties;

    public static final AppHelper Companion;

    static {
        // The reference names the "binding" property and its getter signature; it is the only
        // element stored in $$delegatedProperties.
        SyntheticJavaPropertyReference binding = new SyntheticJavaPropertyReference(IntegrationDetailActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/ActivityIntegrationDetailBinding;", 0);
        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new SeekableDataInput[]{binding};
        Companion = new AppHelper((byte) 18);
    }

    /**
     * Supplies the view binding through getValue; getBinding passes it this activity and the
     * binding property reference.
     */
    public final ViewResolver bindingDelegate;

    /**
     * Id of the clip the generated link refers to, taken from "selected_clip_id" or the "clip_id"
     * extra; null means no clip is chosen, and refreshLinkState then produces an empty link.
     */
    public String clipId;
    /**
     * Last link built for the page: it starts as the setting's url in initView and is replaced by
     * refreshLinkState; an empty value leaves Copy and Open disabled after a refresh.
     */
    public String generatedLink;

    /**
     * Spinner position copied in refreshLinkState so that onSaveInstanceState can store it under
     * "generator_option".
     */
    public int generatorOption;
    /**
     * Recipient sent as the "to" query parameter for QuickCopy; "all" is the default when nothing
     * was saved.
     */
    public String targetId;
    /**
     * Display name cached for targetId; when it is null, initView looks a name up in the device
     * list instead.
     */
    public String targetName;
    /**
     * Value cell of the "Data / Data URI" table row, set by addFieldTable and rewritten by
     * refreshLinkState; it stays null when that row is not built.
     */
    public TextView dataUriView;

    /**
     * Passes the layout resource to the base class; generatedLink starts empty and targetId starts
     * at "all" before initView runs.
     */
    public IntegrationDetailActivity() {
        super(R.layout.activity_integration_detail);
        this.bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 3), (byte) 0);
        this.generatedLink = "";
        this.targetId = "all";
    }

    /**
     * Resolves the binding through bindingDelegate; the getClass call throws NullPointerException
     * if the delegate yields null, so callers never get a null binding.
     */
    public final TermsBinding getBinding() {
        SeekableDataInput property = $$delegatedProperties[0];
        Object value = this.bindingDelegate.getValue(this, property);
        value.getClass();
        return (TermsBinding) value;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().backImage;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        IntegrationSettings settings = getViewModel();
        // Builds the full settings list so that the requested entry can be picked out by its type
        // name.
        ArrayList settingItems = IntegrationSettings.buildIntegrationSettings(this, null, true);
        int size = settingItems.size();
        int index = 0;
        Object found;
        // Linear search that stops at the first item whose type name equals the "integration_id"
        // extra; if nothing matches, including when the list is empty, found ends as null.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = settingItems.get(index);
            index++;
        } while (!Intrinsics.areEqual(((SettingItem) found).type.getName(), getIntent().getStringExtra("integration_id")));
        SettingItem settingItem = (SettingItem) found;
        // An unknown id closes the screen before any view is filled in.
        if (settingItem == null) {
            finish();
            return;
        }
        SettingType settingType2 = settingItem.type;
        // bl is true only for a non-empty url. It later decides the copy button label, whether
        // Open is visible and whether the automation table gets a Data row or MIME and extra rows.
        boolean bl = settingItem.url.length() > 0;
        // A saved selection takes priority over the "clip_id" extra, so a clip picked on this
        // screen survives recreation instead of reverting to the launch value.
        String saved = savedInstanceState != null ? savedInstanceState.getString(
                "selected_clip_id") : null;
        if (saved == null) {
            saved = getIntent().getStringExtra("clip_id");
        }
        clipId = saved;
        // Seeds generatedLink with the plain url; for the copyable types, refreshLinkState
        // overwrites it at the end of initView.
        this.generatedLink = settingItem.url;
        // Only CopyToClipboard and QuickCopy get the interactive link generator near the end of
        // initView.
        boolean copyable = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CopyToClipboard.INSTANCE)
                || Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE);
        String string = "";
        int conditions = 0;
        String example;
        // Each branch fixes three things for its type: the system-entry text, the example that
        // appears in the code block, in the Data row and in the copy handler, and the resource for
        // the conditions section.
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.OpenQuickInput.INSTANCE)) {
            string = getString(R.string.integration_input_how, settingItem.url);
            string.getClass();
            example = settingItem.url;
            conditions = R.string.integration_input_conditions;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.OpenClipHistory.INSTANCE)) {
            string = getString(R.string.integration_history_how, settingItem.url);
            string.getClass();
            example = Formats.appendSuffix(settingItem.url, "?filter=example");
            conditions = R.string.integration_history_conditions;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CopyToClipboard.INSTANCE)) {
            string = getString(R.string.integration_select_hint);
            string.getClass();
            example = Formats.appendSuffix(settingItem.url, "?clip_id=<clip_id>&format=plain_text");
            conditions = R.string.integration_copy_description;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
            string = getString(R.string.integration_select_hint);
            string.getClass();
            example = Formats.appendSuffix(settingItem.url, "?clip_id=<clip_id>&channel=nearby&to=<device_id>");
            conditions = R.string.integration_send_confirmation;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CleanupHistory.INSTANCE)) {
            string = getString(R.string.integration_cleanup_config);
            string.getClass();
            example = Formats.appendSuffix(settingItem.url, "?mode=age&older_than_days=30");
            conditions = R.string.integration_cleanup_protection;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE)) {
            string = getString(R.string.integration_capture_how, getString(R.string.quick_copy));
            string.getClass();
            // The snippet is built from this app's package name and the QuickCopyActivity class
            // name, so the sample targets the installed app directly.
            example = StringIndentKt.trimIndent(
                    "\n                    Intent(Intent.ACTION_SEND).apply {\n                        setClassName(\"" +
                            getPackageName() + "\", \"" + QuickCopyActivity.class.getName() +
                            "\")\n                        type = \"image/png\"\n                        putExtra(Intent.EXTRA_STREAM, imageUri)\n                        clipData = ClipData.newRawUri(\"\", imageUri)\n                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)\n                    }.also { startActivity(it) }\n                    ");
            conditions = R.string.integration_capture_conditions;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE)) {
            string = getString(R.string.integration_selection_how, getString(R.string.quick_copy_text));
            string.getClass();
            example = StringIndentKt.trimIndent(
                    "\n                    Intent(Intent.ACTION_PROCESS_TEXT).apply {\n                        setClassName(\"" +
                            getPackageName() + "\", \"" + QuickCopyTextActivity.class.getName() +
                            "\")\n                        type = \"text/plain\"\n                        putExtra(Intent.EXTRA_PROCESS_TEXT, \"example\")\n                    }.also { startActivity(it) }\n                    ");
            conditions = R.string.integration_selection_conditions;
        } else {
            // Any other type stops here, leaving the page without title, sections or click
            // handlers.
            return;
        }
        getBinding().titleText.setText(settingItem.title);
        // ActivityClickHandler with tag 0 handles the back image; the same class with tag 1 is
        // attached to Open at the end of initView.
        getBinding().backImage.setOnClickListener(new ActivityClickHandler(this, (byte) 0));
        Integer n;
        // Only OpenQuickInput and CaptureContent carry a requirement note; for every other type
        // the header text is hidden.
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.OpenQuickInput.INSTANCE)) {
            n = R.string.integration_input_requirement;
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE)) {
            n = R.string.integration_capture_requirement;
        } else {
            n = null;
        }
        getBinding().headerText.setVisibility(n != null ? View.VISIBLE : View.GONE);
        if (n != null) {
            int nn = n;
            getBinding().headerText.setText(nn);
        }
        // Flag 12 has bit 8 set, so addTextSection passes isSubsection false and this section gets
        // a top-level 18sp header.
        addTextSection(this, R.string.integration_detail_function, settingItem.description, 12);
        // The two collection parameters are shared; they are appended after the type-specific ones
        // only for OpenQuickInput and OpenClipHistory.
        List listOfArray1 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                new ParamSpec("collection_id", "String", R.string.integration_param_collection_id, 0, null, 24),
                new ParamSpec("collection_name", "String", R.string.integration_param_collection_name, 0, null, 24)});
        Iterable listOfArray2;
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.OpenQuickInput.INSTANCE)) {
            listOfArray2 = CollectionUtils.plus(
                    CollectionUtilsKt.listOfArray(new ParamSpec[]{
                            new ParamSpec("mode", "String", R.string.integration_param_mode, 0, "default", 8),
                            new ParamSpec("filter", "String", R.string.integration_param_input_filter, 0, null, 24)}),
                    listOfArray1);
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.OpenClipHistory.INSTANCE)) {
            listOfArray2 = CollectionUtils.plus(CollectionUtilsKt.listOf(new ParamSpec("filter", "String", R.string.integration_param_filter, 0, null, 24)), listOfArray1);
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CopyToClipboard.INSTANCE)) {
            // clip_id is the one required input for both copy types, and refreshLinkState appends
            // a parameter of the same name.
            listOfArray2 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                    new ParamSpec("clip_id", "String", R.string.integration_param_clip_id, R.string.integration_required, null, 16),
                    new ParamSpec("format", "String", R.string.integration_param_format, 0, "original", 8)});
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
            // The documented defaults "auto" and "all" match the spinner's first value and the
            // targetId fallback used when nothing was saved.
            listOfArray2 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                    new ParamSpec("clip_id", "String", R.string.integration_param_clip_id, R.string.integration_required, null, 16),
                    new ParamSpec("channel", "String", R.string.integration_param_channel, 0, "auto", 8),
                    new ParamSpec("to", "String", R.string.integration_param_to, 0, "all", 8)});
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CleanupHistory.INSTANCE)) {
            listOfArray2 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                    new ParamSpec("mode", "String", R.string.integration_param_cleanup_mode, 0, null, 24),
                    new ParamSpec("older_than_days", "UInt64", R.string.integration_param_days, R.string.integration_conditional, null, 16),
                    new ParamSpec("keep_latest", "UInt64", R.string.integration_param_keep, R.string.integration_conditional, null, 16),
                    new ParamSpec("types", "String", R.string.integration_param_types, 0, null, 24),
                    new ParamSpec("source_app", "String", R.string.integration_param_source_app, 0, null, 24),
                    new ParamSpec("source_missing", "Boolean", R.string.integration_param_source_missing, 0, null, 24),
                    new ParamSpec("from_ms / before_ms", "Int64", R.string.integration_param_time, 0, null, 24),
                    new ParamSpec("min_bytes / max_bytes", "Int64", R.string.integration_param_size, 0, null, 24)});
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE)) {
            listOfArray2 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                    new ParamSpec("action", "String", R.string.integration_param_share_action, R.string.integration_required, null, 16),
                    new ParamSpec("type", "String", R.string.integration_param_share_mime, R.string.integration_required, null, 16),
                    new ParamSpec("EXTRA_TEXT", "CharSequence", R.string.integration_param_text, R.string.integration_conditional, null, 16),
                    new ParamSpec("EXTRA_STREAM", "Uri / ArrayList<Uri>", R.string.integration_param_stream, R.string.integration_conditional, null, 16),
                    new ParamSpec("ClipData", "ClipData", R.string.integration_param_clipdata, 0, null, 24),
                    new ParamSpec("data", "Uri", R.string.integration_param_content_data, R.string.integration_conditional, null, 16),
                    new ParamSpec(R.string.integration_param_read_grant, R.string.integration_conditional, "FLAG_GRANT_READ_URI_PERMISSION", "Int", "0")});
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE)) {
            listOfArray2 = CollectionUtilsKt.listOfArray(new ParamSpec[]{
                    new ParamSpec("action", "String", R.string.integration_param_process_action, R.string.integration_required, null, 16),
                    new ParamSpec("type", "String", R.string.integration_param_process_mime, R.string.integration_required, null, 16),
                    new ParamSpec("EXTRA_PROCESS_TEXT", "CharSequence", R.string.integration_param_selected_text, R.string.integration_conditional, null, 16),
                    new ParamSpec("EXTRA_TEXT", "CharSequence", R.string.integration_param_shared_text, R.string.integration_conditional, null, 16)});
        } else {
            listOfArray2 = EmptyList.INSTANCE;
        }
        Iterable<ParamSpec> parameterSpecs = (Iterable<ParamSpec>) listOfArray2;
        // Parameter cards follow the Inputs header; an empty list leaves the header with no cards
        // under it.
        addHeader(R.string.integration_detail_inputs, false);
        // Each card is a rounded vertical LinearLayout with three lines: the monospace parameter
        // name, a meta line, and the highlighted description.
        for (ParamSpec parameterSpec : parameterSpecs) {
            ViewGroup contentLayout = getBinding().contentLayout;
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(DensityUtil.toPixels(12), DensityUtil.toPixels(10), DensityUtil.toPixels(12), DensityUtil.toPixels(10));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius((float) DensityUtil.toPixels(8));
            drawable.setColor(linearLayout.getContext().getColor(R.color.segment_bg));
            linearLayout.setBackground(drawable);
            TextView nameLabel = new TextView(linearLayout.getContext());
            String name = parameterSpec.name;
            int labelRes = parameterSpec.labelRes;
            nameLabel.setText(name);
            nameLabel.setTextSize(13.0f);
            nameLabel.setTypeface(Typeface.MONOSPACE);
            nameLabel.setTextColor(nameLabel.getContext().getColor(R.color.integration_code_keyword));
            nameLabel.setTextIsSelectable(true);
            linearLayout.addView(nameLabel);
            TextView metaLabel = new TextView(linearLayout.getContext());
            // The meta line joins label, type and formatted default with " · " and drops a missing
            // default. For example, label L, type String and a default give "L · String · "
            // followed by the default text.
            String string3 = getString(labelRes);
            String str14 = parameterSpec.type;
            String defaultValue = parameterSpec.defaultValue;
            String string4 = defaultValue != null ? getString(
                    R.string.integration_default_value, defaultValue) : null;
            String jj = CollectionUtils.joinToString(
                    ArraysKt.filterNotNull(new String[]{string3, str14, string4}), " \u00b7 ",
                    null, null, null, 62);
            SpannableString obj = new SpannableString(jj);
            // Bolds the first getString(labelRes).length() characters, which is exactly the label
            // because it is the first joined part; 1 is Typeface.BOLD and 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            obj.setSpan(new StyleSpan(1), 0, getString(labelRes).length(), 33);
            metaLabel.setText(obj);
            metaLabel.setTextSize(12.0f);
            metaLabel.setTextColor(metaLabel.getContext().getColor(R.color.secondary_text));
            metaLabel.setPadding(0, DensityUtil.toPixels(4), 0, DensityUtil.toPixels(6));
            linearLayout.addView(metaLabel);
            TextView descView = new TextView(linearLayout.getContext());
            String d = getString(parameterSpec.descriptionRes);
            d.getClass();
            // Descriptions pass through highlightCode so that parameter names and values mentioned
            // in the prose stand out.
            descView.setText(highlightCode(d));
            descView.setTextSize(14.0f);
            descView.setTextColor(descView.getContext().getColor(R.color.primary_text));
            descView.setLineSpacing(DensityUtil.toPixels(3), 1.0f);
            descView.setTextIsSelectable(true);
            linearLayout.addView(descView);
            // Each parameter card fills the width and is separated from the next by a 6dp margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtil.toPixels(6);
            contentLayout.addView(linearLayout, params);
        }
        // Only QuickCopy gets a table explaining the three channel values; each left cell pairs
        // the raw value with its localized name, such as "nearby · " followed by the nearby label.
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
            Pair2[] pairArr4 = new Pair2[3];
            pairArr4[0] = new Pair2(StringUtils.concat("auto \u00b7 ", getString(R.string.integration_channel_auto)), getString(R.string.integration_channel_auto_description));
            pairArr4[1] = new Pair2(StringUtils.concat("nearby \u00b7 ", getString(R.string.nearby_sync)), getString(R.string.integration_channel_nearby_description));
            pairArr4[2] = new Pair2(StringUtils.concat("cloud \u00b7 ", getString(R.string.cloud_sync)), getString(R.string.integration_channel_cloud_description));
            addFieldTable(R.string.integration_channel_options, CollectionUtilsKt.listOfArray(pairArr4), false);
        }
        addHeader(R.string.integration_detail_usage, false);
        // Flag 4 lacks bit 8, so this section uses a 14sp subsection header under Usage.
        addTextSection(this, R.string.integration_system_entry, string, 4);
        // The example is shown as code: monospace text, keyword colouring and a horizontal
        // scroller.
        addBlock(R.string.integration_detail_example, example, true, true);
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE)) {
            addBlock(R.string.integration_example_share_text, StringIndentKt.trimIndent("\n                Intent(Intent.ACTION_SEND).apply {\n                    setClassName(\"" + getPackageName() + "\", \"" + QuickCopyTextActivity.class.getName() + "\")\n                    type = \"text/plain\"\n                    putExtra(Intent.EXTRA_TEXT, \"example\")\n                }.also { startActivity(it) }\n                "), true, true);
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE)) {
            addBlock(R.string.integration_example_share_multiple, StringIndentKt.trimIndent("\n                Intent(Intent.ACTION_SEND_MULTIPLE).apply {\n                    setClassName(\"" + getPackageName() + "\", \"" + QuickCopyActivity.class.getName() + "\")\n                    type = \"image/*\"\n                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(imageUris))\n                    clipData = ClipData.newRawUri(\"\", imageUris.first()).apply {\n                        imageUris.drop(1).forEach { addItem(ClipData.Item(it)) }\n                    }\n                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)\n                }.also { startActivity(it) }\n                "), true, true);
        }
        String str18 = getString(R.string.integration_automation_how);
        str18.getClass();
        addTextSection(this, R.string.integration_automation, str18, 4);
        // str19, str20 and str21 give the target class, action and text extra. The two capture
        // types use their own share activities with SEND or PROCESS_TEXT, and every other type
        // goes through UrlSchemeActivity with VIEW.
        String str19 = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE) ? QuickCopyActivity.class.getName() : Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE) ? QuickCopyTextActivity.class.getName() : UrlSchemeActivity.class.getName();
        String str20 = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE) ? "android.intent.action.SEND" : Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE) ? "android.intent.action.PROCESS_TEXT" : "android.intent.action.VIEW";
        String str21 = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE) ? "android.intent.extra.PROCESS_TEXT" : "android.intent.extra.TEXT";
        // Rows always begin with Action, Package and Class; the remaining rows depend on whether
        // the setting has a url.
        ArrayList arrayList = CollectionUtilsKt.arrayListOf(new Pair2[]{new Pair2("Action", str20), new Pair2("Package", getPackageName()), new Pair2("Class / Activity class", str19)});
        if (bl) {
            // addFieldTable matches this exact label to capture the value view, so
            // refreshLinkState can later replace the example with the generated link.
            arrayList.add(new Pair2("Data / Data URI", example));
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE)) {
            arrayList.add(new Pair2("MIME type", "text/plain"));
            arrayList.add(new Pair2("Extra (String)", str21 + " = example"));
        } else {
            // This branch covers every type with an empty url except CaptureSelectedText, and
            // describes a content-URI share.
            arrayList.add(new Pair2("MIME type", "image/png / video/mp4 / application/pdf"));
            arrayList.add(new Pair2("Extra (Uri)", "android.intent.extra.STREAM = content URI"));
            arrayList.add(new Pair2("ClipData", "content URI"));
            arrayList.add(new Pair2("Flags", "FLAG_GRANT_READ_URI_PERMISSION"));
        }
        // formatAsCode true renders the values in monospace. This table must be built before
        // refreshLinkState runs, so that dataUriView is already set on the first refresh.
        addFieldTable(R.string.integration_automation_fields, arrayList, true);
        if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureSelectedText.INSTANCE)) {
            // Two automation-tool notations for the same PROCESS_TEXT extra: a key:value line and
            // a one-entry JSON object.
            addBlock(R.string.integration_tasker_extra, str21 + ":example", true, true);
            addBlock(R.string.integration_automate_extra, SharedHelpers.concatThree("{\"", str21, "\": \"example\"}"), true, true);
        } else if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.CaptureContent.INSTANCE)) {
            String str23 = getString(R.string.integration_automation_uri);
            str23.getClass();
            addTextSection(this, R.string.integration_example_uri, str23, 4);
        }
        String str24 = getString(conditions);
        str24.getClass();
        // The conditions text is added as a top-level section (12 has bit 8), and the layout's own
        // conditionsText view is hidden.
        addTextSection(this, R.string.integration_detail_conditions, str24, 12);
        getBinding().conditionsText.setVisibility(View.GONE);
        // Open appears only when the setting has a URL to launch.
        getBinding().copyButton.setText(bl ? R.string.integration_copy_link : R.string.integration_copy_example);
        // ClickHandler5 is built with the setting, bl and the example, the same inputs that decide
        // the label set above.
        getBinding().copyButton.setOnClickListener(new ClickHandler5(this, settingItem, bl, example));
        getBinding().openButton.setVisibility(bl ? View.VISIBLE : View.GONE);
        // The generator lets the user pick a clip, a format or channel and, for QuickCopy, a
        // target, and it shows the resulting link in linkText.
        if (copyable) {
            addHeader(R.string.integration_copy_action_link, false);
            Button button = new Button(this);
            button.setText(R.string.integration_select_clip);
            button.setAllCaps(false);
            Spinner spinner = new Spinner(this);
            // listOfArray3 holds the raw query values and listOfArray4 the labels shown. Both
            // lists have the same order, so a spinner position indexes the value directly;
            // position 1 in QuickCopy shows the nearby label and sends "nearby".
            List listOfArray3 = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE) ? CollectionUtilsKt.listOfArray(new String[]{"auto", "nearby", "cloud"}) : CollectionUtilsKt.listOfArray(new String[]{"original", "plain_text"});
            List listOfArray4 = Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE) ? CollectionUtilsKt.listOfArray(new String[]{Formats.appendSuffix(getString(R.string.integration_channel_auto), " \u00b7 auto"), Formats.appendSuffix(getString(R.string.nearby_sync), " \u00b7 nearby"), Formats.appendSuffix(getString(R.string.cloud_sync), " \u00b7 cloud")}) : listOfArray3;
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOfArray4));
            spinner.setContentDescription(getString(Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE) ? R.string.integration_channel_options : R.string.integration_param_format));
            // Restores the position saved as "generator_option"; without saved state it selects
            // the first value, auto or original.
            spinner.setSelection(savedInstanceState != null ? savedInstanceState.getInt("generator_option") : 0);
            // Restores the target chosen before recreation; a missing value falls back to "all".
            String str25 = savedInstanceState != null ? savedInstanceState.getString("generator_target") : null;
            if (str25 == null) {
                str25 = "all";
            }
            targetId = str25;
            targetName = savedInstanceState != null ? savedInstanceState.getString("generator_target_name") : null;
            TextView linkText = new TextView(this);
            linkText.setTextSize(13.0f);
            linkText.setTypeface(Typeface.MONOSPACE);
            linkText.setTextIsSelectable(true);
            linkText.setTextColor(getColor(R.color.primary_text));
            // The select button, the spinner listener and the target button all receive the same
            // spinner, linkText, values and example that refreshLinkState takes.
            button.setOnClickListener(new IntegrationClickHandler(this, spinner, settingItem, linkText, listOfArray3, example));
            spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, spinner, settingItem, linkText, listOfArray3, example));
            // Views are appended in this order: select button, optional channel header, spinner,
            // optional target header and button, then linkText.
            getBinding().contentLayout.addView(button);
            if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
                addHeader(R.string.integration_channel_options, true);
            }
            getBinding().contentLayout.addView(spinner);
            if (Intrinsics.areEqual(settingType2, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
                String string5;
                Button directButton = new Button(this);
                // The button label is chosen in this order: "all" shows the localized all-targets
                // text; otherwise the cached targetName, then the display name of the device whose
                // id matches, and finally the raw targetId.
                if (Intrinsics.areEqual(targetId, "all")) {
                    string5 = getString(R.string.integration_all_targets);
                } else {
                    string5 = targetName;
                    if (string5 == null) {
                        DeviceStatusStore store = DeviceStatusStore.INSTANCE;
                        // Reads the current device list; the search stops at the first id match
                        // and yields null when no device matches.
                        Iterator iterator = ((List) DeviceStatusStore.devices.getValue()).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((ClipDevice) candidate).getId(), targetId));
                        ClipDevice matchedDevice = (ClipDevice) candidate;
                        if (matchedDevice != null) {
                            string5 = ClipboardKt.getClipDeviceDisplayName(matchedDevice);
                        } else {
                            string5 = null;
                        }
                        if (string5 == null) {
                            string5 = targetId;
                        }
                    }
                }
                directButton.setText(string5);
                directButton.setAllCaps(false);
                // DialogClickHandler receives directButton itself, together with the same
                // generator inputs the other handlers get.
                DialogClickHandler directClick = new DialogClickHandler(this, directButton, spinner, settingItem, linkText, listOfArray3, example, (byte) 1);
                directButton.setOnClickListener(directClick);
                // The target header is added after the spinner, so the target controls sit below
                // the channel controls.
                addHeader(R.string.integration_select_target, true);
                getBinding().contentLayout.addView(directButton);
            }
            getBinding().contentLayout.addView(linkText);
            // Builds the first link once all views exist, so linkText, dataUriView and the button
            // states match the restored selection.
            refreshLinkState(this, spinner, settingItem, linkText, listOfArray3, example);
        }
        // Open gets its handler last, after refreshLinkState may already have disabled it.
        getBinding().openButton.setOnClickListener(new ActivityClickHandler(this, (byte) 1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        outState.putString("selected_clip_id", clipId);
        outState.putInt("generator_option", generatorOption);
        outState.putString("generator_target", this.targetId);
        outState.putString("generator_target_name", this.targetName);
        super.onSaveInstanceState(outState);
    }

    /**
     * Appends a bold header. Top-level headers are 18sp with a 28dp gap above, subsections 14sp
     * with 16dp, and both have 8dp below. The gap above is 0 only while contentLayout has no
     * children; for example, a top-level header after existing content gets toPixels(28) above and
     * toPixels(8) below.
     */
    public final void addHeader(int labelRes, boolean isSubsection) {
        ViewGroup contentLayout = getBinding().contentLayout;
        TextView header = new TextView(this);
        header.setText(labelRes);
        header.setTextSize(isSubsection ? 14.0f : 18.0f);
        header.setTypeface(header.getTypeface(), Typeface.BOLD);
        header.setTextColor(header.getContext().getColor(R.color.primary_text));
        ViewTooltips.setTooltipEnabled(header, true);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).topMargin = getBinding().contentLayout.getChildCount() == 0 ? 0 : DensityUtil.toPixels(isSubsection ? 16 : 28);
        ((LinearLayout.LayoutParams) layoutParams).bottomMargin = DensityUtil.toPixels(8);
        contentLayout.addView(header, layoutParams);
    }

    /**
     * Appends a header and then one text view. Code content gets span colouring and sits in a
     * rounded horizontal scroller, so long lines scroll instead of wrapping. Prose goes through
     * highlightCode and is added directly.
     */
    public final void addBlock(int labelRes, String content, boolean isCode, boolean isSubsection) {
        addHeader(labelRes, isSubsection);
        TextView contentView = new TextView(this);
        SpannableString styledContent;
        if (isCode) {
            styledContent = new SpannableString(content);
            // Colour string literals and Intent API names in the code sample.
            Sequence matches = PatternHolder.findAll(new PatternHolder("\"[^\"]*\"|\\b(?:Intent|ClipData|ArrayList|apply|also|true|false|setPackage|setClassName|putExtra|putParcelableArrayListExtra|addFlags|newRawUri|startActivity)\\b|\\b(?:ACTION_|EXTRA_|FLAG_)[A-Z_]+\\b"),
                    content);
            Iterator iterator = matches.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // colorRes is reset to the keyword colour for each match, so a literal colour
                // never carries over to the next token.
                int colorRes = R.color.integration_code_keyword;
                if (!hasNext) {
                    break;
                }
                RegexMatch match = (RegexMatch) iterator.next();
                String token = match.matcher.group();
                token.getClass();
                // Any match containing a double quote came from the string-literal alternative and
                // takes the literal colour.
                if (StringUtils.contains(token, '"')) {
                    colorRes = R.color.integration_code_literal;
                }
                // The match range is inclusive, hence the +1 for the exclusive span end.
                styledContent.setSpan(new ForegroundColorSpan(getColor(colorRes)), match.range().getFirst(), match.range().getLast() + 1, 33);
            }
            // Deep links: highlight everything before the query string.
            if (StringUtils.startsWith(content, "welrizo:", false)) {
                ForegroundColorSpan span = new ForegroundColorSpan(getColor(R.color.integration_code_keyword));
                // The span ends at the first '?', or covers the whole string if there is none. For
                // "welrizo:a?b" that is characters 0 to 10, "welrizo:a".
                int queryIndex = StringUtils.indexOf(content, '?', 0, 6);
                Integer queryStart = queryIndex;
                if (queryIndex < 0) {
                    queryStart = null;
                }
                styledContent.setSpan(span, 0, queryStart != null ? queryStart.intValue() : content.length(), 33);
            }
        } else {
            styledContent = highlightCode(content);
        }
        contentView.setText(styledContent);
        contentView.setTextSize(14.0f);
        contentView.setTextColor(contentView.getContext().getColor(R.color.primary_text));
        contentView.setLineSpacing(DensityUtil.toPixels(4), 1.0f);
        contentView.setTextIsSelectable(true);
        if (isCode) {
            contentView.setTypeface(Typeface.MONOSPACE);
            contentView.setPadding(DensityUtil.toPixels(12), DensityUtil.toPixels(12), DensityUtil.toPixels(12), DensityUtil.toPixels(12));
            ViewGroup contentLayout = getBinding().contentLayout;
            HorizontalScrollView scrollView = new HorizontalScrollView(this);
            // setFillViewport stretches a short snippet to the scroller's width, so the rounded
            // background covers the full row.
            scrollView.setFillViewport(true);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius((float) DensityUtil.toPixels(8));
            background.setColor(scrollView.getContext().getColor(R.color.segment_bg));
            scrollView.setBackground(background);
            scrollView.addView(contentView);
            contentLayout.addView(scrollView);
            // The return stops the code view from being added a second time; it already has the
            // scroller as parent, and Android rejects a view with two parents.
            return;
        }
        getBinding().contentLayout.addView(contentView);
    }

    /**
     * Renders Pair2 items as a rounded two-column table under a subsection header, with the name
     * from first and the value from second. One-pixel dividers separate rows but never come before
     * the first row.
     */
    public final void addFieldTable(int labelRes, List items, boolean formatAsCode) {
        addHeader(labelRes, true);
        LinearLayout tableView = new LinearLayout(this);
        tableView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius((float) DensityUtil.toPixels(8));
        background.setColor(tableView.getContext().getColor(R.color.segment_bg));
        tableView.setBackground(background);
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            Integer nameEnd = null;
            // Guards the running index against wrapping negative after Integer.MAX_VALUE rows.
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            Pair2 pair = (Pair2) item;
            String paramName = (String) pair.first;
            String description = (String) pair.second;
            if (index > 0) {
                View divider = new View(this);
                divider.setBackgroundColor(divider.getContext().getColor(R.color.navigation_separator));
                tableView.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            LinearLayout rowView = new LinearLayout(this);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setPadding(DensityUtil.toPixels(12), DensityUtil.toPixels(12), DensityUtil.toPixels(12), DensityUtil.toPixels(12));
            TextView nameView = new TextView(rowView.getContext());
            SpannableString spannedName = new SpannableString(paramName);
            // Only the first line of the name is bold.
            int newlineIndex = StringUtils.indexOf(paramName, '\n', 0, 6);
            Integer nValue = newlineIndex;
            if (newlineIndex >= 0) {
                nameEnd = nValue;
            }
            // For a name "A\nB" the bold span covers 0 to 1, just "A"; a name without a newline is
            // bold in full.
            int boldEnd = nameEnd != null ? nameEnd.intValue() : paramName.length();
            spannedName.setSpan(new StyleSpan(1), 0, boldEnd, 33);
            nameView.setText(spannedName);
            nameView.setTextSize(12.0f);
            nameView.setTextColor(nameView.getContext().getColor(R.color.secondary_text));
            nameView.setTextIsSelectable(true);
            // Zero base widths with weights 0.43 and 0.57 split the row by the weights alone,
            // whatever the text length.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.43f);
            layoutParams.setMarginEnd(DensityUtil.toPixels(12));
            rowView.addView(nameView, layoutParams);
            TextView valueView = new TextView(rowView.getContext());
            valueView.setText(highlightCode(description));
            // Captures the Data row's value view for refreshLinkState; a later table containing
            // this row would replace the reference.
            if (paramName.equals("Data / Data URI")) {
                this.dataUriView = valueView;
            }

            if (formatAsCode)
                valueView.setTypeface(Typeface.MONOSPACE);

            valueView.setTextSize(13.0f);
            valueView.setTextColor(valueView.getContext().getColor(R.color.primary_text));
            valueView.setLineSpacing(DensityUtil.toPixels(3), 1.0f);
            valueView.setTextIsSelectable(true);
            rowView.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.57f));
            tableView.addView(rowView);
            index = nextIndex;
        }
        getBinding().contentLayout.addView(tableView);
    }

    /**
     * Rebuilds the link from clipId, the spinner and targetId, shows it in linkText and in the
     * Data cell, and enables Copy and Open only when the link is non-empty and parses. With no
     * clip the link is empty, linkText shows the select hint and both buttons are disabled.
     */
    public static final void refreshLinkState(IntegrationDetailActivity this0, Spinner spinner, SettingItem settingItem, TextView linkText, List values, String example) {
        String url;
        url = this0.clipId;
        // Records the position here, so the saved state always matches the selection the link was
        // built from.
        this0.generatorOption = spinner.getSelectedItemPosition();

        String link;
        if (url == null) {
            link = "";
        } else {
            // Parameters are appended to the setting's url in a fixed order: clip_id first, then
            // channel and to for QuickCopy, or format otherwise. For example, clip abc with
            // position 1 of original/plain_text gives <url>?clip_id=abc&format=plain_text.
            final Uri.Builder builder = Uri.parse(settingItem.url).buildUpon().appendQueryParameter("clip_id", url);
            if (Intrinsics.areEqual(settingItem.type, SettingType.IntegrationSetting.QuickCopy.INSTANCE)) {
                builder.appendQueryParameter("channel", (String) values.get(spinner.getSelectedItemPosition()));
                builder.appendQueryParameter("to", this0.targetId);
            } else {
                builder.appendQueryParameter("format", (String) values.get(spinner.getSelectedItemPosition()));
            }
            link = builder.build().toString();
        }
        // generatedLink keeps the real link, even when empty; the hint replaces it only in the
        // displayed text.
        this0.generatedLink = link;
        if (link.length() == 0) {
            link = this0.getString(R.string.integration_select_hint);
        }
        linkText.setText(link);
        final TextView textView6 = this0.dataUriView;
        if (textView6 != null) {
            String current = this0.generatedLink;
            // The Data cell falls back to the example when there is no link, so it never shows an
            // empty value.
            textView6.setText(this0.highlightCode(current.length() != 0 ? current : example));
        }

        boolean valid;
        // Any exception from DeeplinkManager.parse is caught and wrapped in Failure2, and a
        // Failure2 result marks the link invalid.
        if (this0.generatedLink.length() > 0) {
            Object result;
            try {
                result = new DeeplinkManager().parse(this0.generatedLink);
            } catch (Throwable e) {
                result = new Failure2(e);
            }
            valid = !(result instanceof Failure2);
        } else {
            valid = false;
        }

        // Both buttons share one validity flag, so Copy and Open are always enabled or disabled
        // together after a refresh.
        this0.getBinding().copyButton.setEnabled(valid);
        this0.getBinding().openButton.setEnabled(valid);
    }

    /**
     * Bolds and colours the matches of one combined pattern: a fixed URI-scheme prefix followed by
     * non-whitespace, android.intent names, ACTION_/EXTRA_/FLAG_ constants, or any listed
     * parameter word or localized label.
     */
    public final SpannableString highlightCode(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Two entries are localized strings, so the pattern is rebuilt on each call with the
        // current labels.
        List tokens = CollectionUtilsKt.listOfArray(new String[]{
                "mode", "default", "search_bar", "filter",
                "collection_id", "collection_name",
                "clip_id", "format", "original", "plain_text",
                "channel", "auto", "nearby", "cloud", "to", "all",
                "Tasker", "Automate", "Send Intent", "App start", "Activity", "String", "content URI",
                getString(R.string.quick_copy), getString(R.string.quick_copy_text)});

        Sequence matches = PatternHolder.findAll(new PatternHolder("octoclip:[^\\s]+|android\\.intent\\.[A-Za-z_.]+|\\b(?:ACTION_|EXTRA_|FLAG_)[A-Z_]+\\b|"
                .concat(CollectionUtils.joinToString(CollectionUtils.sortedWith(tokens, new SelectorComparator((byte) 18)), "|", null, null, new TokenTransform((byte) 15), 30))), text);
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            // The colour and bold spans share the same inclusive range, converted to an exclusive
            // end.
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.integration_code_keyword)), match.range().getFirst(), match.range().getLast() + 1, 33);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), match.range().getFirst(), match.range().getLast() + 1, 33);
        }
        return spannableString;
    }

    /**
     * Adds a prose block. The int argument is a flag set in which bit 8 selects a top-level
     * header, so 12 gives an 18sp header and 4 gives a 14sp subsection.
     */
    public static void addTextSection(IntegrationDetailActivity this0, int labelRes, String content, int isSubsection) {
        this0.addBlock(labelRes, content, false, (isSubsection & 8) == 0);
    }
}
