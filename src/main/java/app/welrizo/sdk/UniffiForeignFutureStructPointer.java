package app.welrizo.sdk;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * The result of a foreign future that returns a pointer, then its call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    public Pointer returnValue;
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
    }
}
