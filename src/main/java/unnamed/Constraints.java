/*
 * Immutable value describing when work may run: a network requirement, four device-state flags,
 * and content URI triggers with two delays. DEFAULT comes from the no-argument constructor, which
 * requires nothing. The copy constructor reproduces another instance field by field. equals and
 * hashCode both cover all nine fields, and both read the network request through its wrapped
 * platform object.
 */
package unnamed;

import android.net.NetworkRequest;

import androidx.work.NetworkType;

import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * Set of conditions (network, charging, idle, battery, storage and content triggers) for running work.
 */
public final class Constraints {
    /**
     * Shared no-requirement instance built by the no-argument constructor.
     */
    public static final Constraints DEFAULT = new Constraints();

    /**
     * Wrapper around the platform NetworkRequest. equals and hashCode look only at the wrapped
     * request, which is null in the defaults.
     */
    public final NetworkRequestCompat networkRequest;

    public final NetworkType networkType;

    /** {@code true} if the device must be charging. */
    public final boolean requiresCharging;

    /** {@code true} if the device must be idle. */
    public final boolean requiresDeviceIdle;

    /** {@code true} if the battery must not be low. */
    public final boolean requiresBatteryNotLow;

    /** {@code true} if storage must not be low. */
    public final boolean requiresStorageNotLow;

    /**
     * Content trigger delays in milliseconds. Both are -1 in the defaults, and equals compares
     * them like any other value.
     */
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;

    /**
     * Raw Set of content URI triggers, compared and hashed through the Set's own equals and
     * hashCode.
     */
    public final Set contentUriTriggers;

    /**
     * Each argument is stored as given, with no validation or copying, so the caller's set object
     * becomes this instance's set.
     */
    public Constraints(NetworkRequestCompat networkRequest,
            NetworkType networkType,
            boolean requiresCharging,
            boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow,
            long triggerContentUpdateDelay,
            long triggerMaxContentDelay,
            Set contentUriTriggers) {

        this.networkRequest = networkRequest;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = triggerContentUpdateDelay;
        this.contentTriggerMaxDelayMillis = triggerMaxContentDelay;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints() {
        // A wrapper around null stands for no specific request, and hashCode maps it to 0.
        this.networkRequest = new NetworkRequestCompat(null);
        this.networkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1;
        this.contentTriggerMaxDelayMillis = -1;
        this.contentUriTriggers = EmptySet.INSTANCE;
    }

    /**
     * Copy-constructor to create a duplicate of another {@link Constraints} object.
     */
    public Constraints(Constraints other) {
        // References are copied, so the new instance shares other's network request wrapper and
        // trigger set.
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        networkRequest = other.networkRequest;
        networkType = other.networkType;
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresStorageNotLow = other.requiresStorageNotLow;
        contentUriTriggers = other.contentUriTriggers;
        contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis)
            return false;
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false;
        // Compares the wrapped NetworkRequest objects rather than the wrappers, so separate
        // wrappers around equal requests do not make instances unequal.
        if (!ViewDragCallback.areEqual(networkRequest.wrapped, that.networkRequest.wrapped)) return false;
        if (networkType != that.networkType) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);

    }

    @Override
    public int hashCode() {
        int result = networkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Folds the 64-bit delay into 32 bits as Long.hashCode does. For the default -1, -1 ^ (-1
        // >>> 32) is 0xFFFFFFFF00000000, whose low int is 0.
        result = 31 * result +
                (int) (contentTriggerUpdateDelayMillis ^
                        (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result +
                (int) (contentTriggerMaxDelayMillis ^
                        (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        NetworkRequest request = networkRequest.wrapped;
        // A null request adds 0, which covers the default built around null.
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The network request does not appear in this text, so two unequal instances can print the
        // same.
        return "Constraints{requiredNetworkType=" + networkType
                + ", requiresCharging=" + requiresCharging
                + ", requiresDeviceIdle=" + requiresDeviceIdle
                + ", requiresBatteryNotLow=" + requiresBatteryNotLow
                + ", requiresStorageNotLow=" + requiresStorageNotLow
                + ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis
                + ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis
                + ", contentUriTriggers=" + contentUriTriggers
                + ", }";
    }
}
