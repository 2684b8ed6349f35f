package app.welrizo.clipboard;

import com.sun.jna.Structure;

/**
 * The result of a foreign future that returns nothing: its call status alone.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

    public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements Structure.ByValue {
    }
}
