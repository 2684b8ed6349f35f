/*
 * A JNA structure that describes a byte region as a length and a pointer, laid out in the order
 * FieldOrder gives. ByValue passes it by value rather than by reference.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    // Number of bytes starting at data.
    public int len;
    public Pointer data;

    public static final class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
