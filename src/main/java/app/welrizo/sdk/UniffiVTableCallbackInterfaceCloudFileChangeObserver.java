/*
 * Maps a four-slot native struct for JNA: uniffiFree and uniffiClone lead, followed by two
 * change-notification entries, at offsets fixed by @Structure.FieldOrder. Construction either
 * takes all four values or applies a bitmask that turns chosen ones into null, and the no-argument
 * form nulls everything. uniffiSetValue$app overwrites all four slots from another instance.
 * UniffiByValue shares the layout but is handed to native code as an inline copy.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The native side finds each entry by position, so this order must match its layout. The listed
 * names must also match the public fields, or JNA reports an error for the class.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onCollectionsChanged", "onPatternsChanged"})
public class UniffiVTableCallbackInterfaceCloudFileChangeObserver extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceCloudFileChangeObserverMethod0 onCollectionsChanged;
    public UniffiCallbackInterfaceCloudFileChangeObserverMethod1 onPatternsChanged;

    public UniffiVTableCallbackInterfaceCloudFileChangeObserver() {
        // 15 is binary 1111: bits 1, 2, 4 and 8 null uniffiFree, uniffiClone, onCollectionsChanged
        // and onPatternsChanged respectively.
        this(null, null, null, null, 15, null);
    }

    public UniffiVTableCallbackInterfaceCloudFileChangeObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudFileChangeObserverMethod0 uniffiCallbackInterfaceCloudFileChangeObserverMethod0, UniffiCallbackInterfaceCloudFileChangeObserverMethod1 uniffiCallbackInterfaceCloudFileChangeObserverMethod1) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.onCollectionsChanged = uniffiCallbackInterfaceCloudFileChangeObserverMethod0;
        this.onPatternsChanged = uniffiCallbackInterfaceCloudFileChangeObserverMethod1;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceCloudFileChangeObserver(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudFileChangeObserverMethod0 uniffiCallbackInterfaceCloudFileChangeObserverMethod0, UniffiCallbackInterfaceCloudFileChangeObserverMethod1 uniffiCallbackInterfaceCloudFileChangeObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i = 8 only onPatternsChanged becomes null; with i = 3 the two leading slots do. The
        // marker parameter only distinguishes this signature and is ignored.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudFileChangeObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudFileChangeObserverMethod1);
    }

    // Reads every field of the argument, so passing null throws NullPointerException before any
    // slot changes. A slot added to the struct needs a matching line here too.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceCloudFileChangeObserver uniffiVTableCallbackInterfaceCloudFileChangeObserver) {
        this.uniffiFree = uniffiVTableCallbackInterfaceCloudFileChangeObserver.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceCloudFileChangeObserver.uniffiClone;
        this.onCollectionsChanged = uniffiVTableCallbackInterfaceCloudFileChangeObserver.onCollectionsChanged;
        this.onPatternsChanged = uniffiVTableCallbackInterfaceCloudFileChangeObserver.onPatternsChanged;
    }

    // By-value variant for JNA: the four slots are copied inline instead of being referenced
    // through a pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCloudFileChangeObserver implements Structure.ByValue {
        public UniffiByValue() {
            // Chains through the subclass's own constructors, so the new object is an
            // UniffiByValue with all four slots null.
            this(null, null, null, null, 15, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudFileChangeObserverMethod0 uniffiCallbackInterfaceCloudFileChangeObserverMethod0, UniffiCallbackInterfaceCloudFileChangeObserverMethod1 uniffiCallbackInterfaceCloudFileChangeObserverMethod1) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceCloudFileChangeObserverMethod0, uniffiCallbackInterfaceCloudFileChangeObserverMethod1);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceCloudFileChangeObserverMethod0 uniffiCallbackInterfaceCloudFileChangeObserverMethod0, UniffiCallbackInterfaceCloudFileChangeObserverMethod1 uniffiCallbackInterfaceCloudFileChangeObserverMethod1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceCloudFileChangeObserverMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceCloudFileChangeObserverMethod1);
        }
    }
}
