/*
 * Describes to JNA a native struct with six slots: uniffiFree and uniffiClone first, then four
 * app-info entries, at positions fixed by @Structure.FieldOrder so native code can find each slot
 * by offset. Instances are built from explicit values, or through a bitmask constructor that turns
 * chosen slots into null. The no-argument constructor uses that bitmask with every bit set.
 * uniffiSetValue$app overwrites all six slots from another instance. The nested UniffiByValue
 * keeps the same layout but is handed to native code by value instead of by pointer.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in native memory in exactly this order, whatever order they are declared
 * in, and the names must match the public fields below. Moving, renaming or inserting an entry
 * shifts the offset of every later slot, so this list has to stay in step with the layout the
 * native side reads.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "getAppBuildVersion", "getAppIdentifier", "getAppName", "getAppVersion"})
public class UniffiVTableCallbackInterfaceAppInfoProvider extends Structure {
    // Slot 0. Together with uniffiClone it leads the table, and the four per-method slots come
    // after them.
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceAppInfoProviderMethod0 getAppBuildVersion;
    public UniffiCallbackInterfaceAppInfoProviderMethod1 getAppIdentifier;
    public UniffiCallbackInterfaceAppInfoProviderMethod2 getAppName;
    public UniffiCallbackInterfaceAppInfoProviderMethod3 getAppVersion;

    // JNA creates Structure subclasses reflectively through a public no-argument constructor. Mask
    // 63 is binary 111111, so bits 1 through 32 are all set and every one of the six slots starts
    // null.
    public UniffiVTableCallbackInterfaceAppInfoProvider() {
        this(null, null, null, null, null, null, 63, null);
    }

    public UniffiVTableCallbackInterfaceAppInfoProvider(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAppInfoProviderMethod0 uniffiCallbackInterfaceAppInfoProviderMethod0, UniffiCallbackInterfaceAppInfoProviderMethod1 uniffiCallbackInterfaceAppInfoProviderMethod1, UniffiCallbackInterfaceAppInfoProviderMethod2 uniffiCallbackInterfaceAppInfoProviderMethod2, UniffiCallbackInterfaceAppInfoProviderMethod3 uniffiCallbackInterfaceAppInfoProviderMethod3) {
        // Only references are assigned, and a null argument is stored as a null slot. Native
        // memory sees these values only when JNA next writes the structure.
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.getAppBuildVersion = uniffiCallbackInterfaceAppInfoProviderMethod0;
        this.getAppIdentifier = uniffiCallbackInterfaceAppInfoProviderMethod1;
        this.getAppName = uniffiCallbackInterfaceAppInfoProviderMethod2;
        this.getAppVersion = uniffiCallbackInterfaceAppInfoProviderMethod3;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceAppInfoProvider(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAppInfoProviderMethod0 uniffiCallbackInterfaceAppInfoProviderMethod0, UniffiCallbackInterfaceAppInfoProviderMethod1 uniffiCallbackInterfaceAppInfoProviderMethod1, UniffiCallbackInterfaceAppInfoProviderMethod2 uniffiCallbackInterfaceAppInfoProviderMethod2, UniffiCallbackInterfaceAppInfoProviderMethod3 uniffiCallbackInterfaceAppInfoProviderMethod3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 20 (16 + 4) passes null for getAppBuildVersion and getAppName and keeps
        // the other four arguments. Bits above 32 are never tested. The marker argument is ignored
        // and only gives this constructor a signature distinct from the six-argument one.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod2, (i & 32) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod3);
    }

    // Copies all six references from the given table into this one, field by field. A null
    // argument throws NullPointerException on the first read. Any slot added to FieldOrder must
    // also be copied here, or it keeps its old value.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceAppInfoProvider uniffiVTableCallbackInterfaceAppInfoProvider) {
        this.uniffiFree = uniffiVTableCallbackInterfaceAppInfoProvider.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceAppInfoProvider.uniffiClone;
        this.getAppBuildVersion = uniffiVTableCallbackInterfaceAppInfoProvider.getAppBuildVersion;
        this.getAppIdentifier = uniffiVTableCallbackInterfaceAppInfoProvider.getAppIdentifier;
        this.getAppName = uniffiVTableCallbackInterfaceAppInfoProvider.getAppName;
        this.getAppVersion = uniffiVTableCallbackInterfaceAppInfoProvider.getAppVersion;
    }

    // Same layout as the outer class, but Structure.ByValue makes JNA pass or return the struct's
    // contents inline rather than a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceAppInfoProvider implements Structure.ByValue {
        public UniffiByValue() {
            // Goes through this class's own mask constructor, so the result stays an
            // UniffiByValue; 63 nulls all six slots, as in the outer class.
            this(null, null, null, null, null, null, 63, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAppInfoProviderMethod0 uniffiCallbackInterfaceAppInfoProviderMethod0, UniffiCallbackInterfaceAppInfoProviderMethod1 uniffiCallbackInterfaceAppInfoProviderMethod1, UniffiCallbackInterfaceAppInfoProviderMethod2 uniffiCallbackInterfaceAppInfoProviderMethod2, UniffiCallbackInterfaceAppInfoProviderMethod3 uniffiCallbackInterfaceAppInfoProviderMethod3) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceAppInfoProviderMethod0, uniffiCallbackInterfaceAppInfoProviderMethod1, uniffiCallbackInterfaceAppInfoProviderMethod2, uniffiCallbackInterfaceAppInfoProviderMethod3);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceAppInfoProviderMethod0 uniffiCallbackInterfaceAppInfoProviderMethod0, UniffiCallbackInterfaceAppInfoProviderMethod1 uniffiCallbackInterfaceAppInfoProviderMethod1, UniffiCallbackInterfaceAppInfoProviderMethod2 uniffiCallbackInterfaceAppInfoProviderMethod2, UniffiCallbackInterfaceAppInfoProviderMethod3 uniffiCallbackInterfaceAppInfoProviderMethod3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod0, (i & 8) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod1, (i & 16) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod2, (i & 32) != 0 ? null : uniffiCallbackInterfaceAppInfoProviderMethod3);
        }
    }
}
