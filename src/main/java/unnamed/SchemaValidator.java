/*
 * Converts between a schema tree of FieldNode entries and an editable FieldValue tree, and
 * validates the edited tree back into JSON. buildNode seeds values from given JSON or each entry's
 * default, and buildListItem also gives ids to items of identified arrays. validate runs
 * validateNode over schema and values in parallel, pairing each child schema with the value at the
 * same index. Errors go as FormProblem2 records into the holder's store, optional values go into
 * its payload map under joined paths, and holder.extra carries the FormContext that identified
 * array items swap in for their subtree. collectPaths and filterErrors rebuild the same paths to
 * keep only errors for paths no longer in the tree.
 */
package unnamed;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public abstract class SchemaValidator {
	/**
	 * Shared by all callers; nextTempId increments it, so temporary ids in one process never
	 * repeat and numbering starts at 1.
	 */
	public static final AtomicInteger idCounter = new AtomicInteger();
	/**
	 * Accepts an optional sign, digits with an optional fraction or a leading-dot fraction, then
	 * an optional exponent: "+1.5e3" and ".5" match, while "1,5", "0x1A" and "Infinity" do not, so
	 * those never reach Double.parseDouble.
	 */
	public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("^[+-]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?$");


	/**
	 * Parses user-entered [fields] against [indexed] and collects all validation failures without stopping at the first one.
	 */
	public static final MultiServiceHolder validate(IndexedEntry indexed, FieldValue fields, FormContext ctx) {
		// Working holder built from ctx; the walk fills its payload map and error list.
		MultiServiceHolder holder = new MultiServiceHolder(ctx);
		// The root starts with an empty path and is structural, so an object root yields an object
		// even when every child is omitted.
		JsonElement source = validateNode(indexed.entry, fields, holder, Collections.emptyList(), true);
		// The returned holder carries the JSON output together with the payload and errors
		// gathered in the working holder.
		return new MultiServiceHolder(source, (Map) holder.payload, (List) holder.store, (byte) 12);
	}


	/** Returns the JSON output for one schema node, or null when the node is omitted. */
	public static final JsonElement validateNode(FieldNode entry, FieldValue fields, MultiServiceHolder holder, List path, boolean structural) {
		// Each branch first checks that the value has the FieldValue class matching the schema
		// kind and returns null otherwise, so a mismatched value is omitted without an error.
		// structural is true where the container needs output (the root, array items, a ready
		// wrapper); for other nodes an untouched value is usually omitted or reported missing.
		FieldKind type = entry.kind;
		if (type instanceof ObjectType) {
			FormFields formFields = (fields instanceof FormFields) ? (FormFields) fields : null;
			if (formFields == null) return null;
			JsonObject object = new JsonObject();
			int index = 0;
			for (Iterator<FieldNode> iterator = ((ObjectType) type).fields.iterator(); iterator.hasNext(); ) {
				FieldNode field = iterator.next();
				int currentIndex = index++;
				// Children pair with values by position, so values must hold one entry per schema
				// field in order, as buildNode builds it. Children are never structural, and their
				// path comes from childPath.
				JsonElement source = validateNode(field, (FieldValue) formFields.values.get(currentIndex), holder, childPath(entry, path, field), false);
				if (source != null) object.add(field.getName(), source);
			}
			// The item id travels in the output as an "id" member, which is how identified array
			// items keep their identity.
			if (null != formFields.id) object.addProperty("id", formFields.id);
			// A non-structural object whose children all produced nothing falls through to the
			// final return null.
			if (structural || object.size() > 0) return object;
		}
		else if (type instanceof StringType) {
			NamedFlag field = (fields instanceof NamedFlag) ? (NamedFlag) fields : null;
			if (field == null) return null;
			// Only required entries get a missing error (see addMissingError); the value is
			// omitted either way.
			if (!field.enabled && !structural) {
				addMissingError(holder, entry, path);
				return null;
			}
			// No trimming here, so a text of only spaces passes this check, unlike the raw and
			// number branches.
			if (field.name.isEmpty()) {
				addMissingError(holder, entry, path);
				return null;
			}
			StringType schema = (StringType) type;
			// Counted in code points, so a character outside the Basic Multilingual Plane counts
			// as 1, not as its 2 chars.
			int length = field.name.codePointCount(0, field.name.length());
			// At most one length error: with minLength 3 and maxLength 5, "ab" adds one. Length
			// and pattern errors do not stop the text from being returned.
			if (schema.minLength != null && length < schema.minLength) {
				addError(holder, path, "length", null);
			} else if (schema.maxLength != null && length > schema.maxLength) {
				addError(holder, path, "length", null);
			}
			if (null != schema.pattern) {
				boolean patternFailed;
				try {
					// Compiled on each call; find() lets an unanchored pattern match anywhere, so
					// "[0-9]" accepts "a1b".
					Pattern regex = Pattern.compile(schema.pattern);
					patternFailed = !regex.matcher(field.name).find();
				} catch (Throwable e) {
					// A pattern that cannot be applied is not reported as a mismatch
					patternFailed = false;
				}
				if (patternFailed) addError(holder, path, "pattern", null);
			}
			return new JsonPrimitive(field.name);
		} else if (type instanceof NumberType) {
			NamedFlag field = (fields instanceof NamedFlag) ? (NamedFlag) fields : null;
			if (field == null) return null;
			if (!field.enabled && !structural) {
				addMissingError(holder, entry, path);
				return null;
			}
			// Surrounding whitespace is trimmed, so " 42 " parses as 42.
			String raw = StringUtils.trim(field.name).toString();
			if (raw.isEmpty()) {
				addMissingError(holder, entry, path);
				return null;
			}
			// Non-matching text becomes NaN, and input like "1e400" parses to infinity; both fail
			// the finite check as a NUMBER type error.
			double value = numberPattern.matches(raw) ? Double.parseDouble(raw) : Double.NaN;
			if (!Double.isFinite(value)) {
				addError(holder, path, "type", ErrorType.NUMBER);
				return null;
			}
			NumberType schema = (NumberType) type;
			// With integerOnly, 2.0 passes while 2.5 gets an INTEGER type error and is omitted.
			if (schema.integerOnly && value != Math.floor(value)) {
				addError(holder, path, "type", ErrorType.INTEGER);
				return null;
			}
			// A range error is recorded but the number is still emitted.
			if (schema.minimum != null && value < schema.minimum) {
				addError(holder, path, "range", null);
			} else if (schema.maximum != null && value > schema.maximum) {
				addError(holder, path, "range", null);
			}
			// Whole numbers within the exactly representable double range are emitted as Long
			boolean integral = (!schema.integerOnly && value != Math.floor(value)) || Math.abs(value) >= 9_007_199_254_740_992L;
			Number normalized = integral ? (Number) value : (Number) (long) value;
			return new JsonPrimitive(normalized);
		} else if (Objects.equals(type, RawType.INSTANCE)) {
			NamedFlag field = (fields instanceof NamedFlag) ? (NamedFlag) fields : null;
			if (field == null) return null;
			if (!field.enabled && !structural) {
				addMissingError(holder, entry, path);
				return null;
			}
			// Unlike the text branch, whitespace-only input counts as missing here.
			if (StringUtils.isBlank(field.name)) {
				addMissingError(holder, entry, path);
				return null;
			}
			JsonElement data;
			try {
				// A parse failure becomes a JSON type error and a null result; the text "null"
				// parses to JsonNull and is returned without error.
				data = com.google.gson.JsonParser.parseString(field.name);
			} catch (Throwable e) {
				data = null;
			}
			if (null == data) addError(holder, path, "type", ErrorType.JSON);
			return data;
		} else if (Objects.equals(type, BooleanType.INSTANCE)) {
			BooleanValue2 field = (fields instanceof BooleanValue2) ? (BooleanValue2) fields : null;
			// Emitted only when present in the given JSON, needed by the container, or required,
			// so a required checkbox is output even when untouched.
			if (field == null || !(field.present || structural || entry.isRequiredField())) return null;
			return new JsonPrimitive(field.value);
		} else if (type instanceof ItemsHolder) {
			EnumValue field = (fields instanceof EnumValue) ? (EnumValue) fields : null;
			if (field == null) return null;
			// Emptiness is checked before presence, so a required enum with no seed is reported
			// missing even when untouched.
			if (field.value.isEmpty()) {
				addMissingError(holder, entry, path);
				return null;
			}
			if (!field.present && !structural) return null;
			EnumEntry match = null;
			// Compares each item's JSON text with the stored text; buildNode stores
			// seed.toString(), so a string choice is compared with its quotes, for example
			// "\"red\"".
			for (Object candidate : ((ItemsHolder) type).items) {
				EnumEntry item = (EnumEntry) candidate;
				if (item.value.toString().equals(field.value)) {
					match = item;
					break;
				}
			}
			// A value not among the items is a type error and is omitted.
			if (match == null) {
				addError(holder, path, "type", null);
				return null;
			}
			return (JsonElement) match.value;
		} else if (type instanceof OptionalType) {
			OptionalValue field = (fields instanceof OptionalValue) ? (OptionalValue) fields : null;
			if (field == null) return null;
			// Inside an identified array item this is the item-scoped context set by the ArrayType
			// branch.
			FormContext formContext = (FormContext) holder.extra;
			Map<String, String> payload = (Map<String, String>) holder.payload;
			// Optional values go into the payload under their full path instead of the JSON output
			String fieldName = joinPath(entry, formContext);
			// Non-empty text is stored; an empty but present value stores a null entry under the
			// key; an empty untouched one leaves the payload as it was.
			if (field.value.length() > 0) {
				payload.put(fieldName, field.value);
			} else if (field.present) {
				payload.put(fieldName, null);
			}
			// For a required entry an error is added when the value is marked present, or when its
			// text is empty and containsPath does not find its path; the JSON output gets nothing
			// in any case.
			if (entry.required && (field.present || (!containsPath(entry, (FormContext) holder.extra) && (field.value.length() == 0)))) {
				addError(holder, path, "missing", null);
				return null;
			}
			return null;
		} else if (type instanceof DiscriminatedType) {
			DiscriminatedValue field = (fields instanceof DiscriminatedValue) ? (DiscriminatedValue) fields : null;
			if (field == null) return null;
			DiscriminatedType schema = (DiscriminatedType) type;
			String discriminatorKey = schema.wrapperKey;
			ArrayList<ProviderSection> entries = schema.sections;
			ProviderSection chosen = null;
			for (Object candidate : entries) {
				ProviderSection entry_ = (ProviderSection) candidate;
				// buildNode sets the discriminator to "" when no section matched, which ends here
				// as a missing error for required entries.
				if (entry_.name.equals(field.discriminator)) { chosen = entry_; break; }
			}
			if (chosen == null) {
				addMissingError(holder, entry, path);
				return null;
			}
			List<FieldNode> childEntries = (List<FieldNode>) chosen.fields;
			String selectedKey = chosen.name;
			// buildNode fills a list for every section with one value per child field, which the
			// indexed get below relies on.
			List<FieldValue> valuesByField = (List<FieldValue>) field.valuesByField.get(selectedKey);
			if (valuesByField == null) valuesByField = Collections.emptyList();
			JsonObject gathered = new JsonObject();
			int index = 0;
			for (Object childRef : childEntries) {
			  FieldNode child = (FieldNode) childRef;
			  JsonElement value = validateNode(child, valuesByField.get(index), holder, childPath(entry, path, child), false);
			  if (value != null) gathered.add(child.getName(), value);
				index++;
			}
			boolean hasValue;
			// An untouched, non-structural union is kept only when some child of the chosen
			// section produced output; a present or structural one is emitted even if empty.
			if (!field.present && !structural) {
				hasValue = gathered.size() > 0;
			} else {
				hasValue = true;
			}
			// An untouched branch that produced no fields is omitted
			if (!hasValue) return null;
			JsonObject result = new JsonObject();
			// With discriminator "kind" and chosen section "basic", the result starts as
			// {"kind":"basic"}.
			result.addProperty(schema.discriminator, selectedKey);
			// Without a wrapper key the branch fields sit beside the discriminator
			if (null == discriminatorKey) {
				for (Map.Entry<String, JsonElement> member : gathered.entrySet()) {
					String memberName = member.getKey();
					JsonElement addedField = member.getValue();
					result.add(memberName, addedField);
				}
			} else {
				// skip empty wrapper output when the discriminated section has no child fields
				if (!childEntries.isEmpty()) result.add(discriminatorKey, gathered);
			}
			return result;
		} else if (type instanceof ConfigWrapper) {
			ResolverHolder field = (fields instanceof ResolverHolder) ? (ResolverHolder) fields : null;
			// An inactive wrapper is omitted; an active one validates its delegate at the same
			// path, structural once a value was given or the container needs it.
			if (field == null || !field.active) return null;
			ConfigWrapper schema = (ConfigWrapper) type;
			return validateNode(schema.delegate, field.delegate, holder, path, field.ready || structural);
		} else if (type instanceof ArrayType) {
			ArrayValue field = (fields instanceof ArrayValue) ? (ArrayValue) fields : null;
			if (field == null) return null;
			ArrayList<FieldValue> items = field.items;
			// An untouched array under a non-structural parent is omitted (and reported missing if
			// required), so items seeded only from a default give no output.
			if (!field.present && !structural) {
				addMissingError(holder, entry, path);
				return null;
			}
			JsonArray array = new JsonArray();
			ArrayType schema = (ArrayType) type;
			Integer maxItems = schema.maxItems;
			Integer minItems = schema.minItems;
			Set<String> identityKeys = schema.identity != null ? (Set<String>) schema.identity.keys : null;
			if (identityKeys == null) identityKeys = Collections.emptySet();
			int index = 0;
			for (Object candidate : items) {
				FieldValue item = (FieldValue) candidate;
				FormFields formFields = (schema.identity != null && item instanceof FormFields) ? (FormFields) item : null;
				String id = formFields != null ? formFields.id : null;
				int currentIndex = index++;
				// The context is saved and restored around each item, so an id scopes only that
				// item's subtree and nested arrays give back their parent's context.
				FormContext prevCtx = (FormContext) holder.extra;
				// Items with an id scope the paths of their nested fields by that id
				if (null != id) holder.extra = new FormContext(entry.path, id, identityKeys);
				// Items are structural, so each one yields output even when untouched; its path
				// extends the array path with the index as text, such as "0".
				JsonElement source = validateNode(schema.item, item, holder, CollectionUtils.plusElement(path, String.valueOf(currentIndex)), true);
				holder.extra = prevCtx;
				if (source != null) array.add(source);
			}
			// Counts every item, including those that produced null; minItems 1 with no items adds
			// one items error, and the empty array is still returned.
			if (minItems != null && items.size() < minItems || maxItems != null && items.size() > maxItems) addError(holder, path, "items", null);
			return array;
		} else if (type instanceof AnyType) {
			SourceHolder3 field = (fields instanceof SourceHolder3) ? (SourceHolder3) fields : null;
			if (field == null) return null;
			// Whatever JSON was stored is returned as is, with no checks.
			return field.source;
		} else  {
			Unreachable.fail();
			return null;
		}
		return null;
	}


	public static final ArrayList<String> childPath(FieldNode parent, List<String> parentPath, FieldNode child) {
		// Drops as many leading segments from the child's path as the parent's path has and
		// appends the rest to parentPath, so index segments already in parentPath survive:
		// parent.path [a], child.path [a, b] and parentPath [x, 0] give [x, 0, b].
		return CollectionUtils.plus(parentPath, CollectionUtils.drop(child.path, parent.path.size()));
	}


	/**
	 * Seeds a FieldValue tree from stored or default JSON
	 */
	public static final FieldValue buildNode(FieldNode entry, JsonElement json) {
		kotlin.Pair fallback = (kotlin.Pair) entry.follows;
		// A JSON null counts as not given.
		JsonElement given = !(json == null || json instanceof JsonNull) ? json : null;
		JsonElement seed = given;
		// When the entry has a follows pair its default is not used as seed; the boolean branch
		// reads the pair's second element instead.
		if (seed == null && fallback != null) seed = null;
		else if (seed == null) seed = (JsonElement) entry.defaultValue;
		// present only records whether real JSON was given, never a default; validateNode uses it
		// to tell entered values from seeded ones.
		boolean present = given != null;
		FieldKind type = entry.kind;
		if (type instanceof ObjectType) {
			// Children are read from the given JSON only; without it each child falls back to its
			// own default, and the values list always has one entry per field.
			JsonObject objectValue = !(json instanceof JsonObject) ? null : (JsonObject) json;
			ArrayList<FieldValue> values = new ArrayList<>();
			for (Object candidate : ((ObjectType) type).fields) {
				FieldNode child = (FieldNode) candidate;
				JsonElement acc = null;
				if (objectValue != null) acc = objectValue.get(child.getName());
				values.add(buildNode(child, acc));
			}
			return new FormFields(values);
		}
		if (type instanceof StringType) {
			// A seed that is not a JSON string, such as the number 5, leaves the text empty.
			JsonElement text = !(seed instanceof JsonPrimitive) || !(((JsonPrimitive) seed).isString()) ? null : seed;
			String value = text != null ? text.getAsString() : null;
			return new NamedFlag(ValueType.TEXT, value != null ? value : "", present);
		}
		if (type instanceof NumberType) {
			JsonElement numberSeed = !(seed instanceof JsonPrimitive) || !(((JsonPrimitive) seed).isNumber()) ? null : seed;
			String value = null;
			if (numberSeed != null) {
				double number = numberSeed.getAsDouble();
				// Whole numbers below 2^53 lose their fraction, so 5.0 becomes "5"; others keep
				// the JSON number's exact decimal text, so 2.50 stays "2.50" and 1e20 becomes
				// "100000000000000000000".
				value = number == Math.floor(number) && Math.abs(number) < 9_007_199_254_740_992L ? String.valueOf((long) number) : numberSeed.getAsBigDecimal().toPlainString();
			}
			return new NamedFlag(ValueType.NUMBER, value != null ? value : "", present);
		}
		if (Objects.equals(type, RawType.INSTANCE)) {
			String rawValue = null;
			// The seed's JSON text, so a default object becomes its compact JSON.
			if (seed != null) rawValue = seed.toString();
			return new NamedFlag(ValueType.RAW, rawValue != null ? rawValue : "", present);
		}
		if (Objects.equals(type, BooleanType.INSTANCE)) {
			JsonElement boolSeed = seed != null ? seed : fallback != null ? (JsonElement) fallback.getSecond() : null;
			boolean boolValue = false;
			if (boolSeed != null) {
				// Anything but a JSON boolean, even the string "true", seeds false.
				boolValue = !(!(boolSeed instanceof JsonPrimitive) || !(((JsonPrimitive) boolSeed).isBoolean())) && boolSeed.getAsBoolean();
			}
			BooleanValue2 booleanValue = new BooleanValue2();
			booleanValue.value = boolValue;
			booleanValue.present = present;
			return booleanValue;
		}
		if (type instanceof ItemsHolder) {
			String value = null;
			// Stored as JSON text, quotes included for strings, to match the comparison in
			// validateNode.
			if (seed != null) value = seed.toString();
			EnumValue enumValue = new EnumValue();
			enumValue.value = value != null ? value : "";
			enumValue.present = present;
			return enumValue;
		}
		if (type instanceof OptionalType) {
			// Never seeded from JSON: starts empty and not present whatever json holds.
			OptionalValue optionalValue = new OptionalValue();
			optionalValue.value = "";
			optionalValue.present = false;
			return optionalValue;
		}
		if (type instanceof DiscriminatedType) {
			JsonObject objectValue = !(json instanceof JsonObject) ? null : (JsonObject) json;
			String implicitSelected = null;
			if (null != objectValue) {
				JsonElement selectedEl = objectValue.get(((DiscriminatedType) type).discriminator);
				implicitSelected = selectedEl instanceof JsonPrimitive ? selectedEl.getAsString() : null;
			}
			String selected = implicitSelected;
			String backup = null;
			// When the given JSON names no section, the default's discriminator selects one, but
			// implicitSelected stays null, so no section reads from json and the union is not
			// marked present.
			if (implicitSelected == null) {
				JsonObject defaultObject = !(entry.defaultValue instanceof JsonObject) ? null : (JsonObject) entry.defaultValue;
				backup = null;
				if (null != defaultObject) {
					JsonElement backupEl = defaultObject.get(((DiscriminatedType) type).discriminator);
					backup = backupEl instanceof JsonPrimitive ? backupEl.getAsString() : null;
				}
				selected = backup;
			}
			LinkedHashMap<String, List<FieldValue>> valuesByField = new LinkedHashMap<>();
			DiscriminatedType schema = (DiscriminatedType) type;
			String discriminatorKey = schema.wrapperKey;
			ArrayList<ProviderSection> entries = schema.sections;
			for (Object candidate : entries) {
				ProviderSection entry_ = (ProviderSection) candidate;
				// Every section gets field values; only the explicitly selected one is seeded from the JSON
				JsonElement acc = json;
				// With a wrapper key the section's fields are read from the nested object under
				// that key; without one they sit in the same object as the discriminator.
				if (!entry_.name.equals(implicitSelected)) acc = null;
				else if (discriminatorKey != null) acc = objectValue != null ? objectValue.get(discriminatorKey) : null;
				JsonElement byName = acc;
				List<FieldNode> childEntries = (List<FieldNode>) entry_.fields;
				ArrayList<FieldValue> sectionValues = new ArrayList<>();
				for (Object childRef : childEntries) {
					FieldNode child = (FieldNode) childRef;
					JsonObject childObject = !(byName instanceof JsonObject) ? null : (JsonObject) byName;
					JsonElement childJson = null;
					if (childObject != null) childJson = childObject.get(child.getName());
					sectionValues.add(buildNode(child, childJson));
				}
				valuesByField.put(entry_.name, sectionValues);
			}
			// An unknown discriminator falls back to an empty selection
			ProviderSection selectedVariant = null;
			if (!entries.isEmpty()) {
				for (Object candidate : entries) {
					ProviderSection entry_ = (ProviderSection) candidate;
					if (entry_.name.equals(selected)) {
						selectedVariant = entry_;
						break;
					}
				}
			}
			// present is true whenever the given JSON named a section, even an unknown one.
			String normalizedDiscriminator = selectedVariant != null && selected != null ? selected : "";
			return new DiscriminatedValue(normalizedDiscriminator, implicitSelected != null, valuesByField);
		}
		if (type instanceof ConfigWrapper) {
			// The delegate sees only the given JSON, so a missing value falls back to the
			// delegate's own default rather than this entry's.
			FieldValue delegate = buildNode(((ConfigWrapper) type).delegate, given);
			// Active when a value was given or the entry has a default
			ResolverHolder resolverValue = new ResolverHolder();
			resolverValue.active = present || entry.defaultValue != null;
			resolverValue.ready = present;
			resolverValue.delegate = delegate;
			return resolverValue;
		}
		if (type instanceof ArrayType) {
			// Uses seed, so a default array seeds items while present stays false.
			JsonArray arrayValue = seed instanceof JsonArray ? (JsonArray) seed : null;
			JsonArray listValues = arrayValue != null ? arrayValue : new JsonArray();
			ArrayType arrayType = (ArrayType) type;
			ArrayList<FieldValue> acc = new ArrayList<>();
			for (JsonElement item : CollectionUtils.asIterable(listValues)) {
				acc.add(buildListItem(arrayType, item));
			}
			return new ArrayValue(acc, present);
		}
		if (type instanceof AnyType) {
			// Keeps only given JSON; defaults are not used.
			return new SourceHolder3(given);
		}
		Unreachable.fail();
		return null;
	}


	/** Whether the item carries a generated temporary "tmp-" id */
	public static final boolean isTemporaryId(FieldValue fields) {
		// A "tmp-3" id marks an item not yet stored; an id from JSON is kept as is.
		return (fields instanceof FormFields)
			&& null != ((FormFields) fields).id && ((FormFields) fields).id.startsWith("tmp-");
	}


	/**
	 * Whether anything in the field tree was entered or explicitly set; stops at the first non-empty leaf
	 */
	public static final boolean hasValue(FieldValue fields) {
		if (fields instanceof FormFields) {
			ArrayList<FieldValue> values = ((FormFields) fields).values;
			if (!values.isEmpty()) {
				for (Object candidate : values) {
					FieldValue value = (FieldValue) candidate;
					if (hasValue(value)) return true;
				}
			}
			return false;
		}
		if (fields instanceof OptionalValue) {
			OptionalValue field = (OptionalValue) fields;
			// Present or non-empty text both count, matching what validateNode writes to the
			// payload.
			return field.value.length() > 0 || field.present;
		}
		if (fields instanceof DiscriminatedValue) {
			DiscriminatedValue field = (DiscriminatedValue) fields;
			// Values in any section count, not only the chosen one.
			if (field.present) return true;
			Collection sections = field.valuesByField.values();
			if (sections != null && sections.isEmpty()) return false;
			for (Object section : sections) {
				List<FieldValue> values = (List<FieldValue>) section;
				if (values != null && values.isEmpty()) continue;
				for (Object candidate : values) {
					FieldValue value = (FieldValue) candidate;
					if (hasValue(value)) return true;
				}
			}
			return false;
		}
		if (fields instanceof ResolverHolder) {
			ResolverHolder field = (ResolverHolder) fields;
			return field.ready || hasValue(field.delegate);
		}
		// Leaves count only through their presence flags, not their text, and AnyType values never
		// count.
		if (fields instanceof NamedFlag) return ((NamedFlag) fields).enabled;
		if (fields instanceof BooleanValue2) return ((BooleanValue2) fields).present;
		if (fields instanceof EnumValue) return ((EnumValue) fields).present;
		if (fields instanceof ArrayValue) return ((ArrayValue) fields).present;
		if (fields instanceof SourceHolder3) return false;
		Unreachable.fail();
		return false;
	}


	public static final FieldValue buildListItem(ArrayType arrayType, JsonElement json) {
		FieldValue item = buildNode(arrayType.item, json);
		// Items of identified arrays keep their stored id or get a temporary one
		if (arrayType.identity != null && (item instanceof FormFields)) {
			JsonObject object = !(json instanceof JsonObject) ? null : (JsonObject) json;
			String id = null;
			if (object != null) {
				JsonElement idEl = object.get("id");
				// A number id such as 7 becomes "7"; an absent, null or non-primitive id gets a
				// fresh "tmp-" id.
				id = idEl instanceof JsonPrimitive ? idEl.getAsString() : null;
			}
			String nullable = id;
			if (nullable == null) nullable = nextTempId();
			((FormFields) item).id = nullable;
		}
		return item;
	}


	/**
	 * Reads the trimmed value of the item's identity field, or an empty string when there is none
	 */
	public static final String getItemId(ArrayType arrayType, FieldValue fields) {
		// Finds the position of the identity key among the item's object fields; if it is not a
		// field the index is -1, getOrNull gives null and the result is "". Non-object item kinds
		// also give "".
		String result = "";
		String key = null;
		if (arrayType.identity != null) key = arrayType.identity.key;
		if (key != null) {
			int index = 0;
			boolean found = false;
			FieldKind type = arrayType.item.kind;
			ObjectType objectType = !(type instanceof ObjectType) ? null : (ObjectType) type;
			if (null != objectType) {
				for (Object candidate : objectType.fields) {
					FieldNode field = (FieldNode) candidate;
					if (field.getName().equals(key)) {
						found = true;
						break;
					}
					index++;
				}
				if (!found) index = -1;
				int fieldIndex = index;
				FormFields formFields = (fields instanceof FormFields) ? (FormFields) fields : null;
				FieldValue value = formFields != null ? (FieldValue) CollectionUtils.getOrNull(fieldIndex, formFields.values) : null;
				NamedFlag named = (value instanceof NamedFlag) ? (NamedFlag) value : null;
				String text = null;
				if (named != null) {
					String name = named.name;
					text = name != null ? StringUtils.trim(name).toString() : null;
				}
				result = text != null ? text : "";
			}
		}
		return result;
	}


	public static final void addMissingError(MultiServiceHolder holder, FieldNode entry, List path) {
		// Missing non-required values add no error; callers still omit them.
		if (entry.isRequiredField()) {
			addError(holder, path, "missing", null);
		}
	}


	/**
	 * The first call gives "tmp-1", the next "tmp-2".
	 */
	public static final String nextTempId() {
		return "tmp-" + idCounter.incrementAndGet();
	}


	/**
	 * Errors keep the order they were found in and are marked with the client role.
	 */
	public static final void addError(MultiServiceHolder holder, List path, String category, ErrorType extra) {
		((List) holder.store).add(new FormProblem2(path, category, PeerRole.CLIENT, extra));
	}


	/**
	 * Groups by equal path lists, keeping the first-seen order of paths and of errors within each
	 * group.
	 */
	public static final LinkedHashMap groupByPath(List errors) {
		LinkedHashMap map = new LinkedHashMap();
		for (Object error : errors) {
			Object key = ((FormProblem2) error).path;
			Object group = map.get(key);
			Object entry = group;
			if (group == null) {
				entry = new ArrayList();
				map.put(key, entry);
			}
			((List) entry).add(error);
		}
		return map;
	}


	/** Whether the field's path is listed in the context; without a context, whether it is a nullable optional field */
	public static final boolean containsPath(FieldNode entry, FormContext formContext) {
		if (formContext == null) {
			FieldKind type = entry.kind;
			OptionalType optional = !(type instanceof OptionalType) ? null : (OptionalType) type;
			// With no context, only a nullable optional field counts as contained.
			return optional != null && optional.nullable;
		}
		return formContext.names.contains(joinPath(entry, formContext));
	}


	public static final String joinPath(FieldNode entry, FormContext formContext) {
		List path = entry.path;
		// Inside an identified array item, the item's index segment is replaced by its id
		if (formContext != null) {
			List modified = CollectionUtils.plusElement(formContext.path, formContext.id);
			// With context path [items] and id "7", a field path [items, name] becomes [items, 7,
			// name], joined as "items.7.name".
			path = CollectionUtils.plus(modified, CollectionUtils.drop(path, formContext.path.size()));
		}
		return CollectionUtils.joinToString(path, ".", null, null, null, 62);
	}


	public static final void collectPaths(ArrayList list, FieldNode gcref, FieldValue fields, List modifiedPath) {
		// Each node adds its own path before its children, so containers appear as well as leaves.
		// Unlike validateNode, the casts assume values match the schema and throw otherwise.
		list.add(modifiedPath);
		FieldKind type = gcref.kind;
		if (type instanceof ObjectType) {
			int index = 0;
			for (Object candidate : ((ObjectType) type).fields) {
				FieldNode field = (FieldNode) candidate;
				collectPaths(list, field, (FieldValue) ((FormFields) fields).values.get(index++), childPath(gcref, modifiedPath, field));
			}
		} else if (type instanceof DiscriminatedType) {
			DiscriminatedValue field = (DiscriminatedValue) fields;
			DiscriminatedType enum_ = (DiscriminatedType) type;
			ProviderSection variant = null;
			for (Object candidate : enum_.sections) {
				ProviderSection entry = (ProviderSection) candidate;
				if (entry.name.equals(field.discriminator)) { variant = entry; break; }
			}
			// An unknown section contributes only the union's own path.
			if (variant == null) return;
			// Throws if the section has no entry; buildNode fills one for every section.
			List<FieldValue> sectionFields = (List<FieldValue>) kotlin.collections.MapsKt.getValue(field.valuesByField, variant.name);
			int index = 0;
			for (Object childRef : variant.fields) {
				FieldNode child = (FieldNode) childRef;
			  collectPaths(list, child, sectionFields.get(index++), childPath(gcref, modifiedPath, child));
			}
		} else if (type instanceof ConfigWrapper) {
			ResolverHolder resolverValue = ((ResolverHolder) fields).active ? (ResolverHolder) fields : null;
			// An inactive wrapper adds only its own path; an active one shares it with its
			// delegate.
			if (resolverValue == null) return;
			collectPaths(list, ((ConfigWrapper) type).delegate, resolverValue.delegate, modifiedPath);
		} else if (type instanceof ArrayType) {
			ArrayType arrayType = (ArrayType) type;
			int index = 0;
			for (Object candidate : ((ArrayValue) fields).items) {
				FieldValue item = (FieldValue) candidate;
			  collectPaths(list, arrayType.item, item, CollectionUtils.plusElement(modifiedPath, String.valueOf(index++)));
			}
		}
	}


	/** Keeps only the errors whose path is not part of the current field tree */
	public static final ArrayList filterErrors(IndexedEntry indexed, FieldValue fields, ArrayList errors) {
		// Paths are compared as lists, so an error path must have exactly the segments
		// collectPaths builds, including index text such as "0".
		ArrayList allPaths = new ArrayList();
		collectPaths(allPaths, indexed.entry, fields, Collections.emptyList());
		Set pathSet = CollectionUtils.toSet(allPaths);
		ArrayList kept = new ArrayList();
		for (Object candidate : errors) {
			FormProblem2 error = (FormProblem2) candidate;
			if (!pathSet.contains(error.path)) kept.add(error);
		}
		return kept;
	}


}
