/*
 * Holds a private key in DER form as a byte array. Two providers are equal when their bytes are
 * equal, and hashCode and toString also use the array's contents.
 */
package unnamed;

import app.welrizo.sdk.KeyProvider;

import java.util.Arrays;

public final class PrivateKeyProvider implements KeyProvider {
    public final byte[] privateKey;

    public PrivateKeyProvider(byte[] privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public final byte[] getPrivateKeyDer() {
        // Returns the held array itself, not a copy, so changes made by the caller show up in this
        // provider.
        return this.privateKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!PrivateKeyProvider.class.equals(object != null ? object.getClass() : null)) {
            return false;
        }
        object.getClass();
        PrivateKeyProvider privateKeyProvider = (PrivateKeyProvider) object;
        // Two null keys count as equal. A null key never equals a non-null one.
        return this.privateKey != null ?
                privateKeyProvider.privateKey != null && Arrays.equals(this.privateKey, privateKeyProvider.privateKey) :
                privateKeyProvider.privateKey == null;
    }

    @Override
    public final int hashCode() {
        byte[] keyBytes = this.privateKey;
        // A null key hashes to 0, which is consistent with equals treating two null keys as equal.
        return keyBytes != null ? Arrays.hashCode(keyBytes) : 0;
    }

    @Override
    public final String toString() {
        return "DefaultKeyProvider(privateKey=" + Arrays.toString(this.privateKey) + ")";
    }
}
