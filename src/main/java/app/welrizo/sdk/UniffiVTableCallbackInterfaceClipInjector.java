/*
 * Describes to JNA a native struct of three slots: uniffiFree, uniffiClone and an injectClip
 * entry, laid out in the order @Structure.FieldOrder gives. Its constructors fill the slots
 * directly or through a bitmask that nulls chosen ones. uniffiSetValue$app copies all three from
 * another instance, and UniffiByValue carries the same layout for by-value passing.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Offsets follow this list, not the declaration order, so reordering it moves injectClip relative
 * to what the native side reads.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "injectClip"})
public class UniffiVTableCallbackInterfaceClipInjector extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceClipInjectorMethod0 injectClip;

    public UniffiVTableCallbackInterfaceClipInjector() {
        // 7 is binary 111, one bit per slot, so all three slots start null. JNA relies on this
        // public no-argument form to instantiate the struct.
        this(null, null, null, 7, null);
    }

    public UniffiVTableCallbackInterfaceClipInjector(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceClipInjectorMethod0 uniffiCallbackInterfaceClipInjectorMethod0) {
        this.uniffiFree = uniffiCallbackInterfaceFree;
        this.uniffiClone = uniffiCallbackInterfaceClone;
        this.injectClip = uniffiCallbackInterfaceClipInjectorMethod0;
    }

    // Each set bit in i replaces the matching argument with null.
    public UniffiVTableCallbackInterfaceClipInjector(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceClipInjectorMethod0 uniffiCallbackInterfaceClipInjectorMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 4 keeps uniffiFree and uniffiClone and nulls only injectClip. The
        // marker argument is never read.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceClipInjectorMethod0);
    }

    // Makes a shallow copy of the three references. Only the Java fields change; JNA writes them
    // to native memory later.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceClipInjector uniffiVTableCallbackInterfaceClipInjector) {
        this.uniffiFree = uniffiVTableCallbackInterfaceClipInjector.uniffiFree;
        this.uniffiClone = uniffiVTableCallbackInterfaceClipInjector.uniffiClone;
        this.injectClip = uniffiVTableCallbackInterfaceClipInjector.injectClip;
    }

    // Structure.ByValue makes JNA copy the three slots inline when this type is a native parameter
    // or return type.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceClipInjector implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, 7, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceClipInjectorMethod0 uniffiCallbackInterfaceClipInjectorMethod0) {
            super(uniffiCallbackInterfaceFree, uniffiCallbackInterfaceClone, uniffiCallbackInterfaceClipInjectorMethod0);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, UniffiCallbackInterfaceClone uniffiCallbackInterfaceClone, UniffiCallbackInterfaceClipInjectorMethod0 uniffiCallbackInterfaceClipInjectorMethod0, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceFree, (i & 2) != 0 ? null : uniffiCallbackInterfaceClone, (i & 4) != 0 ? null : uniffiCallbackInterfaceClipInjectorMethod0);
        }
    }
}
