/*
 * Holds a key class, a value class and a codec as three final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class ConverterEntry {

    public final Class keyClass;
    public final Class valueClass;
    public final Codec2 codec;

    public ConverterEntry(Class key, Class value, Codec2 objCodec) {
        this.keyClass = key;
        this.valueClass = value;
        this.codec = objCodec;
    }

}
