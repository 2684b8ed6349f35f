/*
 * Defines a three-entry native struct, uniffiFree, uniffiClone and recognize, with its memory
 * layout fixed by FieldOrder. It can be built with all entries or none, copied from another
 * instance, or passed by value through UniffiByValue.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

 /**
  * Every public field must appear here, or JNA rejects the layout when it computes the structure
  * size.
  */
 @Structure.FieldOrder({"uniffiFree", "uniffiClone", "recognize"})
public class UniffiVTableCallbackInterfaceLocalOcrEngine extends Structure {
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceLocalOcrEngineMethod0 recognize;

    public UniffiVTableCallbackInterfaceLocalOcrEngine(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceLocalOcrEngineMethod0 recognize) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.recognize = recognize;
    }
    // All entries start null for JNA's reflective creation.
    public UniffiVTableCallbackInterfaceLocalOcrEngine() {
        this(null, null, null);
    }
    
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceLocalOcrEngine implements Structure.ByValue{
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceLocalOcrEngineMethod0 recognize) {
            super(uniffiFree, uniffiClone, recognize);
        }
        public UniffiByValue() {
            super();
        }
        
    }public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceLocalOcrEngine other) {
        // This assigns Java fields only; JNA copies them into native memory on its next write.
        uniffiFree = other.uniffiFree;
        uniffiClone = other.uniffiClone;
        recognize = other.recognize;
    }}
