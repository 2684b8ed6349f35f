package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the field descriptors of the encoders' message schemas: a descriptor's properties map an
 * annotation type to its value, e.g. a protobuf field annotation with its tag number. The
 * encoders name the three steps many ways; each name has one of three bodies:
 * {@link #properties(Object, Object)} (the properties of one field), {@link #nextTag(Object, int)}
 * (closes a field's properties and starts the next field's tag) and {@link #seal(Object)} (the
 * finished, unmodifiable properties).
 */
public final class SchemaBuilder {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private SchemaBuilder() {
    }

    /**
     * The tag number of the next field of a schema.
     */
    public static final class FieldTag {
        public final int number;

        public FieldTag(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "FieldTag(" + number + ")";
        }
    }

    /**
     * The properties of one field: the annotation type mapped to its value.
     */
    public static HashMap<Object, Object> properties(Object annotationType, Object value) {
        HashMap<Object, Object> properties = new HashMap<>();
        properties.put(annotationType, value);
        return properties;
    }

    /**
     * Closes the properties of one field and gives the tag of the next field.
     */
    public static Object nextTag(Object properties, int number) {
        seal(properties);
        return new FieldTag(number);
    }

    /**
     * The finished properties of a field, no longer changeable.
     */
    @SuppressWarnings("unchecked")
    public static Object seal(Object properties) {
        if (properties instanceof Map) {
            return Collections.unmodifiableMap(new HashMap<>((Map<Object, Object>) properties));
        }
        return properties;
    }

    public static HashMap<Object, Object> annotate(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> register(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> field(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> bind(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> add(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrap(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withAnnotation(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withProperty(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> attach(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> entity(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrapMessageType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> fieldProperties(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> entry(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> message(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> repeatedField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> mapOf(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> of(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forFieldTag(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> property(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> settingsField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> schemaFor(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> config(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> mapping(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> bindClass(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addConfigKey(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addEntry(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> annotated(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> mapField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> describe(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withMarker(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addProperty(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addIndexedField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> bindMessage(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forClass(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> entityField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> messageWithHolder(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrapConfigKey(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> messageWithEncoding(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withEntry(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrapEntity(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> bindField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> define(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addEntity(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withKeyType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> buildConfigField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> annotateProperty(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forEntryTag(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forProperty(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> describeField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> singularField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrapList(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> wrapKey(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> link(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addTaggedField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> bindType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forClassWith(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> attachSingle(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addRootField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> attachDirect(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> keyProperties(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forAnnotation(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> pair(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> put(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> map(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> node(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> intField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object mark(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object registerSupplierForMessageType(Object properties) {
        return seal(properties);
    }

    public static Object withTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withIndex(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagged(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagMessageType(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object nextField(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object repeatedTagged(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withId(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object settingsTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object configTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object step(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withConfigKeyTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withFieldIndex(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withFieldTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object atPosition(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object mapTagged(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object nextMarker(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagMessage(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withField(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object nextAnnotation(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object atIndex(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withKeyIndex(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withNumber(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object slot(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object holderField(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagConfigKey(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withVersion(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object position(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagEntity(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withTagOther(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withEntityTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object buildConfigTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withPropertyTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withEntryIndex(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withOrder(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object numbered(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object singularTagged(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object tagList(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object messageTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object entityTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withPosition(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withDepth(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object add(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object wrap(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object build(Object properties) {
        return seal(properties);
    }

    public static Object finish(Object properties) {
        return seal(properties);
    }

    public static Object register(Object properties) {
        return seal(properties);
    }

    public static Object freeze(Object properties) {
        return seal(properties);
    }

    public static Object sealProperties(Object properties) {
        return seal(properties);
    }

    public static HashMap<Object, Object> annotationProperties(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object nextFieldTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object nextTagOf(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static HashMap<Object, Object> withField(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withFieldTag(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> addTypeOf(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> annotateModel(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> annotateModelB(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> annotateProtobuf(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> attachClass(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object attachNumber(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object complete(Object properties) {
        return seal(properties);
    }

    public static HashMap<Object, Object> describeType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> entryOf(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> forType(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object indexed(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object setIndexOf(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static HashMap<Object, Object> singleProperty(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> withClass(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object withFieldNumber(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withIndexNumber(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static HashMap<Object, Object> withIndexTag(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object withModelBTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withModelTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withProtobufTag(Object properties, int number) {
        return nextTag(properties, number);
    }

    /**
     * The size of a length-delimited field: the varint size of the length, the payload and the
     * tag.
     */
    public static int lengthDelimitedSize(int length, int payloadSize, int tagSize) {
        int varintSize = 1;
        while ((length & ~0x7F) != 0) {
            varintSize++;
            length >>>= 7;
        }
        return varintSize + payloadSize + tagSize;
    }

    /**
     * The running size plus one length-delimited field.
     */
    public static int addDelimitedSize(int length, int payloadSize, int tagSize, int size) {
        return lengthDelimitedSize(length, payloadSize, tagSize) + size;
    }

    /**
     * Runs the task on a background thread; kind tells which of the callers' queues it belongs to
     * and all of them share one pool here.
     */
    public static void execute(int kind, Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void schedule(int kind, Runnable task) {
        execute(kind, task);
    }

    /**
     * The kind of a flag value, counted from 1 in the order boolean, string, long, double; 0 for
     * any other value.
     */
    public static int valueTypeOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        if (value instanceof Double) {
            return 4;
        }
        return 0;
    }

    public static HashMap<Object, Object> build(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object withPropertyId(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object withPriority(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static Object nest(Object properties, int number) {
        return nextTag(properties, number);
    }

    public static HashMap<Object, Object> chainEntry(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static HashMap<Object, Object> fieldEntry(Object annotationType, Object value) {
        return properties(annotationType, value);
    }

    public static Object chainIndexed(Object properties, int number) {
        return nextTag(properties, number);
    }
}
