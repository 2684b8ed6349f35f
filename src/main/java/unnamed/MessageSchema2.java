/*
 * Declares operations over untyped message objects: creating, freezing, checking initialization,
 * merging, computing sizes, writing, parsing a byte range with a ChunkState, and comparing.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

public interface MessageSchema2 {
    Object newInstance();

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFrom(Object src, Object dest);

    int getSerializedSize(SchemaMessage message);

    int getSerializedSizeLite(SchemaMessage message);

    void writeTo(Object message, MessageWriter writer);

    void mergeFromBytes(Object message, byte[] data, int position, int limit, ChunkState state) throws zzer;

    boolean equalsMessages(SchemaMessage message1, SchemaMessage message2);
}
