/*
 * Property writer whose kind decides how values are emitted. With kind 1, visit flattens a
 * MapSnapshot multimap, writing each value under its key and a null for any key with no values.
 * With kind 0, visitAll writes a lone element as it is, or joins several into one bracketed string
 * under the identifier. All other cases defer to TypedIdentifier.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PropertyWriter extends TypedIdentifier {
    public final byte kind;

    public PropertyWriter(String str, Class type, boolean z, boolean z2, byte b) {
        super(str, type, z, z2);
        this.kind = b;
    }

    @Override
    public final void visit(Object value, ValueWriter out) {
        switch (kind) {
            case 1:
                MapSnapshot multimapWithProtoValues = (MapSnapshot) value;
                // A null snapshot writes nothing.
                if (multimapWithProtoValues != null) {
                    EntryMap fullMap = multimapWithProtoValues.delegate.entries;
                    fullMap.getClass();
                    // Walks the entry slots from offset up to limit, which is limit minus offset
                    // entries in all.
                    for (int hasNext = 0; hasNext < fullMap.limit() - fullMap.offset(); hasNext++) {
                        if (hasNext >= fullMap.limit() - fullMap.offset()) {
                            WindowHelper.throwNoSuchElement();
                            return;
                        }
                        var entry = (Map.Entry<String, Set<Object>>) fullMap.bucket.slots[fullMap.offset() + hasNext];
                        // A key with an empty value set still emits null, so the key is not lost
                        // from the output.
                        if (!entry.getValue().isEmpty()) {
                            for (Object write : entry.getValue()) {
                                out.write(write, entry.getKey());
                            }
                        } else {
                            out.write(null, entry.getKey());
                        }
                    }
                    return;
                }
                return;
            default:
                super.visit(value, out);
                return;
        }
    }

    @Override
    public final void visitAll(Iterator it, ValueWriter out) {
        switch (kind) {
            case 0:
                // An empty iterator writes nothing.
                if (it.hasNext()) {
                    var first = (Object) it.next();
                    // A single element keeps its own type, so an iterator holding only 5 writes
                    // the value 5 rather than a string.
                    if (!it.hasNext()) {
                        out.write(first, this.identifier);
                        return;
                    }
                    // Several elements become one string with no spaces: 1, 2, 3 are written as
                    // "[1,2,3]".
                    var string = new StringBuilder("[");
                    string.append(first);
                    do {
                        string.append(',');
                        string.append(it.next());
                    } while (it.hasNext());
                    string.append(']');
                    out.write(string.toString(), this.identifier);
                    return;
                }
                return;
            default:
                super.visitAll(it, out);
                return;
        }
    }
}
