/*
 * Turns a tree of form requests into flat lists of display rows for a settings form. buildItems
 * walks one request recursively and emits a ClipRequest2 row typed by the request's kind, followed
 * by rows for its descendants. collectItems wraps those rows in ItemEntry, uses a precomputed
 * FormEntry for keyed array rows and expands nested SyncJob groups through buildSections.
 * buildSections first builds a ConfigEntry, with its chosen selector ReportState, for each keyed
 * array row of a group, then splits the group's rows into a primary and a secondary list.
 * hasRequiredInput walks a field's kind tree on its own.
 */
package unnamed;


import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Holds only static helpers with no shared state, so each result depends only on the arguments
 * passed in.
 */
public abstract class FormBuilder {
    // Splits the job's rows into a primary and a secondary list; hidden rows move to the secondary list.
    public static final Pair2 buildSections(SyncJob root, Locale locale, LinkedHashMap byRequestId) {
        ArrayList primaryItems = root.primaryItems;
        ArrayList secondaryItems = root.secondaryItems;
        // Both lists are scanned together, so a selector ReportState is found whichever list holds
        // it and whichever list holds the array row.
        List allRequests = CollectionUtils.plus(primaryItems, secondaryItems);
        ArrayList rows = new ArrayList();
        for (Object item : allRequests) {
            if (item instanceof ArrayField) {
                rows.add(item);
            }
        }
        // Only keyed ArrayField rows get a ConfigEntry; collectItems later looks each one up by
        // the same request object and needs it to be present.
        ArrayList expandableRows = new ArrayList();
        for (Object item : rows) {
            if (((ArrayField) item).keyed) {
                expandableRows.add(item);
            }
        }
        // The initial capacity grows with the number of keyed rows and is never below 16, so
        // filling the map does not force a rehash.
        LinkedHashMap rowNodes = new LinkedHashMap(Math.max(MapsKt.mapCapacity(CollectionUtils2.sizeOrDefault(expandableRows, 10)), 16));
        for (Object item : expandableRows) {
            ArrayField row = (ArrayField) item;
            // A keyed row whose values are not an ArrayValue fails here with ClassCastException.
            ArrayValue array = (ArrayValue) row.values;
            List values = array.items;
            ArrayList nonTemp = new ArrayList();
            for (Object vItem : values) {
                // Values for which SchemaValidator.isTemporaryId is true are skipped, so they
                // never add to refKeys.
                if (!SchemaValidator.isTemporaryId((FieldValue) vItem)) {
                    nonTemp.add(vItem);
                }
            }
            // Only FormFields values with a non-null id add a key; other value types and null ids
            // are ignored, and toSet below drops duplicate ids.
            ArrayList refsList = new ArrayList();
            for (Object vItem : nonTemp) {
                FormFields ref = null;
                if (vItem instanceof FormFields) {
                    ref = (FormFields) vItem;
                }
                String refKey = ref != null ? ref.id : null;
                if (refKey != null) {
                    refsList.add(refKey);
                }
            }
            Set refKeys = CollectionUtils.toSet(refsList);
            ArrayList reports = new ArrayList();
            for (Object request : allRequests) {
                if (request instanceof ReportState) {
                    reports.add(request);
                }
            }
            // Picks the first ReportState in list order whose sourceRef is an EnumValue and whose
            // context passes FormTreeUtils.isSubsetOf against refKeys. Later matches are ignored,
            // and with no match provider stays null.
            Iterator iterator = reports.iterator();
            ReportState provider = null;
            while (true) {
                if (!iterator.hasNext()) break;
                Object iterItem = iterator.next();
                ReportState p = (ReportState) iterItem;
                if ((p.sourceRef instanceof EnumValue) && FormTreeUtils.isSubsetOf(p.context, refKeys)) {
                    provider = (ReportState) iterItem;
                    break;
                }
            }
            String selectedIdx = null;
            if (provider != null) {
                // The enum value is JSON text decoded by Gson into a plain string; for example the
                // quoted text "2" yields 2. A parse failure, or any other throw, is caught and
                // leaves selectedIdx null instead of propagating.
                String idxJson = ((EnumValue) provider.sourceRef).value;
                Object parsed;
                try {
                    parsed = com.google.gson.JsonParser.parseString(idxJson).getAsString();
                } catch (Throwable e) {
                    parsed = new Failure2(e);
                }
                if (parsed instanceof Failure2) parsed = null;
                selectedIdx = (String) parsed;
            }
            // The last argument tells buildOptions whether a selector was found; selectedIdx is
            // always null when it is false.
            ArrayList opts = FormTreeUtils.buildOptions(row.node, array, byRequestId, row.path, selectedIdx, provider != null);
            FieldLabel selectedLabel = null;
            // A selected label is built only with a selector and at least two options; otherwise
            // selectedLabel stays null in the ConfigEntry. A null selectedIdx matches no option,
            // and a match with an empty label also falls back to the not-set text.
            if (provider != null && opts.size() >= 2) {
                ConfigOption selected = null;
                for (Object optItem : opts) {
                    if (((ConfigOption) optItem).value.equals(selectedIdx)) {
                        selected = (ConfigOption) optItem;
                        break;
                    }
                }
                if (selected != null) {
                    String label = selected.label;
                    label = label.length() > 0 ? label : null;
                    if (label != null) {
                        selectedLabel = new OptionValue(label);
                    }
                }
                if (selectedLabel == null) {
                    selectedLabel = new LabelItem(R.string.form_not_set, ArrayUtils.listOfValues(new Object[0]));
                }
            }
            // Keyed by the request object itself, the same key collectItems uses for its lookup.
            rowNodes.put(item, new ConfigEntry(row, row.node.label, opts, row.node.hidden, provider, selectedLabel));
        }
        // Collects the context node of each entry's selector; collectItems gives no rows to any
        // request whose node is in this list.
        Iterable values2 = rowNodes.values();
        ArrayList providers = new ArrayList();
        for (Object item : values2) {
            ConfigEntry entry = (ConfigEntry) item;
            ReportState report = entry.report;
            FieldNode contextNode;
            if (report != null) {
                contextNode = report.context;
            } else {
                contextNode = null;
            }
            if (contextNode != null) {
                providers.add(contextNode);
            }
        }
        // Both calls share the same providers and rowNodes, so suppression and FormEntry lookup
        // work the same in either list.
        ArrayList primary = collectItems(providers, rowNodes, locale, byRequestId, primaryItems);
        ArrayList secondary = collectItems(providers, rowNodes, locale, byRequestId, secondaryItems);
        // Enabled ItemEntry rows leave the primary list and go to the head of the secondary list
        // in their original order. For example primary [A enabled, B, C enabled] with secondary
        // [D] gives primary [B] and secondary [A, C, D]. FormEntry and other non-ItemEntry rows
        // stay primary.
        ArrayList enabledRequests = new ArrayList();
        for (Object item : primary) {
            if (item instanceof ItemEntry && ((ItemEntry) item).request.enabled) {
                enabledRequests.add(item);
            }
        }
        List primary2 = CollectionUtils.minus(primary, CollectionUtils.toSet(enabledRequests));
        List finalSecondary = CollectionUtils.plus(enabledRequests, secondary);
        return new Pair2(primary2, finalSecondary);
    }

    /**
     * Builds option rows for a CHOICE field from the node's non-empty options. An option with an
     * empty id, on a context that is not required, takes the context's reference text as its
     * secondary text; every other option uses its own description. Empty text is passed on as
     * null.
     */
    public static final ArrayList toFieldRows(ReportState node) {
        Iterable relevant = DialogLayoutUtils.filterNonEmpty(node);
        ArrayList rows = new ArrayList(CollectionUtils2.sizeOrDefault(relevant, 10));
        for (Object item : relevant) {
            ChoiceOption option = (ChoiceOption) item;
            String prefix;
            if (option.id.length() == 0 && !node.context.required) {
                prefix = node.context.reference;
            } else {
                prefix = option.description;
            }
            rows.add(new ListItem(option.id, option.label, prefix != null && prefix.length() > 0 ? prefix : null, null, 24));
        }
        return rows;
    }

    /**
     * Flattens requests into display entries in input order, one branch per request. Selector
     * contexts yield nothing and keyed arrays yield their precomputed FormEntry. A SyncJob group
     * yields an optional TokenHolder followed by its primary and then its secondary section.
     * Everything else goes through buildItems at depth 0, not hidden.
     */
    public static final ArrayList collectItems(ArrayList providers, LinkedHashMap byNode, Locale locale, LinkedHashMap byRequestId, ArrayList requests) {
        ArrayList result = new ArrayList();
        for (Object item : requests) {
            Repository rq = (Repository) item;
            List t = null;
            if (providers.contains(rq.getStyle())) {
                t = EmptyList.INSTANCE;
            } else if (rq instanceof ArrayField && ((ArrayField) rq).keyed) {
                // MapsKt.getValue throws NoSuchElementException for a missing key, so byNode must
                // hold every keyed ArrayField in requests, as buildSections ensures for its own
                // lists.
                ConfigEntry entry = (ConfigEntry) MapsKt.getValue(byNode, rq);
                t = CollectionUtilsKt.singletonList(new FormEntry(entry));
            } else if (rq instanceof SyncJob) {
                SyncJob gp = (SyncJob) rq;
                String email = gp.token;
                TokenHolder tokenHolder = null;
                // A TokenHolder exists only when the group has a token, so the list below holds
                // zero or one element.
                if (email != null) {
                    String reference = gp.node.reference;
                    tokenHolder = new TokenHolder(email);
                }
                List ht = CollectionUtilsKt.listOfNotNull(tokenHolder);
                // Recursion: a nested group is split into its own sections, and both parts are
                // placed inline here, primary before secondary.
                Pair2 sections = buildSections(gp, locale, byRequestId);
                Object first = sections.first;
                Object second = sections.second;
                t = CollectionUtils.plus(ht, CollectionUtils.plus((Collection) first, (Iterable) second));
            } else {
                ArrayList built = buildItems(rq, locale, 0, false);
                ArrayList entries = new ArrayList(CollectionUtils2.sizeOrDefault(built, 10));
                for (Object p0 : built) {
                    entries.add(new ItemEntry((ClipRequest2) p0));
                }
                t = entries;
            }
            ListUtils.addAllTo(t, result);
        }
        return result;
    }

    /**
     * Returns the request's own row followed by its descendants' rows, depth first. Children of
     * ViewStateData and ComponentDescriptor go one level deeper, while SyncJob members stay at the
     * same depth. The hidden flag stays true for this row and every descendant once this node or
     * any ancestor is required.
     */
    public static final ArrayList buildItems(Repository request, Locale locale, int depth, boolean hidden) {
        request.getClass();
        FieldNode node = request.getStyle();
        boolean nextHidden = hidden || node.required;
        ClipRequest2 levelItem = null;
        if (request instanceof InterceptorChain) {
            String title = node.label;
            String subtitle = node.reference;
            // Only the first sentence of the reference is kept as subtitle; a null or empty result
            // drops the subtitle.
            if (subtitle != null) {
                String formatted = FormTreeUtils.firstSentence(subtitle);
                subtitle = (formatted == null || formatted.length() <= 0) ? null : formatted;
            }
            levelItem = new ClipRequest2(request, FieldType.SWITCH, title, subtitle, null, ((InterceptorChain) request).forWebSocket, depth, nextHidden, null, null, false, ((InterceptorChain) request).interceptors, 1792);
        } else if (request instanceof ReportState) {
            ReportState p = (ReportState) request;
            // isLlmModelField chooses between a MODEL row whose options carry each option's group
            // and a CHOICE row whose options carry secondary text from toFieldRows.
            boolean isProvider = FormSchemaParser.isLlmModelField(p.context);
            BoundsWithType converted = DialogLayoutUtils.buildStyle(p);
            FieldType ft = isProvider ? FieldType.MODEL : FieldType.CHOICE;
            String nodeTitle = p.context.label;
            FieldLabel nodeValue = p.extra;
            ArrayList nodeOptions = isProvider ? toFieldRowsPlain(p) : toFieldRows(p);
            String optTitle = p.title;
            boolean locked = converted.flag;
            List nodeChildren = p.children;
            levelItem = new ClipRequest2(request, ft, nodeTitle, null, nodeValue, false, depth, nextHidden, nodeOptions, optTitle, locked, nodeChildren, 32);
        } else if (request instanceof TextVariable) {
            TextVariable ts = (TextVariable) request;
            List items = ts.children;
            FieldLabel label = ts.label;
            String name = ((NamedFlag) ts.value).name;
            // countValue is the stored name when non-empty; otherwise ts.label is used, but only
            // if the node has a value.
            FieldLabel countValue = nonEmptyText(name);
            if (countValue == null && node.value != null) {
                countValue = label;
            }
            // With options the row shows a language: a non-empty name appears as its display name
            // in the given locale, and an empty name keeps ts.label only when node.value is set.
            // With neither, the row shows the not-set text when isRequiredField is false and the
            // follow-app text when it is true.
            if (!ts.options.isEmpty()) {
                FieldLabel value = countValue;
                if (nonEmptyText(name) != null) {
                    value = new OptionValue(LocaleDisplayNames.getLanguageDisplayName(name, locale));
                } else if (node.value == null) {
                    value = null;
                }
                if (value == null) {
                    value = !node.isRequiredField() ? defaultNotSetText(node) : new LabelItem(R.string.form_language_follow_app, ArrayUtils.listOfValues(new Object[0]));
                }
                String title = node.label;
                levelItem = new ClipRequest2(request, FieldType.LANGUAGE, title, null, value, false, depth, nextHidden, null, null, false, items, 1824);
            } else if (ts.flag) {
                String title = node.label;
                FieldLabel value = countValue != null ? countValue : defaultNotSetText(node);
                levelItem = new ClipRequest2(request, FieldType.MULTILINE, title, null, value, false, depth, nextHidden, null, null, false, items, 1824);
            } else {
                String title = node.label;
                FieldLabel value = countValue != null ? countValue : defaultNotSetText(node);
                levelItem = new ClipRequest2(request, FieldType.TEXT, title, null, value, false, depth, nextHidden, null, null, false, items, 1824);
            }
        } else if (request instanceof OptionalField) {
            OptionalField ns = (OptionalField) request;
            String unit = ns.suffix;
            String n = StringUtils.trim(((NamedFlag) ns.value).name).toString();
            FieldLabel countValue = null;
            // The trimmed name is joined to the suffix by one space, e.g. 30 with suffix s gives
            // "30 s"; with no suffix the number alone is shown.
            if (n.length() > 0) {
                countValue = new OptionValue(unit == null || unit.length() == 0 ? n : SharedHelpers.concatThree(n, " ", unit));
            } else {
                // With no number, ns.fallback is shown only when node.value is set; otherwise the
                // row shows the not-set text.
                FieldLabel value = ns.fallback;
                if (node.value == null) {
                    value = null;
                }
                countValue = value == null ? defaultNotSetText(node) : value;
            }
            String title = node.label;
            List items = ns.children;
            levelItem = new ClipRequest2(request, FieldType.NUMBER, title, null, countValue, false, depth, nextHidden, null, null, false, items, 1824);
        } else if (request instanceof ViewSnapshot) {
            ViewSnapshot fs = (ViewSnapshot) request;
            SetState status = fs.highlightedEntityId;
            // Both SET and WILL_SET show the set label; any other state, null included, shows the
            // not-set text.
            boolean set = status == SetState.SET || status == SetState.WILL_SET;
            String title = node.label;
            LabelItem resolvedValue = new LabelItem(set ? R.string.form_row_secret_set : R.string.form_not_set, ArrayUtils.listOfValues(new Object[0]));
            List items = fs.items;
            levelItem = new ClipRequest2(request, FieldType.SECRET, title, null, resolvedValue, false, depth, nextHidden, null, null, false, items, 1824);
        } else if (request instanceof ViewStateData) {
            ViewStateData cn = (ViewStateData) request;
            ArrayList entries = cn.sources;
            ChoiceOption selectedOption = null;
            // The selection is the first entry whose id equals cn.name and is non-empty, so an
            // empty cn.name never selects anything and the row shows the choose text.
            for (Object item : entries) {
                ChoiceOption opt = (ChoiceOption) item;
                if (ViewDragCallback.areEqual(opt.id, cn.name) && opt.id.length() > 0) {
                    selectedOption = opt;
                    break;
                }
            }
            String title = node.label;
            FieldLabel resolvedValue = selectedOption != null && selectedOption.label != null ? selectedOption.label : new LabelItem(R.string.form_choose, ArrayUtils.listOfValues(new Object[0]));
            // Entries with an empty id are left out of the options list.
            ArrayList validEntries = new ArrayList();
            for (Object item : entries) {
                ChoiceOption e = (ChoiceOption) item;
                if (e.id.length() > 0) {
                    validEntries.add(item);
                }
            }
            ArrayList optionItems = new ArrayList(CollectionUtils2.sizeOrDefault(validEntries, 10));
            for (Object item : validEntries) {
                ChoiceOption op = (ChoiceOption) item;
                optionItems.add(new ListItem(op.id, op.label, op.description, null, 24));
            }
            String empty = cn.name;
            // Counts the entries with a non-empty id; eight or more set the flag passed where
            // ReportState rows pass converted.flag, e.g. 7 gives false and 8 gives true. The
            // negative check catches int overflow of the counter.
            int count = 0;
            if (!entries.isEmpty()) {
                for (Object e : entries) {
                    if (((ChoiceOption) e).id.length() > 0) {
                        count++;
                        if (count < 0) {
                            CollectionUtilsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            boolean condition = count >= 8;
            List children = cn.products;
            levelItem = new ClipRequest2(request, FieldType.CHOICE, title, null, resolvedValue, false, depth, nextHidden, optionItems, empty, condition, children, 32);
        } else if (request instanceof ComponentDescriptor) {
            String title = node.label;
            String subtitle = node.reference;
            if (subtitle != null) {
                String formatted = FormTreeUtils.firstSentence(subtitle);
                subtitle = (formatted == null || formatted.length() <= 0) ? null : formatted;
            }
            levelItem = new ClipRequest2(request, FieldType.SWITCH, title, subtitle, null, ((ComponentDescriptor) request).enabled, depth, nextHidden, null, null, false, ((ComponentDescriptor) request).items, 1792);
        } else if (request instanceof ArrayField) {
            ArrayField ar = (ArrayField) request;
            FieldLabel resolvedValue = null;
            int size = ar.items.size();
            String title = node.label;
            // Size 0 shows the none text and 1 the one-item text; any larger size passes the count
            // as a format argument, e.g. 3 gives form_row_items with [3].
            if (size == 0) {
                resolvedValue = new LabelItem(R.string.form_row_none, ArrayUtils.listOfValues(new Object[0]));
            } else if (size == 1) {
                resolvedValue = new LabelItem(R.string.form_row_one_item, ArrayUtils.listOfValues(new Object[0]));
            } else {
                resolvedValue = new LabelItem(R.string.form_row_items, ArrayUtils.listOfValues(new Object[]{size}));
            }
            List items = ((ArrayField) request).path;
            levelItem = new ClipRequest2(request, FieldType.LIST, title, null, resolvedValue, false, depth, nextHidden, null, null, false, items, 1824);
        } else if (request instanceof RawField) {
            String title = node.label;
            LabelItem resolvedValue = new LabelItem(R.string.form_row_json, ArrayUtils.listOfValues(new Object[0]));
            List items = ((RawField) request).path;
            levelItem = new ClipRequest2(request, FieldType.JSON, title, null, resolvedValue, false, depth, nextHidden, null, null, false, items, 1824);
        } else if (request instanceof SourceRequest) {
            String title = node.label;
            // An empty label falls back to node.name(), so an unsupported row still has a title.
            if (title.length() == 0) {
                title = node.name();
            }
            LabelItem resolvedValue = new LabelItem(R.string.form_row_unsupported, ArrayUtils.listOfValues(new Object[0]));
            levelItem = new ClipRequest2(request, FieldType.UNSUPPORTED, title, null, resolvedValue, false, depth, nextHidden, null, null, false, null, 3872);
        } else if (request instanceof SyncJob) {
            // A group has no row of its own; its members are emitted below at the same depth.
            levelItem = null;
        } else {
            Unreachable.fail();
            return null;
        }
        // Same value as nextHidden, passed on to every child call.
        boolean childHidden = hidden || request.getStyle().required;
        Iterable childItems = null;
        // Tags come before flags, and each contributes its own row and descendants in that order.
        if (request instanceof ViewStateData) {
            ViewStateData cn = (ViewStateData) request;
            ArrayList combined = CollectionUtils.plus(cn.tags, cn.flags);
            ArrayList children = new ArrayList();
            for (Object p : combined) {
                ArrayList childRequests = buildItems((Repository) p, locale, depth + 1, childHidden);
                ListUtils.addAllTo(childRequests, children);
            }
            childItems = children;
        } else if (request instanceof ComponentDescriptor) {
            // ComponentDescriptor has at most one child, its parent field; with none, no rows
            // follow.
            Repository child = ((ComponentDescriptor) request).parent;
            if (child != null) {
                childItems = buildItems(child, locale, depth + 1, childHidden);
            }
            if (childItems == null) childItems = EmptyList.INSTANCE;
        } else if (request instanceof SyncJob) {
            SyncJob gp = (SyncJob) request;
            ArrayList combined = CollectionUtils.plus(gp.primaryItems, gp.secondaryItems);
            ArrayList children = new ArrayList();
            for (Object child : combined) {
                ArrayList childRequests = buildItems((Repository) child, locale, depth, childHidden);
                ListUtils.addAllTo(childRequests, children);
            }
            childItems = children;
        } else {
            childItems = EmptyList.INSTANCE;
        }
        // The row, if any, always comes before its descendants.
        return CollectionUtils.plus(CollectionUtilsKt.listOfNotNull(levelItem), childItems);
    }

    /**
     * Is true as soon as an OptionalType is found anywhere down the kind tree. Objects check each
     * field, and discriminated types check each field of each section, recursively, stopping at
     * the first hit. Wrappers and arrays defer to their inner node, while empty field lists and
     * other kinds give false. For example, an object with a plain field and an array of optionals
     * gives true.
     */
    public static final boolean hasRequiredInput(FieldNode node) {
        node.getClass();
        FieldKind kind = node.kind;
        if (kind instanceof OptionalType) {
            return true;
        }
        if (kind instanceof ObjectType) {
            List fields = ((ObjectType) kind).fields;
            if (fields.isEmpty()) return false;
            Iterator fi = fields.iterator();
            while (fi.hasNext()) {
                if (hasRequiredInput((FieldNode) fi.next())) return true;
            }
            return false;
        }
        if (kind instanceof DiscriminatedType) {
            ArrayList sections = ((DiscriminatedType) kind).sections;
            if (sections.isEmpty()) return false;
            for (Object secItem : sections) {
                List fields = ((ProviderSection) secItem).fields;
                if (fields.isEmpty()) continue;
                Iterator fi = fields.iterator();
                while (fi.hasNext()) {
                    if (hasRequiredInput((FieldNode) fi.next())) return true;
                }
            }
            return false;
        }
        if (kind instanceof ConfigWrapper) {
            return hasRequiredInput(((ConfigWrapper) kind).delegate);
        }
        if (kind instanceof ArrayType) {
            return hasRequiredInput(((ArrayType) kind).item);
        }
        return false;
    }

    /**
     * Every call returns a new form_not_set label with no format arguments.
     */
    public static final FieldLabel defaultNotSetText(FieldNode node) {
        return new LabelItem(R.string.form_not_set, ArrayUtils.listOfValues(new Object[0]));
    }

    /**
     * Like toFieldRows, but with no secondary text; each option's group is passed in its place.
     */
    public static final ArrayList toFieldRowsPlain(ReportState node) {
        Iterable relevant = DialogLayoutUtils.filterNonEmpty(node);
        ArrayList rows = new ArrayList(CollectionUtils2.sizeOrDefault(relevant, 10));
        for (Object item : relevant) {
            ChoiceOption option = (ChoiceOption) item;
            rows.add(new ListItem(option.id, option.label, null, option.group, 20));
        }
        return rows;
    }

    /**
     * Maps both null and the empty string to null, so callers need just one null check for absent
     * text.
     */
    public static final OptionValue nonEmptyText(String str) {
        if (str == null) return null;
        String len = str.length() > 0 ? str : null;
        if (len == null) return null;
        return new OptionValue(len);
    }
}
