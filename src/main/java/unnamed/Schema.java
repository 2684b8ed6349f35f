/*
 * Declares nine single-letter operations on objects; d takes an ExtensionLookup and may throw
 * IOException, h takes a FieldSink, and e, f, g and i take or return the protobuf library's e
 * type.
 */
package unnamed;

import java.io.IOException;

public interface Schema
{
    void a(Object p0, Object p1);

    void b(Object p0);

    boolean c(Object p0);

    void d(Object p0, androidx.datastore.preferences.protobuf.d p1, ExtensionLookup p2) throws IOException;

    int e(androidx.datastore.preferences.protobuf.e p0);

    int f(androidx.datastore.preferences.protobuf.e p0);

    boolean g(androidx.datastore.preferences.protobuf.e p0, androidx.datastore.preferences.protobuf.e p1);

    void h(Object p0, FieldSink p1);

    androidx.datastore.preferences.protobuf.e i();
}
