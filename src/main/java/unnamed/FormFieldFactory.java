/*
 * Builds a display model for one form field from its schema node, its current value and shared
 * context, recursing into objects, discriminated sections, wrappers and arrays. buildField decodes
 * the flag mask, turns the problems recorded for the field's path into messages through
 * problemMessage, and picks its required/optional marker. It then branches on the node's kind and
 * returns a model specific to that kind. Nested calls share the ContextBox problem map, options
 * and locale, with the path extended one level per call. placeholderFor, requirednessOf,
 * startsWithAnyKey and rangeMessage are helpers those branches share, and buildRootField is the
 * entry point for a top-level entry.
 */
package unnamed;

import com.google.gson.JsonNull;
import com.google.gson.JsonElement;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import com.google.gson.JsonPrimitive;

import app.welrizo.sdk.FormProblem;
import app.welrizo.v1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members, and being abstract it cannot be instantiated itself.
 */
public abstract class FormFieldFactory {
    /**
     * Fixed list of 24 language tags offered for string fields whose format is "language";
     * languageOptions turns them into display entries in this order.
     */
    public static final List LANGUAGE_TAGS = CollectionUtilsKt.listOfValues(new String[]{
            "en", "zh-Hans", "zh-Hant", "ja", "ko", "fr", "de", "es", "pt", "ru",
            "it", "ar", "hi", "tr", "vi", "th", "id", "nl", "pl", "uk", "sv", "cs", "he", "el"});

    /**
     * Returns one model per field, whose type depends on the node's kind. The last parameter is a
     * bit mask whose set bits override the title, problem, requiredness and selection-key
     * arguments. Recursive calls pass fixed masks: 48 for section children, 64 for a wrapper's
     * delegate and 224 for array items, and buildRootField passes 192. A kind that matches no
     * branch ends in Unreachable.fail.
     */
    public static Repository buildField(FieldNode fieldNode, FieldValue fieldValue, List path, ContextBox state,
            boolean skipProblems, PermissionRequirement requirednessOverride, Set ownerSelectionKeys, int defaultsMask) {
        // List of ModelUi entries; when it is null or empty, LLM model fields are left out of
        // object and section children, and model choice lists hold no models.
        Collection options = state.options;
        // Bits of defaultsMask: 0x10 shows the title, 0x20 keeps problems, 0x40 and 0x80 fall back to defaults.
        int hideTitle = (defaultsMask & 0x10) != 0 ? 0 : 1;
        // With 0x20 set, problems are always collected; otherwise skipProblems decides, so the
        // wrapper's delegate, built with mask 64 and skipProblems true, shows none.
        boolean noProblems = (defaultsMask & 0x20) != 0 ? false : skipProblems;
        PermissionRequirement none = PermissionRequirement.NONE;
        PermissionRequirement override;
        // Masks 192 (root) and 224 (array items) have 0x40 set, so those fields start with no
        // requiredness override.
        if ((defaultsMask & 0x40) != 0) {
            override = none;
        } else {
            override = requirednessOverride;
        }
        Set noKeys = EmptySet.INSTANCE;
        Set selectionKeys;
        // 0x80 drops the inherited selection keys: array items (224) and the root (192) start from
        // an empty set, while section children (48) keep the caller's keys.
        if ((defaultsMask & 0x80) != 0) {
            selectionKeys = noKeys;
        } else {
            selectionKeys = ownerSelectionKeys;
        }
        Object defaultValue = fieldNode.defaultValue;
        boolean required = fieldNode.required;
        FormContext formContext = state.formContext;
        Locale locale = state.locale;
        // Maps a path list to the problems at that path. The same map is passed to every nested
        // call, so lookups and prefix tests here see the problems of the whole tree.
        LinkedHashMap problemsByPath = state.valuesByPath;
        List emptyList = EmptyList.INSTANCE;
        List problems;
        if (noProblems) {
            problems = emptyList;
        } else {
            // Only problems at exactly this path are shown here; deeper problems surface on the
            // child that owns them, and parents use startsWithAnyKey when they only need to know
            // such problems exist.
            Iterable pathProblems = (List) problemsByPath.get(path);
            if (pathProblems == null) {
                pathProblems = emptyList;
            }
            ArrayList messages = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pathProblems, 10));
            for (FormProblem2 problem : (Iterable<FormProblem2>) pathProblems) {
                // Each problem becomes a localized label; passing fieldNode lets problemMessage
                // take bounds such as minLength from the schema.
                messages.add(problemMessage(problem, fieldNode));
            }
            problems = messages;
        }
        PermissionRequirement requiredness;
        // An input field gets REQUIRED only when the override asks for required marks and the node
        // is required, and OPTIONAL only when the override asks for optional marks and the node is
        // not required; every other case gives NONE. Example: an OPTIONAL override gives OPTIONAL
        // for an optional node but NONE for a required node, so only the group the override names
        // gets marked.
        if (isInputField(fieldNode)) {
            requiredness = PermissionRequirement.REQUIRED;
            if (override != requiredness || !fieldNode.isRequiredField()) {
                requiredness = PermissionRequirement.OPTIONAL;
                if (override != requiredness || fieldNode.isRequiredField()) {
                    requiredness = none;
                }
            }
        } else {
            // Booleans, objects, wrappers, arrays and AnyType are not input fields and never carry
            // a marker.
            requiredness = none;
        }
        FieldKind fieldKind = fieldNode.kind;
        // Object branch: builds the children and splits them into a main group and a separate
        // flagged group.
        if (fieldKind instanceof ObjectType) {
            FormFields objectValue = (FormFields) fieldValue;
            ArrayList childValues = objectValue.values;
            List childNodes = ((ObjectType) fieldKind).fields;
            ArrayList visible = new ArrayList<>();
            // Indices are collected instead of nodes, so childNodes and childValues can be read in
            // step.
            Iterator iterator = CollectionsKt.getIndices(childNodes).iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Object index = indexIterator.next();
                FieldNode child = (FieldNode) childNodes.get(((Number) index).intValue());
                // A child is shown when it is not hidden; an LLM model child also needs a
                // non-empty options list.
                if (!child.hidden && (!FormSchemaParser.isLlmModelField(child) || options != null && !options.isEmpty())) {
                    visible.add(index);
                }
            }
            // Indices of children that are arrays with a keyed spec; the ids of their items feed
            // the selection key set below. Hidden children are included here too.
            ArrayList selectable = new ArrayList<>();
            Iterator iterator1 = CollectionsKt.getIndices(childNodes).iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) iterator1;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Object index = indexIterator.next();
                FieldKind childKind = ((FieldNode) childNodes.get(((Number) index).intValue())).kind;
                ArrayType arrayType = childKind instanceof ArrayType ? (ArrayType) childKind : null;
                if ((arrayType != null ? arrayType.keyed : null) != null) {
                    selectable.add(index);
                }
            }
            // Texts of the items already chosen in selectable lists of this object.
            ArrayList selectedTexts = new ArrayList<>();
            // For each keyed array child, collects the ids of its object items, skipping items for
            // which isTemporaryId is true and items that are not FormFields or have no id.
            // Example: an item with id "a" plus a temporary item contribute only "a".
            for (Object index : selectable) {
                // childValues is read at the same index as childNodes, so the value list must line
                // up with the schema's field list.
                Object childValue = childValues.get(((Number) index).intValue());
                ArrayValue arrayValue = childValue instanceof ArrayValue ? (ArrayValue) childValue : null;
                Iterable items = arrayValue != null ? arrayValue.items : null;
                if (items == null) {
                    items = emptyList;
                }
                ArrayList kept = new ArrayList<>();
                for (Object item : items) {
                    if (!SchemaValidator.isTemporaryId((FieldValue) item)) {
                        kept.add(item);
                    }
                }
                ArrayList texts = new ArrayList<>();
                for (Object item : kept) {
                    FieldValue itemValue = (FieldValue) item;
                    FormFields fields = itemValue instanceof FormFields ? (FormFields) itemValue : null;
                    String text = fields != null ? fields.id : null;
                    if (text != null) {
                        texts.add(text);
                    }
                }
                ListUtils.appendTo(texts, selectedTexts);
            }
            // The children's keys are the ids found here plus the keys passed down by the caller,
            // which are empty when mask bit 0x80 was set.
            LinkedHashSet keys = SetUtils2.union(CollectionUtils.toSet(selectedTexts), selectionKeys);
            ArrayList visibleNodes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(visible, 10));
            for (Object index : visible) {
                visibleNodes.add((FieldNode) childNodes.get(((Number) index).intValue()));
            }
            // The marker mode for the children is decided over the visible children only, so
            // hidden fields do not shift the required/optional count.
            PermissionRequirement childOverride = requirednessOf(visibleNodes);
            // builder.invoke(index) produces each child's model from this override and these keys,
            // so the main and flagged children share one marker mode.
            ChildFieldBuilder builder = new ChildFieldBuilder(fieldKind, objectValue, fieldNode, path, state, childOverride, keys, (byte) 0);
            ArrayList flagged = new ArrayList<>();
            for (Object index : visible) {
                if (((FieldNode) childNodes.get(((Number) index).intValue())).flagged) {
                    flagged.add(index);
                }
            }
            ArrayList unflagged = new ArrayList<>();
            for (Object index : visible) {
                if (!((FieldNode) childNodes.get(((Number) index).intValue())).flagged) {
                    unflagged.add(index);
                }
            }
            String title;
            // The title is kept only when 0x10 allowed it and the node's title is non-empty;
            // otherwise it becomes null.
            if (hideTitle != 0 || (title = fieldNode.title).length() <= 0) {
                title = null;
            }
            // Within each group, children keep schema order; the flagged children are built
            // separately so the result can hold them apart.
            ArrayList mainFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(unflagged, 10));
            for (Object index : unflagged) {
                mainFields.add(builder.invoke(index));
            }
            ArrayList flaggedFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(flagged, 10));
            for (Object index : flagged) {
                flaggedFields.add(builder.invoke(index));
            }
            // flaggedTouched becomes true as soon as one flagged child has a value or has a
            // problem at or below its path; the loop stops at the first hit.
            boolean flaggedTouched = false;
            for (Object index : flagged) {
                int childIndex = ((Number) index).intValue();
                FieldNode child = (FieldNode) childNodes.get(childIndex);
                FieldValue childValue = (FieldValue) childValues.get(childIndex);
                AtomicInteger idCounter = SchemaValidator.idCounter;
                FieldKind childKind = child.kind;
                DiscriminatedType discriminatedType = childKind instanceof DiscriminatedType ? (DiscriminatedType) childKind : null;
                boolean dirty;
                // For a discriminated child, only the section matching the stored discriminator
                // counts, and the child is dirty when a non-hidden field of that section has a
                // value. An unknown discriminator leaves it clean. Example: a section with fields
                // [hidden, visible] checks only the second value.
                if (discriminatedType != null && childValue instanceof DiscriminatedValue) {
                    DiscriminatedValue discriminatedValue = (DiscriminatedValue) childValue;
                    ProviderSection section = null;
                    for (Object option : discriminatedType.options) {
                        if (((ProviderSection) option).id.equals(discriminatedValue.discriminator)) {
                            section = (ProviderSection) option;
                            break;
                        }
                    }
                    dirty = false;
                    if (section != null) {
                        List sectionFields = section.fields;
                        // Branch values are stored per section id, and a missing entry means no
                        // values; getOrNull tolerates a value list shorter than the section's
                        // field list.
                        List branchValues = (List) discriminatedValue.valuesByField.get(section.id);
                        if (branchValues == null) {
                            branchValues = emptyList;
                        }
                        Iterable range = CollectionsKt.getIndices(sectionFields);
                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                            Iterator rangeIterator = range.iterator();
                            while (true) {
                                IntIterator indexIterator = (IntIterator) rangeIterator;
                                if (!indexIterator.hasNext()) {
                                    break;
                                }
                                int fieldIndex = indexIterator.nextInt();
                                if (!((FieldNode) sectionFields.get(fieldIndex)).hidden) {
                                    FieldValue branchValue = (FieldValue) CollectionUtils.getOrNull(fieldIndex, branchValues);
                                    if (branchValue != null && SchemaValidator.hasValue(branchValue)) {
                                        dirty = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Every other kind is checked with hasValue on the child's value.
                    dirty = SchemaValidator.hasValue(childValue);
                }
                // childPath gives the child's path under this object, so a problem anywhere
                // beneath the child also marks the group as touched.
                if (dirty || startsWithAnyKey(problemsByPath, SchemaValidator.childPath(fieldNode, path, child))) {
                    flaggedTouched = true;
                    break;
                }
            }
            // split needs at least one flagged child and two or more main children: 1 main child
            // with 3 flagged gives false, and 2 main children with 1 flagged gives true.
            boolean split = !flagged.isEmpty() && unflagged.size() >= 2;
            return new SyncJob(fieldNode, fieldValue, path, problems, title, mainFields, flaggedFields, flaggedTouched, split);
        }
        // String kind: an LLM model field becomes a choice list, and any other string becomes a
        // text input.
        if (fieldKind instanceof StringType) {
            NamedFlag modelValue = (NamedFlag) fieldValue;
            if (FormSchemaParser.isLlmModelField(fieldNode)) {
                if (options == null) {
                    options = emptyList;
                }
                // Choice order is an empty-valued default entry first, then an entry for a stored
                // model that options does not list, then one entry per available model.
                BackingArrayList choices = CollectionUtilsKt.newBuilder();
                LabelItem defaultLabel = placeholderFor(fieldNode, state);
                if (defaultLabel == null) {
                    defaultLabel = new LabelItem(R.string.form_default_option, ArrayUtils.listOfValues(new Object[0]));
                }
                // The empty value stands for the default; its label names the default value when
                // the node declares one.
                choices.add(new ChoiceOption("", defaultLabel, null, null));
                if (modelValue.name.length() > 0) {
                    boolean known = false;
                    for (Object option : options) {
                        if (Intrinsics.areEqual(((ModelUi) option).ref, modelValue.name)) {
                            known = true;
                            break;
                        }
                    }
                    // Keeps a stored model name selectable, with an unavailable label, even when
                    // options no longer lists it.
                    if (!known) {
                        choices.add(new ChoiceOption(modelValue.name,
                                new LabelItem(R.string.form_llm_model_unavailable, ArrayUtils.listOfValues(new Object[0])), null, null));
                    }
                }
                for (ModelUi modelUi : (Collection<ModelUi>) options) {
                    // Each choice carries the model's ref as its value and the model name as its
                    // text, with the provider in the last slot, where enum choices put null.
                    choices.add(new ChoiceOption(modelUi.ref, new OptionValue(modelUi.model), null, modelUi.provider));
                }
                BackingArrayList builtChoices = CollectionUtilsKt.toImmutableOrEmpty(choices);
                String selected = modelValue.name;
                FieldLabel label;
                // The shown label follows three cases: an empty selection shows the default, a
                // known ref shows "model, provider", and anything else shows unavailable.
                if (selected.length() == 0) {
                    LabelItem placeholder = placeholderFor(fieldNode, state);
                    if (placeholder == null) {
                        label = new LabelItem(R.string.form_default_option, ArrayUtils.listOfValues(new Object[0]));
                    } else {
                        label = placeholder;
                    }
                } else {
                    ModelUi match = null;
                    for (Object option : options) {
                        if (Intrinsics.areEqual(((ModelUi) option).ref, modelValue.name)) {
                            match = (ModelUi) option;
                            break;
                        }
                    }
                    if (match != null) {
                        label = new OptionValue(ConstraintFormatter.joinParts(match.model, ", ", match.provider));
                    } else {
                        label = new LabelItem(R.string.form_llm_model_unavailable, ArrayUtils.listOfValues(new Object[0]));
                    }
                }
                // ReportState is shared with enum fields; for model choices, description is null
                // and ownerSelection is false.
                return new ReportState(fieldNode, fieldValue, path, problems, requiredness, builtChoices, selected, label, null, false);
            }
            StringType stringType = (StringType) fieldKind;
            String format = stringType.format;
            boolean multiline = Intrinsics.areEqual(format, "multiline");
            // The format picks the input kind: "url" and "email" get their own kinds and every
            // other format gets TEXT; "multiline" only sets the multiline flag.
            InputKind inputKind = Intrinsics.areEqual(format, "url") ? InputKind.URL : Intrinsics.areEqual(format, "email") ? InputKind.EMAIL : InputKind.TEXT;
            // Placeholder priority is the default-value label first, then the kind's pattern
            // string shown as text, then a generic language prompt for language fields; otherwise
            // there is none.
            FieldLabel placeholder = placeholderFor(fieldNode, state);
            if (placeholder == null) {
                String example = stringType.pattern;
                if (example != null) {
                    placeholder = new OptionValue(example);
                } else {
                    placeholder = null;
                }
                if (placeholder == null) {
                    if (Intrinsics.areEqual(format, "language")) {
                        placeholder = new LabelItem(R.string.form_language_placeholder, ArrayUtils.listOfValues(new Object[0]));
                    } else {
                        placeholder = null;
                    }
                }
            }
            boolean isPath = Intrinsics.areEqual(format, "path");
            // Language fields get the 24 tag entries, named in the form's locale; other fields get
            // an empty list.
            List languages = Intrinsics.areEqual(format, "language") ? languageOptions(locale) : emptyList;
            return new TextVariable(fieldNode, fieldValue, path, problems, requiredness, multiline, inputKind, placeholder, isPath, languages);
        }
        if (fieldKind instanceof NumberType) {
            NumberType numberType = (NumberType) fieldKind;
            boolean integer = numberType.integer;
            String unit = numberType.unit;
            // Numbers use the same priority: the default-value label first, then the kind's own
            // placeholder text.
            FieldLabel placeholder = placeholderFor(fieldNode, state);
            if (placeholder == null) {
                String text = numberType.placeholder;
                if (text != null) {
                    placeholder = new OptionValue(text);
                } else {
                    placeholder = null;
                }
            }
            return new OptionalField(fieldNode, fieldValue, path, problems, requiredness, integer, unit, placeholder);
        }
        if (Intrinsics.areEqual(fieldKind, BooleanType.INSTANCE)) {
            BooleanValue2 booleanValue = (BooleanValue2) fieldValue;
            boolean value = booleanValue.value;
            // inherited is true only when no explicit value is present and the node declares a
            // default.
            boolean inherited = !booleanValue.present && defaultValue != null;
            return new InterceptorChain(fieldNode, fieldValue, path, problems, value, inherited);
        }
        // Enum kind (ItemsHolder): a select whose leading entry depends on whether a value is
        // required.
        if (fieldKind instanceof ItemsHolder) {
            EnumValue enumValue = (EnumValue) fieldValue;
            List leading = emptyList;
            // An optional enum gets an empty default entry unless it follows another field and has
            // no default of its own. A required enum with an empty value gets an empty choose
            // entry instead. Example: a required enum with value "b" gets no leading entry, so the
            // empty choice is gone once something is picked.
            if (!required && (fieldNode.follows == null || defaultValue != null)) {
                LabelItem defaultLabel = placeholderFor(fieldNode, state);
                if (defaultLabel == null) {
                    defaultLabel = new LabelItem(R.string.form_default_option, ArrayUtils.listOfValues(new Object[0]));
                }
                leading = CollectionUtilsKt.singletonList(new ChoiceOption("", defaultLabel, null, null));
            } else if (required && enumValue.value.length() == 0) {
                LabelItem chooseLabel = new LabelItem(R.string.form_choose, ArrayUtils.listOfValues(new Object[0]));
                leading = CollectionUtilsKt.singletonList(new ChoiceOption("", chooseLabel, null, null));
            }
            ArrayList variants = ((ItemsHolder) fieldKind).items;
            ArrayList variantChoices = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(variants, 10));
            for (Object variant : variants) {
                EnumEntry header = (EnumEntry) variant;
                // Enum values are compared as strings through toString, both here and when finding
                // the selected entry below.
                variantChoices.add(new ChoiceOption(header.value.toString(), new OptionValue(header.label), header.help, null));
            }
            ArrayList allChoices = CollectionUtils.plusAll(leading, variantChoices);
            EnumEntry selected = null;
            for (Object variant : variants) {
                if (((EnumEntry) variant).value.toString().equals(enumValue.value)) {
                    selected = (EnumEntry) variant;
                    break;
                }
            }
            String selectedValue = enumValue.value;
            FieldLabel label;
            // The label is the selected entry's label, otherwise "choose" for required fields,
            // otherwise the default label; a non-empty value that matches no entry also falls into
            // the last two cases.
            if (selected != null) {
                label = new OptionValue(selected.label);
            } else if (required) {
                label = new LabelItem(R.string.form_choose, ArrayUtils.listOfValues(new Object[0]));
            } else {
                label = placeholderFor(fieldNode, state);
                if (label == null) {
                    label = new LabelItem(R.string.form_default_option, ArrayUtils.listOfValues(new Object[0]));
                }
            }
            String description = selected != null ? selected.help : null;
            // ownerSelection comes from isSubsetOf over this node and the selection keys in
            // effect.
            boolean ownerSelection = FormTreeUtils.isSubsetOf(fieldNode, selectionKeys);
            return new ReportState(fieldNode, fieldValue, path, problems, requiredness, allChoices, selectedValue, label, description, ownerSelection);
        }
        if (fieldKind instanceof OptionalType) {
            OptionalValue optionalValue = (OptionalValue) fieldValue;
            boolean isSet = SchemaValidator.containsPath(fieldNode, formContext);
            // Order matters: a present but empty value means the stored value will be cleared, and
            // a non-empty value means it will be set. Only when neither applies does containsPath
            // on the form context choose between SET and UNSET.
            SetState setState = optionalValue.present && optionalValue.value.length() == 0 ? SetState.WILL_CLEAR : optionalValue.value.length() > 0 ? SetState.WILL_SET : isSet ? SetState.SET : SetState.UNSET;
            // Clearing is offered only when a value is stored and the field is not required.
            boolean clearable = isSet && !required;
            String label = ((OptionalType) fieldKind).label;
            return new ViewSnapshot(fieldNode, fieldValue, path, problems, requiredness, setState, isSet, clearable, label);
        }
        // Discriminated kind: a choice of section plus the fields of the chosen section, built one
        // level down.
        if (fieldKind instanceof DiscriminatedType) {
            DiscriminatedValue discriminatedValue = (DiscriminatedValue) fieldValue;
            ArrayList sections = ((DiscriminatedType) fieldKind).options;
            ProviderSection selected = null;
            for (Object section : sections) {
                if (((ProviderSection) section).id.equals(discriminatedValue.discriminator)) {
                    selected = (ProviderSection) section;
                    break;
                }
            }
            Collection leading;
            // An empty discriminator adds a leading choose entry; once a section is chosen, the
            // list holds only the sections.
            if (discriminatedValue.discriminator.length() == 0) {
                LabelItem chooseLabel = new LabelItem(R.string.form_choose, ArrayUtils.listOfValues(new Object[0]));
                leading = CollectionUtilsKt.singletonList(new ChoiceOption("", chooseLabel, null, null));
            } else {
                leading = emptyList;
            }
            ArrayList sectionChoices = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sections, 10));
            for (Object section : sections) {
                ProviderSection providerSection = (ProviderSection) section;
                sectionChoices.add(new ChoiceOption(providerSection.id, new OptionValue(providerSection.label), providerSection.description, null));
            }
            ArrayList allChoices = CollectionUtils.plusAll(leading, sectionChoices);
            // Values for the chosen section. An empty or unknown discriminator yields no section
            // fields, so the branch then has no children.
            List branchValues = (List) discriminatedValue.valuesByField.get(discriminatedValue.discriminator);
            if (branchValues == null) {
                branchValues = emptyList;
            }
            List sectionFields = selected != null ? selected.fields : null;
            if (sectionFields == null) {
                sectionFields = emptyList;
            }
            ArrayList visible = new ArrayList<>();
            Iterator iterator = CollectionsKt.getIndices(sectionFields).iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Object index = indexIterator.next();
                FieldNode child = (FieldNode) sectionFields.get(((Number) index).intValue());
                if (!child.hidden && (!FormSchemaParser.isLlmModelField(child) || options != null && !options.isEmpty())) {
                    visible.add(index);
                }
            }
            ArrayList visibleNodes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(visible, 10));
            for (Object index : visible) {
                visibleNodes.add((FieldNode) sectionFields.get(((Number) index).intValue()));
            }
            PermissionRequirement childOverride = requirednessOf(visibleNodes);
            ArrayList unflagged = new ArrayList<>();
            for (Object index : visible) {
                if (!((FieldNode) sectionFields.get(((Number) index).intValue())).flagged) {
                    unflagged.add(index);
                }
            }
            String tag = discriminatedValue.discriminator;
            String description;
            // The section's own description is preferred over the node's description.
            if (selected == null || (description = selected.description) == null) {
                description = fieldNode.description;
            }
            ArrayList mainFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(unflagged, 10));
            for (Object index : unflagged) {
                int childIndex = (Integer) index;
                // Section children are built directly with mask 48, which shows titles and keeps
                // problems, using the marker mode of the visible section fields and the caller's
                // selection keys. branchValues is indexed like the section's fields.
                mainFields.add(buildField((FieldNode) sectionFields.get(childIndex), (FieldValue) branchValues.get(childIndex),
                        SchemaValidator.childPath(fieldNode, path, (FieldNode) sectionFields.get(childIndex)), state, false, childOverride, selectionKeys, 48));
            }
            ArrayList flagged = new ArrayList<>();
            for (Object index : visible) {
                if (((FieldNode) sectionFields.get(((Number) index).intValue())).flagged) {
                    flagged.add(index);
                }
            }
            ArrayList flaggedFields = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(flagged, 10));
            for (Object index : flagged) {
                int childIndex = (Integer) index;
                flaggedFields.add(buildField((FieldNode) sectionFields.get(childIndex), (FieldValue) branchValues.get(childIndex),
                        SchemaValidator.childPath(fieldNode, path, (FieldNode) sectionFields.get(childIndex)), state, false, childOverride, selectionKeys, 48));
            }
            boolean flaggedTouched = false;
            for (Object index : flagged) {
                int childIndex = ((Number) index).intValue();
                // Unlike the object branch, a flagged section child is checked only through
                // hasValue on its own value, with no section-level special case.
                if (SchemaValidator.hasValue((FieldValue) branchValues.get(childIndex))
                        || startsWithAnyKey(problemsByPath, SchemaValidator.childPath(fieldNode, path, (FieldNode) sectionFields.get(childIndex)))) {
                    flaggedTouched = true;
                    break;
                }
            }
            // Same split rule as for objects.
            boolean split = !flagged.isEmpty() && unflagged.size() >= 2;
            return new ViewStateData(fieldNode, fieldValue, path, problems, requiredness, allChoices, tag, description, mainFields, flaggedFields, flaggedTouched, split);
        }
        if (fieldKind instanceof ConfigWrapper) {
            ResolverHolder holder = (ResolverHolder) fieldValue;
            boolean active = holder.active;
            // Only an active wrapper builds its delegate. It uses the same path with mask 64 and
            // skipProblems true, so the problems of this path stay on the wrapper, and the
            // delegate gets no marker but keeps the selection keys.
            Repository delegate = active ? buildField(((ConfigWrapper) fieldKind).delegate, holder.delegate, path, state, true, null, selectionKeys, 64) : null;
            return new ComponentDescriptor(fieldNode, fieldValue, path, problems, active, delegate);
        }
        if (fieldKind instanceof ArrayType) {
            // Array kind: one child model per item, plus whether more items may be added.
            ArrayList items = ((ArrayValue) fieldValue).items;
            ArrayType arrayType = (ArrayType) fieldKind;
            Integer maxItems = arrayType.maxItems;
            KeyedSpec selection = arrayType.keyed;
            Set selectionSet;
            boolean selectable;
            // A keyed spec makes the array selectable, and its key set goes into each item's
            // context.
            if (selection != null) {
                selectionSet = selection.keys;
                selectable = true;
            } else {
                selectable = false;
                selectionSet = null;
            }
            Set itemKeys = noKeys;
            if (selectionSet != null) {
                itemKeys = selectionSet;
            }
            ArrayList children = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
            int index = 0;
            for (Object item : items) {
                // Guards the running index against int overflow before it is used.
                int next = index + 1;
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                    throw null;
                }
                FieldValue itemValue = (FieldValue) item;
                // The item path appends the index as a string: path ["tools"] with index 2 gives
                // ["tools", "2"].
                ArrayList itemPath = CollectionUtils.plusElement(path, String.valueOf(index));
                FormFields fields = itemValue instanceof FormFields ? (FormFields) itemValue : null;
                String text = fields != null ? fields.id : null;
                FormContext itemContext;
                // Items of a selectable array that carry an id get a new FormContext built from
                // the node's key path, the id and the spec's keys; every other item inherits the
                // caller's context.
                if (selectable && text != null) {
                    itemContext = new FormContext(fieldNode.keyPath, text, itemKeys);
                } else {
                    itemContext = formContext;
                }
                // A new ContextBox for each item shares the problem map, options and locale but
                // carries that item's own context.
                ContextBox itemState = new ContextBox(problemsByPath, (List) options, itemContext, locale);
                if (selectable) {
                    SchemaValidator.getItemId(arrayType, itemValue);
                }
                // Mask 224 keeps problems, hides the title, and gives the item no marker override
                // and no inherited selection keys.
                Repository child = buildField(arrayType.item, itemValue, itemPath, itemState, false, null, null, 224);
                // touched is computed only for selectable arrays; it is true when any problem lies
                // at or below the item's path.
                boolean touched = selectable && startsWithAnyKey(problemsByPath, itemPath);
                boolean temporary = SchemaValidator.isTemporaryId(itemValue);
                children.add(new ArrayChild(index, child, touched, temporary));
                index = next;
            }
            // With no maxItems, canAdd is always true; with maxItems 3 and 3 items, it is false.
            boolean canAdd = maxItems == null || items.size() < maxItems.intValue();
            return new ArrayField(fieldNode, fieldValue, path, problems, children, selectable, canAdd);
        }
        // The raw kind keeps its marker, and AnyType passes its source along; any other kind falls
        // through to Unreachable.fail.
        if (Intrinsics.areEqual(fieldKind, RawType.INSTANCE)) {
            return new RawField(fieldNode, fieldValue, path, problems, requiredness);
        }
        if (fieldKind instanceof AnyType) {
            String source = ((AnyType) fieldKind).source;
            return new SourceRequest(fieldNode, fieldValue, path, problems, source);
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Returns null when the node has no default; otherwise returns a "follows" label, with the
     * default's text as the argument when text can be derived. When no text can be derived, for
     * example for a JSON null default or an LLM default with no matching option, the label has no
     * argument.
     */
    public static final LabelItem placeholderFor(FieldNode fieldNode, ContextBox state) {
        Object defaultValue = fieldNode.defaultValue;
        String text = null;
        if (defaultValue == null) {
            return null;
        }
        FieldKind fieldKind = fieldNode.kind;
        JsonElement item = (JsonElement) defaultValue;
        if (item instanceof JsonNull) {
            item = null;
        }
        if (item != null) {
            ItemsHolder enumType = fieldKind instanceof ItemsHolder ? (ItemsHolder) fieldKind : null;
            EnumEntry match = null;
            if (enumType != null) {
                for (Object variant : enumType.items) {
                    // Enum entries are matched by comparing the toString of their value with the
                    // toString of the JSON element.
                    if (((EnumEntry) variant).value.toString().equals(item.toString())) {
                        match = (EnumEntry) variant;
                        break;
                    }
                }
            }
            if (match != null) {
                text = match.label;
            } else if (FormSchemaParser.isLlmModelField(fieldNode)) {
                Iterable options = state.options;
                if (options != null) {
                    ModelUi found = null;
                    for (Object option : options) {
                        if (Intrinsics.areEqual(((ModelUi) option).ref, item instanceof JsonPrimitive ? item.getAsString() : "")) {
                            found = (ModelUi) option;
                            break;
                        }
                    }
                    if (found != null) {
                        text = ConstraintFormatter.joinParts(found.model, ", ", found.provider);
                    }
                }
            } else {
                StringType stringType = fieldKind instanceof StringType ? (StringType) fieldKind : null;
                // A string default on a language field is shown through LocaleDisplayNames with
                // the form's locale.
                if (Intrinsics.areEqual(stringType != null ? stringType.format : null, "language") && item instanceof JsonPrimitive
                        && ((JsonPrimitive) item).isString()) {
                    String tag = item.getAsString();
                    text = LocaleDisplayNames.getLanguageDisplayName(tag, state.locale);
                } else if (item instanceof JsonPrimitive) {
                    JsonPrimitive value = (JsonPrimitive) item;
                    // Other primitive defaults give text only when they are strings or numbers, so
                    // a boolean default gives the label without an argument.
                    if (value.isString() || value.isNumber()) {
                        text = item.getAsString();
                    }
                }
            }
        }
        if (text == null) {
            return new LabelItem(R.string.form_follows, ArrayUtils.listOfValues(new Object[0]));
        }
        return new LabelItem(R.string.form_follows_value, ArrayUtils.listOfValues(new Object[]{text}));
    }

    /**
     * Root fields start with an empty path and mask 192: the title is hidden, there is no marker
     * override and no inherited selection keys, and problems are kept.
     */
    public static final Repository buildRootField(IndexedEntry indexedEntry, FieldValue fieldValue, ContextBox state) {
        return buildField(indexedEntry.entry, fieldValue, EmptyList.INSTANCE, state, false, null, null, 192);
    }

    /**
     * Keeps the problems whose part equals the given part, in order, and converts each to a
     * FormProblem2 holding only its path and code; an empty input gives an empty list.
     */
    public static final ArrayList problemsForPart(String part, List problems) {
        ArrayList matching = new ArrayList<>();
        for (Object problem : problems) {
            if (Intrinsics.areEqual(((FormProblem) problem).getPart(), part)) {
                matching.add(problem);
            }
        }
        ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(matching, 10));
        for (Object item : matching) {
            FormProblem problem = (FormProblem) item;
            result.add(new FormProblem2(problem.getPath(), problem.getCode()));
        }
        return result;
    }

    /**
     * Kinds that count toward requiredness markers; booleans, objects, wrappers, arrays and
     * AnyType do not.
     */
    public static final boolean isInputField(FieldNode fieldNode) {
        FieldKind fieldKind = fieldNode.kind;
        return fieldKind instanceof StringType || fieldKind instanceof NumberType || fieldKind instanceof OptionalType
                || fieldKind instanceof ItemsHolder || fieldKind instanceof DiscriminatedType
                || Intrinsics.areEqual(fieldKind, RawType.INSTANCE);
    }

    /**
     * Display names come from java.util.Locale in the requested locale; a blank name, or one equal
     * to the tag itself, falls back to the bare tag.
     */
    public static final ArrayList languageOptions(Locale locale) {
        Iterable tags = LANGUAGE_TAGS;
        ArrayList entries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(tags, 10));
        for (String tag : (Iterable<String>) tags) {
            String displayName = Locale.forLanguageTag(tag).getDisplayName(locale);
            if (StringUtils.isBlank(displayName) || displayName.equals(tag)) {
                displayName = tag;
            }
            entries.add(new LanguageEntry(tag, displayName));
        }
        return entries;
    }

    /**
     * Picks which group of input nodes to mark and ignores non-input nodes. With 1 required and 3
     * optional inputs it returns REQUIRED; with 3 required and 1 optional, or 2 and 2, it returns
     * OPTIONAL. When all of the inputs are required, or none are, it returns NONE.
     */
    public static final PermissionRequirement requirednessOf(ArrayList nodes) {
        ArrayList inputs = new ArrayList<>();
        for (Object node : nodes) {
            if (isInputField((FieldNode) node)) {
                inputs.add(node);
            }
        }
        int titledCount = 0;
        if (!inputs.isEmpty()) {
            for (Object node : inputs) {
                // titledCount is the number of inputs for which isRequiredField is true; the
                // overflow check fires only past Integer.MAX_VALUE.
                if (((FieldNode) node).isRequiredField() && ++titledCount < 0) {
                    CollectionUtilsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int untitledCount = inputs.size() - titledCount;
        if (titledCount != 0 && untitledCount != 0) {
            if (titledCount < untitledCount) {
                return PermissionRequirement.REQUIRED;
            }
            return PermissionRequirement.OPTIONAL;
        }
        return PermissionRequirement.NONE;
    }

    // True if any key of the map starts with the given path.
    public static final boolean startsWithAnyKey(LinkedHashMap map, ArrayList prefix) {
        // Keys are lists of path segments, and a key matches when its leading segments equal the
        // prefix: ["a"] matches ["a","0","b"] but not ["ab"], and an empty prefix matches any key.
        Set keys = map.keySet();
        if (keys == null || !keys.isEmpty()) {
            for (List key : (Set<List>) keys) {
                if (key.size() >= prefix.size() && Intrinsics.areEqual(key.subList(0, prefix.size()), prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prints whole values without a fraction: 5.0 gives "5" and 2.5 gives "2.5"; 1e15 and above,
     * the infinities and NaN keep the default double form.
     */
    public static final String formatNumber(double d) {
        if (d == Math.floor(d) && Math.abs(d) < 1E15) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * A typed hint takes precedence over the code. ErrorTypeMap.CODES maps the hint's ordinal to 1
     * through 5, a null hint becomes -1, and any other mapped value ends in Unreachable.fail.
     */
    public static final LabelItem problemMessage(FormProblem2 problem, FieldNode fieldNode) {
        ErrorType hint = problem.hint;
        int hintIndex;
        if (hint == null) {
            hintIndex = -1;
        } else {
            hintIndex = ErrorTypeMap.CODES[hint.ordinal()];
        }
        if (hintIndex != -1) {
            if (hintIndex == 1) {
                return new LabelItem(R.string.form_problem_number, ArrayUtils.listOfValues(new Object[0]));
            }
            if (hintIndex == 2) {
                return new LabelItem(R.string.form_problem_integer, ArrayUtils.listOfValues(new Object[0]));
            }
            if (hintIndex == 3) {
                return new LabelItem(R.string.form_problem_json, ArrayUtils.listOfValues(new Object[0]));
            }
            if (hintIndex == 4) {
                return new LabelItem(R.string.form_problem_endpoint, ArrayUtils.listOfValues(new Object[0]));
            }
            if (hintIndex == 5) {
                return new LabelItem(R.string.ai_check_model_unavailable, ArrayUtils.listOfValues(new Object[0]));
            }
            Unreachable.fail();
            return null;
        }
        // Without a hint, the message is chosen by the string code. fieldNode may be null, in
        // which case the codes that read the schema fall back to their plain messages.
        FieldKind fieldKind = fieldNode != null ? fieldNode.kind : null;
        switch (problem.code) {
            case "length": {
                StringType stringType = fieldKind instanceof StringType ? (StringType) fieldKind : null;
                if (stringType != null) {
                    Integer minLength = stringType.minLength;
                    Double min = minLength != null ? Double.valueOf(minLength.intValue()) : null;
                    Integer maxLength = stringType.maxLength;
                    Double max = maxLength != null ? Double.valueOf(maxLength.intValue()) : null;
                    // Length bounds are ints widened to Double for rangeMessage: minLength 3 with
                    // maxLength 10 picks the between message with "3" and "10".
                    return rangeMessage(min, max, R.string.form_problem_length, R.string.form_problem_length_between,
                            R.string.form_problem_length_min, R.string.form_problem_length_max);
                }
                return new LabelItem(R.string.form_problem_length, ArrayUtils.listOfValues(new Object[0]));
            }
            case "pattern": {
                if (fieldKind instanceof StringType) {
                    String example = ((StringType) fieldKind).pattern;
                    if (example != null) {
                        return new LabelItem(R.string.form_problem_pattern_example, ArrayUtils.listOfValues(new Object[]{example}));
                    }
                }
                return new LabelItem(R.string.form_problem_pattern, ArrayUtils.listOfValues(new Object[0]));
            }
            case "unknown":
                return new LabelItem(R.string.form_problem_unknown, ArrayUtils.listOfValues(new Object[0]));
            case "items": {
                ArrayType arrayType = fieldKind instanceof ArrayType ? (ArrayType) fieldKind : null;
                if (arrayType != null) {
                    Integer minItems = arrayType.minItems;
                    Double min = minItems != null ? Double.valueOf(minItems.intValue()) : null;
                    Integer maxItems = arrayType.maxItems;
                    Double max = maxItems != null ? Double.valueOf(maxItems.intValue()) : null;
                    return rangeMessage(min, max, R.string.form_problem_items, R.string.form_problem_items_between,
                            R.string.form_problem_items_min, R.string.form_problem_items_max);
                }
                return new LabelItem(R.string.form_problem_items, ArrayUtils.listOfValues(new Object[0]));
            }
            case "range": {
                if (fieldKind instanceof NumberType) {
                    NumberType numberType = (NumberType) fieldKind;
                    return rangeMessage(numberType.min, numberType.max, R.string.form_problem_range, R.string.form_problem_range_between,
                            R.string.form_problem_range_min, R.string.form_problem_range_max);
                }
                return new LabelItem(R.string.form_problem_range, ArrayUtils.listOfValues(new Object[0]));
            }
            // A missing value on an optional-type field names the field by its title; other kinds
            // get the generic missing message.
            case "missing": {
                if (fieldKind instanceof OptionalType) {
                    return new LabelItem(R.string.form_problem_fill_in, ArrayUtils.listOfValues(new Object[]{fieldNode.title}));
                }
                return new LabelItem(R.string.form_problem_missing, ArrayUtils.listOfValues(new Object[0]));
            }
            case "refused":
                return new LabelItem(R.string.form_problem_refused, ArrayUtils.listOfValues(new Object[0]));
            default:
                break;
        }
        // Any code not listed above falls back to the type message.
        return new LabelItem(R.string.form_problem_type, ArrayUtils.listOfValues(new Object[0]));
    }

    /**
     * Chooses the message by which bounds exist: both bounds give betweenRes with two arguments,
     * only min gives minRes, only max gives maxRes, and neither gives plainRes. Example: min 0.5
     * with no max gives minRes with "0.5".
     */
    public static final LabelItem rangeMessage(Double min, Double max, int plainRes, int betweenRes, int minRes, int maxRes) {
        if (min != null) {
            if (max != null) {
                Object[] args = {formatNumber(min), formatNumber(max)};
                return new LabelItem(betweenRes, ArrayUtils.listOfValues(args));
            }
            Object[] args = {formatNumber(min)};
            return new LabelItem(minRes, ArrayUtils.listOfValues(args));
        }
        if (max != null) {
            Object[] args = {formatNumber(max)};
            return new LabelItem(maxRes, ArrayUtils.listOfValues(args));
        }
        return new LabelItem(plainRes, ArrayUtils.listOfValues(new Object[0]));
    }
}
