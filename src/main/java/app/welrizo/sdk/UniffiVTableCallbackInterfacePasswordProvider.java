/*
 * Models a three-slot native table for JNA: uniffiFree and uniffiClone first, then
 * getMasterPassword. Callers fill it through the constructor or copy another table in with
 * uniffiSetValue$app, and the nested UniffiByValue subclass keeps the same layout for by-value
 * use.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * JNA takes the memory layout from this list, not from declaration order, so each name must match
 * a public field exactly.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "getMasterPassword"})
public class UniffiVTableCallbackInterfacePasswordProvider extends Structure {
	public UniffiCallbackInterfaceFree uniffiFree;
	public UniffiCallbackInterfaceClone uniffiClone;
	public UniffiCallbackInterfacePasswordProviderMethod0 getMasterPassword;

	public UniffiVTableCallbackInterfacePasswordProvider(UniffiCallbackInterfaceFree uniffiFree,
			UniffiCallbackInterfaceClone uniffiClone,
			UniffiCallbackInterfacePasswordProviderMethod0 getMasterPassword) {
		super();
		this.uniffiFree = uniffiFree;
		this.uniffiClone = uniffiClone;
		this.getMasterPassword = getMasterPassword;
	}

	public UniffiVTableCallbackInterfacePasswordProvider() {
		this(null, null, null);
	}

	public static final class UniffiByValue extends UniffiVTableCallbackInterfacePasswordProvider implements ByValue {
		public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone,
				UniffiCallbackInterfacePasswordProviderMethod0 getMasterPassword) {
			super(uniffiFree, uniffiClone, getMasterPassword);
		}

		public UniffiByValue() {
			this(null, null, null);
		}
	}

	// Copies references only, so both tables then share the same slot objects; a null other fails
	// with NullPointerException.
	public final void uniffiSetValue$app(UniffiVTableCallbackInterfacePasswordProvider other) {
		uniffiFree = other.uniffiFree;
		uniffiClone = other.uniffiClone;
		getMasterPassword = other.getMasterPassword;
	}
}
