/*
 * Holds a native pairing context as a raw pointer and forwards message, cipher setup, encrypt and
 * decrypt calls to the native library. Every instance call first requires a nonzero pointer. close
 * clears the pointer before destroying the native context, so a repeated close does nothing and
 * later calls fail.
 */
package app.welrizo.v1.readlogs.localadb.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PairingCompanion;
import unnamed.WindowHelper;

/**
 * Owns one native local ADB pairing context; {@link #close()} releases it.
 */
public final class NativePairingContext implements AutoCloseable {
    static {
        // Loaded during class initialization, before any native method can run.
        System.loadLibrary("local_adb_pairing");
    }

    public static final PairingCompanion Companion = new PairingCompanion();

    private long pointer;

    /**
     * A public constructor that takes the marker parameter and simply delegates to the private
     * one.
     */
    public NativePairingContext(final long pointer, final DefaultConstructorMarker marker) {
        this(pointer);
    }

    private NativePairingContext(final long pointer) {
        this.pointer = pointer;
    }

    public final byte[] getMessage() {
        final byte[] message = nativeMessage(requirePointer());
        if (message != null) {
            return message;
        }
        // A null result from the native side is turned into a failure instead of being returned.
        WindowHelper.fail("Required value was null.");
        return null;
    }

    public final boolean initializeCipher(final byte[] peerMessage) {
        return nativeInitCipher(requirePointer(), peerMessage);
    }

    public final byte[] encrypt(final byte[] plaintext) {
        return nativeEncrypt(requirePointer(), plaintext);
    }

    public final byte[] decrypt(final byte[] ciphertext) {
        return nativeDecrypt(requirePointer(), ciphertext);
    }

    @Override
    public void close() {
        final long value = pointer;
        // Zeroing the pointer before destroying it keeps a second close from freeing the same
        // context twice.
        pointer = 0L;
        if (value != 0L) {
            nativeDestroy(value);
        }
    }

    private final native byte[] nativeMessage(long pointer);

    private final native boolean nativeInitCipher(long pointer, byte[] messageData);

    private final native byte[] nativeEncrypt(long pointer, byte[] data);

    private final native byte[] nativeDecrypt(long pointer, byte[] data);

    /**
     * Static, so a pointer can be created before any instance exists.
     */
    public static final native long nativeCreate(byte[] randomData);

    private final native void nativeDestroy(long pointer);

    private final long requirePointer() {
        // A zero pointer means the context was already closed or never created.
        if (pointer == 0L) {
            WindowHelper.fail("Required value was null.");
            return 0L;
        }
        return pointer;
    }
}
