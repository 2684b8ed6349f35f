package unnamed;

/** Turns a byte array into the data a byte array loader hands on, and names that data's class. */
public interface BytesConverter {
    Object decode(byte[] bytes);

    Class<?> getType();
}
