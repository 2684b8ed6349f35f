/*
 * Builds and refreshes the edit screen for one AI provider configuration. onViewCreated creates a
 * banner, a models section with status lines, and the change and remove buttons. It gives the
 * section to the form view and starts a coroutine on the lifecycle scope. onSubmitResult limits
 * bare unions to the path of the root "kind" field and makes every form edit call refreshNotes.
 * refreshNotes reads the view model's current draft to set the banner, key-URL hints, form error
 * note and title, then calls renderModelRows to rebuild one row per endpoint value. Fields holding
 * views are filled in onViewCreated, which must run before the later calls.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.AiProviderInfo;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AiProviderAction;
import unnamed.AiProviderCallback;
import unnamed.AiProviderClickListener;
import unnamed.AiProviderCoroutine;
import unnamed.AiProviderViewModel;
import unnamed.BackingArrayList;
import unnamed.BaseNull;
import unnamed.ItemsHolder;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.FormDraft;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import unnamed.DiscriminatedType;
import unnamed.DiscriminatedValue;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import unnamed.EnumEntry;
import unnamed.EnumValue;
import unnamed.Failure2;
import unnamed.FieldKind;
import unnamed.FieldNode;
import unnamed.FieldValue;
import unnamed.FormFields;
import unnamed.HintFilter;
import unnamed.IndexedEntry;
import unnamed.InjectedActivity;
import com.google.gson.JsonParser;
import unnamed.KeyResolver;
import unnamed.LauncherCallback;
import unnamed.ListUtils;
import unnamed.NamedFlag;
import unnamed.ObjectType;
import unnamed.OptionValue;
import unnamed.ProviderSection;
import unnamed.ResultParser;
import unnamed.ServiceCategory;
import unnamed.ServiceNote;
import unnamed.SetUtils2;
import unnamed.SettingViews;
import unnamed.StringUtils;
import unnamed.ActionHandler;
import unnamed.TextStyle;
import unnamed.ToneStyles;
import unnamed.UiState;
import unnamed.MultiCallback;

/**
 * Screen for one provider, backed by AiProviderViewModel. binding() and viewModel() are not
 * declared here, so they come from InjectedActivity.
 */
public final class AiProviderActivity extends InjectedActivity<AiProviderViewModel> {
    public static final int STABILITY;
    /**
     * Views whose visibility follows the provider's key URL. refreshNotes first removes the
     * entries that HintFilter matches, then casts each remaining element to TextView and shows it
     * only when getKeyUrl() is non-null.
     */
    public final ArrayList keyUrlHints;
    public boolean loaded;
    /**
     * Provider notice banner. It starts GONE, and refreshNotes shows it only when at least one
     * free-tier or third-party hint applies.
     */
    public TextView banner;
    /**
     * Status and hint lines for fetching models and for the connection test. All four start GONE
     * and are meant to be set in pairs through setStatusTexts.
     */
    public TextView fetchStatus;
    public TextView fetchHint;
    /**
     * Container for the per-model rows only; renderModelRows empties it and adds one row per
     * endpoint value.
     */
    public LinearLayout modelRows;
    public TextView testStatus;
    public TextView testHint;
    /**
     * Registered in the constructor, so it exists before any lifecycle callback runs. It pairs a
     * ResultParser with a LauncherCallback bound to this activity.
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        STABILITY = 0;
    }

    public AiProviderActivity() {
        ResultParser resultParser = new ResultParser((byte) 5);
        LauncherCallback callback = new LauncherCallback(this, (byte) 3);
        this.keyUrlHints = new ArrayList();
        ActivityResultLauncher launcher = registerForResult((ActivityResultCallback) callback, resultParser);

        this.resultLauncher = launcher;
    }

    @Override
    public final void onViewCreated(Bundle bundle) {
        // Everything after this call reads binding(), so the superclass setup runs first.
        super.onViewCreated(bundle);
        this.banner = new TextView(this);
        // SMALL is kept in textStyle and reused for the fetch status, fetch hint and test hint
        // lines; only the test status line uses BODY.
        TextStyle textStyle = TextStyle.SMALL;
        ToneStyles.applyTextStyle(this.banner, textStyle);
        this.banner.setTextColor(getColor(R.color.setting_title));
        this.banner.setPadding(DensityUtil.dp(12), DensityUtil.dp(10), DensityUtil.dp(12), DensityUtil.dp(10));
        this.banner.setBackground(ToneStyles.createRoundedBackground(this, 10));
        this.banner.setTag("ai-provider-banner");
        this.banner.setVisibility(View.GONE);
        ViewGroup viewGroup = binding().content;
        TextView bannerView = this.banner;
        if (bannerView == null) {
            BaseNull.throwUninitialized("banner");
            throw null;
        }
        // The banner spans the full width, wraps its height and has a 12dp top margin. It is added
        // after whatever the content group already holds.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp(12);
        viewGroup.addView(bannerView, layoutParams);
        binding().changeButton.setText(R.string.form_entry_change);
        binding().title.setPaddingRelative(DensityUtil.dp(8), 0, DensityUtil.dp(96), 0);
        binding().changeButton.setTag("ai-provider-change-service");
        // The change-service and remove buttons each get their own AiProviderClickListener bound
        // to this activity, told apart by the byte argument (0 here, 1 for remove).
        binding().changeButton.setOnClickListener(new AiProviderClickListener(this, (byte) 0));
        // Each status line comes from createStatusView, so it starts hidden with the message
        // colour and is reached later through its field.
        this.fetchStatus = createStatusView(textStyle, "ai-fetch-status");
        this.fetchHint = createStatusView(textStyle, "ai-fetch-hint");
        this.testStatus = createStatusView(TextStyle.BODY, "ai-check-status");
        this.testHint = createStatusView(textStyle, "ai-test-hint");

        this.modelRows = new LinearLayout(this);
        this.modelRows.setOrientation(LinearLayout.VERTICAL);
        // Outer vertical column for the whole models section, tagged "ai-models". modelRows is
        // nested inside it, so clearing the rows leaves the header, add entry and status lines in
        // place.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setTag("ai-models");
        String string = getString(R.string.ai_providers_models);
        // getClass() is called only for its null check: it throws NullPointerException if
        // getString returned null. The same pattern follows each getString call below.
        string.getClass();
        TextView header = SettingViews.createDescriptionView(this, string);
        header.setPadding(0, DensityUtil.dp(20), 0, DensityUtil.dp(4));
        linearLayout.addView(header);
        // Children are added in this order: header, model rows, add-model entry, fetch status,
        // fetch hint, test-connection entry, test status, test hint. Each field is checked for
        // null first, and a null field ends in throwUninitialized followed by throw null instead
        // of an add.
        LinearLayout linearLayout2 = this.modelRows;
        if (linearLayout2 != null) {
            linearLayout.addView(linearLayout2);
            String string2 = getString(R.string.ai_provider_add_model);
            string2.getClass();
            // The add-model header runs AiProviderAction with byte 0, and the test entry below
            // uses the same class with byte 1.
            View addModel = SettingViews.createSettingHeader(this, string2, "ai-add-model", new AiProviderAction(this, (byte) 0));
            addModel.setPadding(0, 0, 0, 0);
            linearLayout.addView(addModel);
            TextView fetchStatusView = this.fetchStatus;
            if (fetchStatusView != null) {
                linearLayout.addView(fetchStatusView);
                TextView fetchHintView = this.fetchHint;
                if (fetchHintView != null) {
                    linearLayout.addView(fetchHintView);
                    String string3 = getString(R.string.ai_test_connection);
                    string3.getClass();
                    OptionValue optionValue = new OptionValue("");
                    View testButton = SettingViews.createSettingItem$default(48, new AiProviderAction(this, (byte) 1), optionValue, this, string3, "ai-test", false);
                    testButton.setPadding(0, DensityUtil.dp(8), 0, DensityUtil.dp(8));
                    linearLayout.addView(testButton);
                    TextView testStatusView = this.testStatus;
                    if (testStatusView != null) {
                        linearLayout.addView(testStatusView);
                        TextView testHintView = this.testHint;
                        if (testHintView != null) {
                            linearLayout.addView(testHintView);
                            // The whole models column is given to the form as a one-element list
                            // to place before the advanced fields.
                            binding().form.setBeforeAdvanced(CollectionUtilsKt.listOf(linearLayout));
                            // Form hooks: a callback for under the secret field, the view model's
                            // helpField as shaper, and a union-change callback. Each is bound to
                            // this activity or its view model.
                            binding().form.setUnderSecret(new AiProviderCallback(this, (byte) 3));
                            binding().form.setShaper(viewModel().helpField);
                            binding().form.setOnUnionChange(new MultiCallback(this, (byte) 0));
                            // Both header buttons become visible only after the form hooks are
                            // set. The remove button also gets its own text and listener.
                            binding().changeButton.setVisibility(View.VISIBLE);
                            binding().removeButton.setText(R.string.ai_provider_remove);
                            binding().removeButton.setVisibility(View.VISIBLE);
                            binding().removeButton.setOnClickListener(new AiProviderClickListener(this, (byte) 1));
                            // The coroutine runs in the activity's lifecycleScope, so it is
                            // cancelled when the activity is destroyed.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AiProviderCoroutine(this, null, (byte) 1), 3);
                            return;
                        }
                        BaseNull.throwUninitialized("testHint");
                        throw null;
                    }
                    BaseNull.throwUninitialized("testStatus");
                    throw null;
                }
                BaseNull.throwUninitialized("fetchHint");
                throw null;
            }
            BaseNull.throwUninitialized("fetchStatus");
            throw null;
        }
        BaseNull.throwUninitialized("modelRows");
        throw null;
    }

    @Override
    public final void onSubmitResult(UiState uiState) {
        FormView formView = binding().form;
        FormDraft configState2 = viewModel().currentState().draft;
        List list = null;
        FieldNode entry;
        FieldKind fieldKind;
        // The assignment inside the condition makes entry the root schema node; a null draft or
        // root leaves fieldKind null.
        if (configState2 != null && (entry = configState2.schema.entry) != null) {
            fieldKind = entry.kind;
        } else {
            fieldKind = null;
        }

        // A non-object root is treated like a missing one: objectType is null and list stays null.
        if (!(fieldKind instanceof ObjectType)) {
            fieldKind = null;
        }
        ObjectType objectType = (ObjectType) fieldKind;
        if (objectType != null) {
            Iterator iterator = objectType.fields.iterator();
            Object node;
            // Linear search for the first field keyed "kind"; node ends null if none matches. With
            // fields [name, kind], the loop stops on the second element.
            do {
                if (!iterator.hasNext()) {
                    node = null;
                    break;
                }
                node = iterator.next();
            } while (!((FieldNode) node).key().equals("kind"));
            FieldNode kindNode = (FieldNode) node;
            if (kindNode != null) {
                list = kindNode.path;
            }
        }

        // When no "kind" path was found, the empty set is passed, so setBareUnions never receives
        // null.
        formView.setBareUnions(list != null ? SetUtils2.setOf(list) : EmptySet.INSTANCE);
        // ActionHandler wraps a reference to refreshNotes, so each form edit reruns the full
        // refresh.
        binding().form.setOnEdited(new ActionHandler(0, this, AiProviderActivity.class, "refreshNotes", "refreshNotes()V", 0, (byte) 0));
        refreshNotes();
    }

    /**
     * Refreshes everything that depends on the draft in four passes: banner text, key-URL hint
     * visibility, the form error note, and the title, then rebuilds the model rows. Each pass
     * re-reads viewModel().currentState().draft and falls back to empty results when the root is
     * not an object or the values are missing. With no draft at all it returns at once, leaving
     * every view as it was.
     */
    public final void refreshNotes() {
        if (viewModel().currentState().draft == null) {
            return;
        }
        // Provider info is read once here and used for both the banner flags and the key-URL check
        // below.
        AiProviderInfo providerInfo = viewModel().getProviderInfo();
        AiProviderViewModel aiProviderViewModel = viewModel();
        FormDraft configState2 = aiProviderViewModel.currentState().draft;
        // str later holds the title. It stays empty unless the title pass finds the kind variant,
        // and an empty title becomes ai_edit_provider.
        String str = "";
        EnumEntry matchedEntry = null;
        // found keeps the preset entry matched in the title pass; it stays null whenever that pass
        // stops early.
        Object found = null;
        String providerName;
        if (configState2 != null) {
            FieldKind fieldKind = configState2.schema.entry.kind;
            if (!(fieldKind instanceof ObjectType)) {
                fieldKind = null;
            }
            ObjectType objectType = (ObjectType) fieldKind;
            if (objectType != null) {
                Iterator iterator = objectType.fields.iterator();
                // nameIndex is the position of the first field keyed "name", or -1 if none. The
                // value is read at the same index because formFields.values follows schema field
                // order; with fields [kind, name], nameIndex is 1.
                int nameIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        nameIndex = -1;
                        break;
                    }
                    if (((FieldNode) iterator.next()).key().equals("name")) {
                        break;
                    }
                    nameIndex++;
                }
                FieldValue fieldValue = configState2.value;
                if (!(fieldValue instanceof FormFields)) {
                    fieldValue = null;
                }
                FormFields formFields2 = (FormFields) fieldValue;
                Object obj;
                if (formFields2 != null) {
                    obj = CollectionUtils.getOrNull(nameIndex, formFields2.values);
                } else {
                    obj = null;
                }
                if (!(obj instanceof NamedFlag)) {
                    obj = null;
                }
                NamedFlag namedFlag = (NamedFlag) obj;
                String text;
                // Only a NamedFlag value counts as a name. Its text is trimmed, so a name made
                // only of spaces becomes empty and takes the preset fallback below.
                if (namedFlag != null && (text = namedFlag.name) != null) {
                    providerName = StringUtils.trim(text).toString();
                } else {
                    providerName = null;
                }
                if (providerName == null) {
                    providerName = "";
                }
                // An empty name falls back to the preset of the provider
                if (providerName.length() == 0 && (providerName = aiProviderViewModel.getProviderInfo().getPreset()) == null) {
                    providerName = "";
                }
            } else {
                providerName = "";
            }
        } else {
            providerName = "";
        }
        // Collects up to two banner lines: first the free-tier hint with the provider name
        // formatted in, then the third-party hint.
        BackingArrayList arrayList = CollectionUtilsKt.newListBuilder();
        if (providerInfo.getFreeTier()) {
            String string = getString(R.string.ai_free_tier_hint, providerName);
            string.getClass();
            arrayList.add(string);
        }
        if (providerInfo.getThirdParty()) {
            String string = getString(R.string.ai_third_party_hint);
            string.getClass();
            arrayList.add(string);
        }
        BackingArrayList hints = CollectionUtilsKt.build(arrayList);
        TextView bannerView = this.banner;
        if (bannerView == null) {
            BaseNull.throwUninitialized("banner");
            throw null;
        }
        // The banner is shown when at least one hint was added. With both flags set it holds two
        // lines joined by a newline.
        bannerView.setVisibility(!hints.isEmpty() ? View.VISIBLE : View.GONE);
        TextView bannerText = this.banner;
        if (bannerText == null) {
            BaseNull.throwUninitialized("banner");
            throw null;
        }
        bannerText.setText(CollectionUtils.joinToString(hints, "\n", null, null, null, 62));
        HintFilter hintFilter = new HintFilter((byte) 0);
        ArrayList hintViews = this.keyUrlHints;
        // Entries that HintFilter matches are removed from keyUrlHints itself, so they are dropped
        // for good rather than only skipped this time.
        ListUtils.removeAll(hintViews, hintFilter);
        // hintCount is taken after the removal, so the loop visits only the remaining views.
        int hintCount = hintViews.size();
        int hintIndex = 0;
        while (hintIndex < hintCount) {
            Object hint = hintViews.get(hintIndex);
            hintIndex++;
            ((TextView) hint).setVisibility(providerInfo.getKeyUrl() != null ? View.VISIBLE : View.GONE);
        }

        // Notes pass: notes stays an empty list unless the draft has an object root and a
        // FormFields value.
        AiProviderViewModel aiProviderViewModel2 = viewModel();
        FormDraft configState22 = aiProviderViewModel2.currentState().draft;
        List notes = EmptyList.INSTANCE;
        if (configState22 != null) {
            FieldKind fieldKind2 = configState22.schema.entry.kind;
            if (!(fieldKind2 instanceof ObjectType)) {
                fieldKind2 = null;
            }
            ObjectType objectType2 = (ObjectType) fieldKind2;
            if (objectType2 != null) {
                List fields = objectType2.fields;
                FieldValue fieldValue2 = configState22.value;
                if (!(fieldValue2 instanceof FormFields)) {
                    fieldValue2 = null;
                }
                FormFields formFields3 = (FormFields) fieldValue2;
                if (formFields3 != null) {
                    ArrayList values = formFields3.values;
                    // Finds the first field whose kind is a DiscriminatedType, whatever its key.
                    // If there is none, unionNode is null and fields.indexOf(null) is -1 unless
                    // the list holds a null.
                    Iterator iterator = fields.iterator();
                    Object node;
                    do {
                        if (!iterator.hasNext()) {
                            node = null;
                            break;
                        }
                        node = iterator.next();
                    } while (!(((FieldNode) node).kind instanceof DiscriminatedType));
                    FieldNode unionNode = (FieldNode) node;
                    // unionValue is read at the union field's index and kept only if it is a
                    // DiscriminatedValue.
                    Object unionValue = CollectionUtils.getOrNull(fields.indexOf(unionNode), values);
                    if (!(unionValue instanceof DiscriminatedValue)) {
                        unionValue = null;
                    }
                    DiscriminatedValue discriminatedValue = (DiscriminatedValue) unionValue;
                    FieldKind fieldKind3 = unionNode != null ? unionNode.kind : null;
                    if (!(fieldKind3 instanceof DiscriminatedType)) {
                        fieldKind3 = null;
                    }
                    DiscriminatedType discriminatedType = (DiscriminatedType) fieldKind3;
                    ProviderSection section;
                    if (discriminatedType != null) {
                        ArrayList variants = discriminatedType.variants;
                        int variantCount = variants.size();
                        int variantIndex = 0;
                        // Picks the first variant whose id equals the stored discriminator. A null
                        // discriminatedValue compares against null, and equals(null) is false, so
                        // section ends null. For variants [a, b] and discriminator b, the second
                        // iteration matches.
                        while (true) {
                            Object candidate;
                            if (variantIndex < variantCount) {
                                candidate = variants.get(variantIndex);
                                variantIndex++;
                                if (!((ProviderSection) candidate).id.equals(discriminatedValue != null ? discriminatedValue.discriminator : null)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            section = (ProviderSection) candidate;
                            break;
                        }
                    } else {
                        section = null;
                    }
                    List sectionValues;
                    if (discriminatedValue != null) {
                        // Each variant's values are kept in valuesByField under the variant id; a
                        // null section looks up the null key.
                        sectionValues = (List) discriminatedValue.valuesByField.get(section != null ? section.id : null);
                    } else {
                        sectionValues = null;
                    }
                    FieldKind presetKind;
                    // presetKind is the kind of the section's field keyed "preset". It is used
                    // only when it is an ItemsHolder, whose items are the choices.
                    if (section != null) {
                        List sectionFields = section.fields;
                        int fieldCount = sectionFields.size();
                        int fieldIndex = 0;
                        Object candidate;
                        do {
                            if (fieldIndex >= fieldCount) {
                                candidate = null;
                                break;
                            }
                            candidate = sectionFields.get(fieldIndex);
                            fieldIndex++;
                        } while (!((FieldNode) candidate).key().equals("preset"));
                        FieldNode presetNode = (FieldNode) candidate;
                        if (presetNode != null) {
                            presetKind = presetNode.kind;
                        } else {
                            presetKind = null;
                        }
                    } else {
                        presetKind = null;
                    }
                    if (!(presetKind instanceof ItemsHolder)) {
                        presetKind = null;
                    }
                    ItemsHolder choiceType = (ItemsHolder) presetKind;
                    // The stored preset is kept only when it is an EnumValue; str2 is its raw
                    // value string, or null otherwise.
                    FieldValue optionValue = AiProviderViewModel.getOptionValue(section, sectionValues, "preset");
                    if (!(optionValue instanceof EnumValue)) {
                        optionValue = null;
                    }
                    EnumValue enumValue = (EnumValue) optionValue;
                    String str2 = enumValue != null ? enumValue.value : null;
                    String presetLabel;
                    // presetLabel is the label of the first item whose value, as a string, equals
                    // str2 directly. A null str2 never matches, since equals(null) is false.
                    if (choiceType != null) {
                        ArrayList entries = choiceType.items;
                        int entryCount = entries.size();
                        int entryIndex = 0;
                        Object candidate;
                        do {
                            if (entryIndex >= entryCount) {
                                candidate = null;
                                break;
                            }
                            candidate = entries.get(entryIndex);
                            entryIndex++;
                        } while (!((EnumEntry) candidate).value.toString().equals(str2));
                        EnumEntry enumEntry = (EnumEntry) candidate;
                        if (enumEntry != null) {
                            presetLabel = enumEntry.label;
                        } else {
                            presetLabel = null;
                        }
                    } else {
                        presetLabel = null;
                    }
                    // Same name lookup as in the banner pass, but here an empty name falls back to
                    // the preset label, then the section label, then the empty string. With a
                    // blank name, no matching preset and a section labelled S, name becomes S.
                    Iterator nameIterator = fields.iterator();
                    int nameIndex = 0;
                    while (true) {
                        if (!nameIterator.hasNext()) {
                            nameIndex = -1;
                            break;
                        }
                        if (((FieldNode) nameIterator.next()).key().equals("name")) {
                            break;
                        }
                        nameIndex++;
                    }
                    Object obj = CollectionUtils.getOrNull(nameIndex, values);
                    if (!(obj instanceof NamedFlag)) {
                        obj = null;
                    }
                    NamedFlag namedFlag2 = (NamedFlag) obj;
                    String text2;
                    String name;
                    if (namedFlag2 != null && (text2 = namedFlag2.name) != null) {
                        name = StringUtils.trim(text2).toString();
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                    if (name.length() == 0) {
                        if (presetLabel == null) {
                            if (section != null) {
                                presetLabel = section.label;
                            } else {
                                presetLabel = null;
                            }
                            if (presetLabel == null) {
                                presetLabel = "";
                            }
                        }
                        name = presetLabel;
                    }
                    // The endpoint text comes from the section's "endpoint" value only when it is
                    // a NamedFlag; otherwise null goes to KeyResolver.collect together with the
                    // provider info and the resolved name.
                    FieldValue optionValue2 = AiProviderViewModel.getOptionValue(section, sectionValues, "endpoint");
                    if (!(optionValue2 instanceof NamedFlag)) {
                        optionValue2 = null;
                    }
                    NamedFlag namedFlag3 = (NamedFlag) optionValue2;
                    String endpoint = namedFlag3 != null ? namedFlag3.name : null;
                    notes = KeyResolver.collect(aiProviderViewModel2.getProviderInfo(), name, endpoint);
                }
            }
        }
        // When resolve finds no note, showFormError receives null rather than being skipped.
        ServiceNote note = KeyResolver.resolve(ServiceCategory.AI, notes);
        showFormError(note != null ? note.render(this) : null);
        // Title pass: it repeats the draft lookups and sets titleView only at the end.
        TextView titleView = binding().title;
        FormDraft configState23 = viewModel().currentState().draft;
        if (configState23 != null) {
            FieldNode rootNode = configState23.schema.entry;
            FieldKind rootKind = rootNode.kind;
            if (!(rootKind instanceof ObjectType)) {
                rootKind = null;
            }
            ObjectType objectType3 = (ObjectType) rootKind;
            if (objectType3 != null) {
                List fields = objectType3.fields;
                FieldValue fieldValue3 = configState23.value;
                if (!(fieldValue3 instanceof FormFields)) {
                    fieldValue3 = null;
                }
                FormFields formFields4 = (FormFields) fieldValue3;
                if (formFields4 != null) {
                    // kindIndex is the position of the root field keyed "kind", or -1. Its value
                    // is used only when it is a DiscriminatedValue.
                    Iterator iterator = fields.iterator();
                    int kindIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            kindIndex = -1;
                            break;
                        }
                        if (((FieldNode) iterator.next()).key().equals("kind")) {
                            break;
                        }
                        kindIndex++;
                    }
                    Object kindValue = CollectionUtils.getOrNull(kindIndex, formFields4.values);
                    if (!(kindValue instanceof DiscriminatedValue)) {
                        kindValue = null;
                    }
                    DiscriminatedValue discriminatedValue = (DiscriminatedValue) kindValue;
                    if (discriminatedValue != null) {
                        // kindIndex is the same index that produced discriminatedValue, so
                        // fields.get reads the kind field itself.
                        FieldKind kindType = ((FieldNode) fields.get(kindIndex)).kind;
                        if (!(kindType instanceof DiscriminatedType)) {
                            kindType = null;
                        }
                        DiscriminatedType discriminatedType = (DiscriminatedType) kindType;
                        if (discriminatedType != null) {
                            ArrayList variants = discriminatedType.variants;
                            int variantCount = variants.size();
                            int variantIndex = 0;
                            Object candidate;
                            // Finds the variant whose id equals the stored discriminator. With
                            // none, section is null and the title stays empty.
                            do {
                                if (variantIndex >= variantCount) {
                                    candidate = null;
                                    break;
                                }
                                candidate = variants.get(variantIndex);
                                variantIndex++;
                            } while (!((ProviderSection) candidate).id.equals(discriminatedValue.discriminator));
                            ProviderSection section = (ProviderSection) candidate;
                            if (section != null) {
                                List sectionFields = section.fields;
                                int fieldCount = sectionFields.size();
                                // presetIndex counts the fields before the one keyed "preset" and
                                // is -1 if none; the variant's values are read at that index. With
                                // section fields [endpoint, preset], presetIndex is 1.
                                int presetIndex = 0;
                                int fieldIndex = 0;
                                while (true) {
                                    if (fieldIndex >= fieldCount) {
                                        presetIndex = -1;
                                        break;
                                    }
                                    Object sectionField = sectionFields.get(fieldIndex);
                                    fieldIndex++;
                                    if (((FieldNode) sectionField).key().equals("preset")) {
                                        break;
                                    }
                                    presetIndex++;
                                }
                                // The values for this variant are looked up in valuesByField by
                                // its id; a missing entry leaves presetValue null.
                                List sectionValues = (List) discriminatedValue.valuesByField.get(section.id);
                                FieldValue presetValue;
                                if (sectionValues != null) {
                                    presetValue = (FieldValue) CollectionUtils.getOrNull(presetIndex, sectionValues);
                                } else {
                                    presetValue = null;
                                }
                                EnumValue enumValue;
                                if (presetValue instanceof EnumValue) {
                                    enumValue = (EnumValue) presetValue;
                                } else {
                                    enumValue = null;
                                }
                                String rawPreset;
                                if (enumValue != null) {
                                    rawPreset = enumValue.value;
                                } else {
                                    rawPreset = null;
                                }
                                String presetId;
                                // An empty preset string is treated as absent. A non-empty one is
                                // parsed as JSON and read as a string: the value "fast" with its
                                // JSON quotes gives fast. JSON that cannot be read as a string,
                                // such as {}, throws; the Throwable is caught as Failure2, and
                                // presetId becomes null.
                                if (rawPreset != null) {
                                    if (rawPreset.length() <= 0) {
                                        rawPreset = null;
                                    }
                                    if (rawPreset != null) {
                                        Object parsed;
                                        try {
                                            parsed = JsonParser.parseString(rawPreset).getAsString();
                                        } catch (Throwable e) {
                                            parsed = new Failure2(e);
                                        }
                                        presetId = (String) (parsed instanceof Failure2 ? null : parsed);
                                    } else {
                                        presetId = null;
                                    }
                                } else {
                                    presetId = null;
                                }
                                // str now holds the discriminator. It is used both as the variant
                                // id to look up and as the title if no variant is found below.
                                // getClass() throws if the discriminator is null.
                                str = discriminatedValue.discriminator;
                                str.getClass();
                                FieldKind rootKind2;
                                // The "kind" field is found again by key in the root object, to
                                // get its DiscriminatedType and the variant with id str.
                                if (rootNode != null) {
                                    rootKind2 = rootNode.kind;
                                } else {
                                    rootKind2 = null;
                                }
                                ObjectType rootObject;
                                if (rootKind2 instanceof ObjectType) {
                                    rootObject = (ObjectType) rootKind2;
                                } else {
                                    rootObject = null;
                                }
                                FieldKind variantKind;
                                if (rootObject != null) {
                                    Iterator rootIterator = rootObject.fields.iterator();
                                    Object rootField;
                                    do {
                                        if (!rootIterator.hasNext()) {
                                            rootField = null;
                                            break;
                                        }
                                        rootField = rootIterator.next();
                                    } while (!((FieldNode) rootField).key().equals("kind"));
                                    FieldNode kindNode = (FieldNode) rootField;
                                    if (kindNode != null) {
                                        variantKind = kindNode.kind;
                                    } else {
                                        variantKind = null;
                                    }
                                } else {
                                    variantKind = null;
                                }
                                DiscriminatedType variantType;
                                if (variantKind instanceof DiscriminatedType) {
                                    variantType = (DiscriminatedType) variantKind;
                                } else {
                                    variantType = null;
                                }
                                if (variantType != null) {
                                    ArrayList typeVariants = variantType.variants;
                                    int typeVariantCount = typeVariants.size();
                                    int typeVariantIndex = 0;
                                    Object variant;
                                    do {
                                        if (typeVariantIndex >= typeVariantCount) {
                                            variant = null;
                                            break;
                                        }
                                        variant = typeVariants.get(typeVariantIndex);
                                        typeVariantIndex++;
                                    } while (!((ProviderSection) variant).id.equals(str));
                                    ProviderSection variantSection = (ProviderSection) variant;
                                    if (variantSection != null) {
                                        List variantFields = variantSection.fields;
                                        int variantFieldCount = variantFields.size();
                                        int variantFieldIndex = 0;
                                        Object variantField;
                                        do {
                                            if (variantFieldIndex >= variantFieldCount) {
                                                variantField = null;
                                                break;
                                            }
                                            variantField = variantFields.get(variantFieldIndex);
                                            variantFieldIndex++;
                                        } while (!((FieldNode) variantField).key().equals("preset"));
                                        FieldNode presetNode = (FieldNode) variantField;
                                        FieldKind presetKind;
                                        if (presetNode != null) {
                                            presetKind = presetNode.kind;
                                        } else {
                                            presetKind = null;
                                        }
                                        ItemsHolder choiceType;
                                        if (presetKind instanceof ItemsHolder) {
                                            choiceType = (ItemsHolder) presetKind;
                                        } else {
                                            choiceType = null;
                                        }
                                        if (choiceType != null) {
                                            ArrayList entries = choiceType.items;
                                            int entryCount = entries.size();
                                            int entryIndex = 0;
                                            while (entryIndex < entryCount) {
                                                Object entryItem = entries.get(entryIndex);
                                                entryIndex++;
                                                EnumEntry enumEntry = (EnumEntry) entryItem;
                                                // presetId is wrapped in a JSON string so it compares
                                                // in the same string form as each entry value. With
                                                // a null presetId no entry can match, and found
                                                // stays null.
                                                if (presetId != null && enumEntry.value.toString().equals(new com.google.gson.JsonPrimitive(presetId).toString())) {
                                                    found = entryItem;
                                                    break;
                                                }
                                            }
                                            // matchedEntry and found both end as the matched
                                            // entry, or null when no item equals presetId.
                                            matchedEntry = (EnumEntry) found;
                                            found = matchedEntry;
                                        }
                                        // A matched preset entry gives the title its label.
                                        // Otherwise the variant section's label is used, including
                                        // when the variant's preset is not an ItemsHolder. If
                                        // variantSection is null, str keeps the discriminator.
                                        str = found != null ? matchedEntry.label : variantSection.label;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any empty result, including an empty label, becomes ai_edit_provider.
        if (str.length() == 0) {
            str = getString(R.string.ai_edit_provider);
            str.getClass();
        }
        titleView.setText(str);
        // Model rows are rebuilt at the end of every refresh, so each form edit redraws the list.
        renderModelRows();
    }

    /**
     * Clears modelRows and adds one row per value from getEndpointValues, in list order. Each row
     * shows the value as large text and a 48dp close icon that runs ActionClickListener with that
     * value. Rows are tagged "ai-model:" plus the value and icons "ai-model-remove:" plus the
     * value, so duplicate values give duplicate tags. An empty list leaves the container empty.
     */
    public final void renderModelRows() {
        LinearLayout linearLayout = this.modelRows;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            for (String str : (List<String>) viewModel().getEndpointValues()) {
                LinearLayout linearLayout2 = new LinearLayout(this);
                linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout2.setMinimumHeight(DensityUtil.dp(48));
                linearLayout2.setTag("ai-model:" + str);
                TextView textView = new TextView(this);
                textView.setText(str);
                ToneStyles.applyTextStyle(textView, TextStyle.LARGE);
                textView.setTextColor(getColor(R.color.setting_title));
                // Width 0 with weight 1 lets the text take the space left after the fixed 48dp
                // icon, keeping the icon at the row's end.
                linearLayout2.addView(textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.ic_action_close);
                imageView.setColorFilter(getColor(R.color.setting_message));
                imageView.setPadding(DensityUtil.dp(12), DensityUtil.dp(12), DensityUtil.dp(12), DensityUtil.dp(12));
                imageView.setContentDescription(getString(R.string.form_list_remove));
                imageView.setTag("ai-model-remove:" + str);
                imageView.setOnClickListener(new ActionClickListener(this, str, (byte) 1));
                linearLayout2.addView(imageView, new LinearLayout.LayoutParams(DensityUtil.dp(48), DensityUtil.dp(48)));
                LinearLayout linearLayout3 = this.modelRows;
                if (linearLayout3 != null) {
                    linearLayout3.addView(linearLayout2);
                } else {
                    BaseNull.throwUninitialized("modelRows");
                    throw null;
                }
            }
            return;
        }
        BaseNull.throwUninitialized("modelRows");
        throw null;
    }

    /**
     * Makes a hidden status line with the given style and tag, the setting_message colour and 6dp
     * top padding.
     */
    public final TextView createStatusView(TextStyle textStyle, String str) {
        TextView textView = new TextView(this);
        ToneStyles.applyTextStyle(textView, textStyle);
        textView.setTextColor(getColor(R.color.setting_message));
        textView.setTag(str);
        textView.setVisibility(View.GONE);
        textView.setPadding(0, DensityUtil.dp(6), 0, 0);
        return textView;
    }

    /**
     * Shows statusView only when str is non-null and hintView only when str2 is non-null, setting
     * both texts even when hidden. The colour resource i applies to statusView only. For example,
     * str "OK" with str2 null shows the status in colour i and hides the hint.
     */
    public final void setStatusTexts(TextView statusView, TextView hintView, String str, String str2, int i) {
        statusView.setVisibility(str == null ? View.GONE : View.VISIBLE);
        statusView.setText(str);
        statusView.setTextColor(getColor(i));
        hintView.setVisibility(str2 == null ? View.GONE : View.VISIBLE);
        hintView.setText(str2);
    }
}
