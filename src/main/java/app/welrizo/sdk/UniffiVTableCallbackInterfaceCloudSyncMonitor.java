/*
 * Describes a five-slot native struct to JNA: uniffiFree and uniffiClone lead, and three
 * sync-event entries follow, in the order @Structure.FieldOrder fixes. Constructors accept all
 * five values or a bitmask that swaps selected ones for null, and the no-argument form nulls all
 * of them. uniffiSetValue$app replaces every slot from another instance. UniffiByValue is the same
 * struct marked for by-value passing in native calls.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Each name's position sets its native offset. Inserting a new entry anywhere but the end shifts
 * every slot after it away from where the native reader looks.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onChangesDiscovered", "onCloudPushed", "onCloudSignalFailed"})
public class UniffiVTableCallbackInterfaceCloudSyncMonitor extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceCloudSyncMonitorMethod0 onChangesDiscovered;
    public UniffiCallbackInterfaceCloudSyncMonitorMethod1 onCloudPushed;
    public UniffiCallbackInterfaceCloudSyncMonitorMethod2 onCloudSignalFailed;

    public UniffiVTableCallbackInterfaceCloudSyncMonitor() {
        // 31 is binary 11111, five bits for five slots, so every slot starts null.
        this(null, null, null, null, null, 31, null);
    }

    // Stores the references as given; null is allowed and leaves that slot empty.
    public UniffiVTableCallbackInterfaceCloudSyncMonitor(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncMonitorMethod0 uniffiCallbackInterfaceCloudSyncMonitorMethod0, UniffiCallbackInterfaceCloudSyncMonitorMethod1 uniffiCallbackInterfaceCloudSyncMonitorMethod1, UniffiCallbackInterfaceCloudSyncMonitorMethod2 uniffiCallbackInterfaceCloudSyncMonitorMethod2) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onChangesDiscovered = uniffiCallbackInterfaceCloudSyncMonitorMethod0;
        this.onCloudPushed = uniffiCallbackInterfaceCloudSyncMonitorMethod1;
        this.onCloudSignalFailed = uniffiCallbackInterfaceCloudSyncMonitorMethod2;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceCloudSyncMonitor(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncMonitorMethod0 uniffiCallbackInterfaceCloudSyncMonitorMethod0, UniffiCallbackInterfaceCloudSyncMonitorMethod1 uniffiCallbackInterfaceCloudSyncMonitorMethod1, UniffiCallbackInterfaceCloudSyncMonitorMethod2 uniffiCallbackInterfaceCloudSyncMonitorMethod2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 covers the fifth slot, onCloudSignalFailed. For i = 17 (16 + 1), uniffiFree and
        // onCloudSignalFailed become null and the other three keep their arguments. The marker is
        // ignored.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod2);
    }

    // Copies the five references, not the objects behind them, so both instances then share the
    // same entries. A null argument throws NullPointerException on the first read.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceCloudSyncMonitor uniffiVTableCallbackInterfaceCloudSyncMonitor) {
        this.uniffiFree = uniffiVTableCallbackInterfaceCloudSyncMonitor.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceCloudSyncMonitor.uniffiClone;
        this.onChangesDiscovered = uniffiVTableCallbackInterfaceCloudSyncMonitor.onChangesDiscovered;
        this.onCloudPushed = uniffiVTableCallbackInterfaceCloudSyncMonitor.onCloudPushed;
        this.onCloudSignalFailed = uniffiVTableCallbackInterfaceCloudSyncMonitor.onCloudSignalFailed;
    }

    // Structure.ByValue makes JNA embed the five slots directly in a native call's arguments or
    // return value rather than passing a pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCloudSyncMonitor implements Structure.ByValue {
        public UniffiByValue() {
            // Runs through UniffiByValue's own mask constructor so the result keeps the by-value
            // marking; 31 nulls all five slots.
            this(null, null, null, null, null, 31, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncMonitorMethod0 uniffiCallbackInterfaceCloudSyncMonitorMethod0, UniffiCallbackInterfaceCloudSyncMonitorMethod1 uniffiCallbackInterfaceCloudSyncMonitorMethod1, UniffiCallbackInterfaceCloudSyncMonitorMethod2 uniffiCallbackInterfaceCloudSyncMonitorMethod2) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceCloudSyncMonitorMethod0, uniffiCallbackInterfaceCloudSyncMonitorMethod1, uniffiCallbackInterfaceCloudSyncMonitorMethod2);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudSyncMonitorMethod0 uniffiCallbackInterfaceCloudSyncMonitorMethod0, UniffiCallbackInterfaceCloudSyncMonitorMethod1 uniffiCallbackInterfaceCloudSyncMonitorMethod1, UniffiCallbackInterfaceCloudSyncMonitorMethod2 uniffiCallbackInterfaceCloudSyncMonitorMethod2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceCloudSyncMonitorMethod2);
        }
    }
}
