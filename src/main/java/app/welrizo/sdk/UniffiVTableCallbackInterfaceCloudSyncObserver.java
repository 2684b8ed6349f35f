/*
 * Lays out for JNA a native struct with four slots: uniffiFree and uniffiClone, then an import
 * entry and a status-change entry, at positions @Structure.FieldOrder fixes. Instances come from a
 * direct constructor or a bitmask constructor that nulls chosen slots. uniffiSetValue$app
 * overwrites all four from another instance. UniffiByValue carries the same fields for by-value
 * passing.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA orders the fields in memory by this list, so it must name exactly the public fields and
 * match the native table's slot order.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onCloudImported", "onCloudSyncStatusChanged"})
public class UniffiVTableCallbackInterfaceCloudSyncObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceCloudSyncObserverMethod0 onCloudImported;
    public UniffiCallbackInterfaceCloudSyncObserverMethod1 onCloudSyncStatusChanged;

    public UniffiVTableCallbackInterfaceCloudSyncObserver() {
        // 15 sets the low four bits, one per slot, so all four slots start null. JNA needs this
        // public no-argument constructor.
        this(null, null, null, null, 15, null);
    }

    public UniffiVTableCallbackInterfaceCloudSyncObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncObserverMethod0 uniffiCallbackInterfaceCloudSyncObserverMethod0, UniffiCallbackInterfaceCloudSyncObserverMethod1 uniffiCallbackInterfaceCloudSyncObserverMethod1) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onCloudImported = uniffiCallbackInterfaceCloudSyncObserverMethod0;
        this.onCloudSyncStatusChanged = uniffiCallbackInterfaceCloudSyncObserverMethod1;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceCloudSyncObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncObserverMethod0 uniffiCallbackInterfaceCloudSyncObserverMethod0, UniffiCallbackInterfaceCloudSyncObserverMethod1 uniffiCallbackInterfaceCloudSyncObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For i = 12 (8 + 4), both per-method slots become null and the two leading slots keep
        // their arguments. The marker parameter exists only to make the signature distinct.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudSyncObserverMethod1);
    }

    // Overwrites every slot with the argument's references. The change stays on the Java side
    // until JNA next writes the structure to native memory.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceCloudSyncObserver uniffiVTableCallbackInterfaceCloudSyncObserver) {
        this.uniffiFree = uniffiVTableCallbackInterfaceCloudSyncObserver.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceCloudSyncObserver.uniffiClone;
        this.onCloudImported = uniffiVTableCallbackInterfaceCloudSyncObserver.onCloudImported;
        this.onCloudSyncStatusChanged = uniffiVTableCallbackInterfaceCloudSyncObserver.onCloudSyncStatusChanged;
    }

    // Same four-slot layout; Structure.ByValue tells JNA to copy the struct inline when it is a
    // native argument or return value.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCloudSyncObserver implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, null, 15, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncObserverMethod0 uniffiCallbackInterfaceCloudSyncObserverMethod0, UniffiCallbackInterfaceCloudSyncObserverMethod1 uniffiCallbackInterfaceCloudSyncObserverMethod1) {
            // Delegates to the outer class's plain constructor, so assignment and null handling
            // are the same.
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceCloudSyncObserverMethod0, uniffiCallbackInterfaceCloudSyncObserverMethod1);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncObserverMethod0 uniffiCallbackInterfaceCloudSyncObserverMethod0, UniffiCallbackInterfaceCloudSyncObserverMethod1 uniffiCallbackInterfaceCloudSyncObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudSyncObserverMethod1);
        }
    }
}
