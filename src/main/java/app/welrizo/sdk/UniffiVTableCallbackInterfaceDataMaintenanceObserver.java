/*
 * Tells JNA the layout of a four-slot native struct: uniffiFree and uniffiClone, then onFinished
 * and onProgress, in the order @Structure.FieldOrder sets. Its constructors fill slots directly or
 * through a bitmask that nulls chosen ones. uniffiSetValue$app copies all four from another
 * instance, and UniffiByValue repeats the layout for by-value passing.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * onFinished precedes onProgress here, which puts it at the lower offset. Swapping the two names
 * swaps which slot native code reads for each.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onFinished", "onProgress"})
public class UniffiVTableCallbackInterfaceDataMaintenanceObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceDataMaintenanceObserverMethod0 onFinished;
    public UniffiCallbackInterfaceDataMaintenanceObserverMethod1 onProgress;

    public UniffiVTableCallbackInterfaceDataMaintenanceObserver() {
        // Mask 15 = 1 + 2 + 4 + 8 covers all four slots, so the new struct holds only nulls. JNA
        // creates instances reflectively through this constructor.
        this(null, null, null, null, 15, null);
    }

    public UniffiVTableCallbackInterfaceDataMaintenanceObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceDataMaintenanceObserverMethod0 uniffiCallbackInterfaceDataMaintenanceObserverMethod0, UniffiCallbackInterfaceDataMaintenanceObserverMethod1 uniffiCallbackInterfaceDataMaintenanceObserverMethod1) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onFinished = uniffiCallbackInterfaceDataMaintenanceObserverMethod0;
        this.onProgress = uniffiCallbackInterfaceDataMaintenanceObserverMethod1;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceDataMaintenanceObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceDataMaintenanceObserverMethod0 uniffiCallbackInterfaceDataMaintenanceObserverMethod0, UniffiCallbackInterfaceDataMaintenanceObserverMethod1 uniffiCallbackInterfaceDataMaintenanceObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i = 2 only uniffiClone becomes null; with i = 12, onFinished and onProgress do. The
        // marker argument is unused.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceDataMaintenanceObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceDataMaintenanceObserverMethod1);
    }

    // Copies the references of all four slots from the argument. A slot left out here would keep
    // its previous value after the call.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceDataMaintenanceObserver uniffiVTableCallbackInterfaceDataMaintenanceObserver) {
        this.uniffiFree = uniffiVTableCallbackInterfaceDataMaintenanceObserver.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceDataMaintenanceObserver.uniffiClone;
        this.onFinished = uniffiVTableCallbackInterfaceDataMaintenanceObserver.onFinished;
        this.onProgress = uniffiVTableCallbackInterfaceDataMaintenanceObserver.onProgress;
    }

    // By-value form: JNA places the four slots inline in a native call instead of passing a
    // pointer to them.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceDataMaintenanceObserver implements Structure.ByValue {
        public UniffiByValue() {
            // Stays within the subclass's constructor chain, so the object built is an
            // UniffiByValue with all four slots null.
            this(null, null, null, null, 15, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceDataMaintenanceObserverMethod0 uniffiCallbackInterfaceDataMaintenanceObserverMethod0, UniffiCallbackInterfaceDataMaintenanceObserverMethod1 uniffiCallbackInterfaceDataMaintenanceObserverMethod1) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceDataMaintenanceObserverMethod0, uniffiCallbackInterfaceDataMaintenanceObserverMethod1);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceDataMaintenanceObserverMethod0 uniffiCallbackInterfaceDataMaintenanceObserverMethod0, UniffiCallbackInterfaceDataMaintenanceObserverMethod1 uniffiCallbackInterfaceDataMaintenanceObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule as the outer class: i = 15 nulls all four slots, and bits above 8 are
            // never tested.
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceDataMaintenanceObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceDataMaintenanceObserverMethod1);
        }
    }
}
