package app.welrizo.clipboard;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/** Native byte slice: a length and a pointer to the data. */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
  // JNA lays the struct out in FieldOrder: len first, then data.
  public int len;
  public Pointer data;

  public static final class ByValue extends ForeignBytes implements Structure.ByValue {}
}
