/*
 * Gives JNA the layout of a three-slot native struct: uniffiFree, uniffiClone, then
 * onConnectionStateChanged, ordered by @Structure.FieldOrder. Values arrive through a plain
 * constructor or a bitmask constructor that nulls chosen slots. uniffiSetValue$app copies all
 * three from another instance, and the nested UniffiByValue keeps the layout for by-value passing.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Entry offsets come from this list, so the two leading slots must stay ahead of
 * onConnectionStateChanged to match what native code expects.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onConnectionStateChanged"})
public class UniffiVTableCallbackInterfaceCloudSyncConnectionObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 onConnectionStateChanged;

    public UniffiVTableCallbackInterfaceCloudSyncConnectionObserver() {
        // Mask 7 sets bits 1, 2 and 4, so all three slots start null. JNA needs this public
        // no-argument constructor for reflective creation.
        this(null, null, null, 7, null);
    }

    public UniffiVTableCallbackInterfaceCloudSyncConnectionObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onConnectionStateChanged = uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceCloudSyncConnectionObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 6 (2 + 4) keeps only uniffiFree and nulls the other two slots. Bits
        // above 4 are never tested, and the marker argument is not read.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0);
    }

    // Copies the references field by field from the argument. Native memory picks up the new
    // values only when JNA next writes this structure.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceCloudSyncConnectionObserver uniffiVTableCallbackInterfaceCloudSyncConnectionObserver) {
        this.uniffiFree = uniffiVTableCallbackInterfaceCloudSyncConnectionObserver.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceCloudSyncConnectionObserver.uniffiClone;
        this.onConnectionStateChanged = uniffiVTableCallbackInterfaceCloudSyncConnectionObserver.onConnectionStateChanged;
    }

    // Marks the layout as passed by value, so JNA places the three slots inline in a native call
    // instead of passing their address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCloudSyncConnectionObserver implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, 7, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncConnectionObserverMethod0 uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncConnectionObserverMethod0);
        }
    }
}
