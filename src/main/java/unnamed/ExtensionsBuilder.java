/*
 * Builds an f82 from x72 extensions held in a Hashtable keyed by OID, with a Vector keeping the
 * key order. build copies the entries in that order into the result's own table and vector, and
 * replaceExtension swaps the entry for a key that is already stored.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

// Collects extensions keyed by OID, in insertion order.
public final class ExtensionsBuilder {
    public final Hashtable extensions = new Hashtable();
    public final Vector order = new Vector();

    static {
        HashSet oids = new HashSet();
        oids.add(x72.f0);
        oids.add(x72.g0);
        oids.add(x72.e0);
        oids.add(x72.h0);
        Collections.unmodifiableSet(oids);
    }

    public final f82 build() {
        Vector order = this.order;
        int size = order.size();
        x72[] entries = new x72[size];
        int index = 0;
        // Entries are looked up through order, so the result lists them in the Vector's order
        // rather than the Hashtable's.
        for (int i = 0; i != order.size(); ++i) {
            entries[i] = (x72) this.extensions.get(order.elementAt(i));
        }

        f82 result = new f82();
        result.X = new Hashtable();
        result.Y = new Vector();
        // With no entries the call goes to WindowHelper.rejectArgument with the "cannot be null or
        // empty" message instead of returning a result.
        if (size != 0) {
            for (; index != size; ++index) {
                x72 entry = entries[index];
                result.Y.addElement(entry.X);
                result.X.put(entry.X, entry);
            }

            return result;
        }

        WindowHelper.rejectArgument("extension array cannot be null or empty");
        return null;
    }

    // Replaces an extension that is already present; fails if it is not.
    public final void replaceExtension(k0 oid, boolean critical, au1 value) throws IOException {
        Object unused = x72.e0;
        // The value's b().i() bytes are wrapped in a ck1 and stored as the extension's content.
        byte[] encoded = value.b().i();
        ck1 octets = new ck1(encoded);
        x72 extension = new x72();
        extension.X = oid;
        extension.Y = critical;
        extension.Z = octets;
        Hashtable extensions = this.extensions;
        // Only the Hashtable entry is replaced; order is untouched, so the extension keeps its
        // position in build's output.
        if (extensions.containsKey(oid)) {
            extensions.put(oid, extension);
            return;
        }
        WindowHelper.rejectValue(oid, " not present", "extension ");
    }
}
