/*
 * Gives JNA the layout of a four-slot native table for a service browser observer: uniffiFree,
 * uniffiClone, onServiceFound and onServiceLost. Values arrive through the constructor or through
 * uniffiSetValue$app, which copies them from a second table.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * onServiceFound (Method0) lands at index 2 and onServiceLost (Method1) at index 3, behind the two
 * shared slots.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onServiceFound", "onServiceLost"})
public class UniffiVTableCallbackInterfaceServiceBrowserObserver extends Structure {
	public UniffiCallbackInterfaceFree uniffiFree;
	public UniffiCallbackInterfaceClone uniffiClone;
	public UniffiCallbackInterfaceServiceBrowserObserverMethod0 onServiceFound;
	public UniffiCallbackInterfaceServiceBrowserObserverMethod1 onServiceLost;

	public UniffiVTableCallbackInterfaceServiceBrowserObserver(UniffiCallbackInterfaceFree uniffiFree,
			UniffiCallbackInterfaceClone uniffiClone,
			UniffiCallbackInterfaceServiceBrowserObserverMethod0 onServiceFound,
			UniffiCallbackInterfaceServiceBrowserObserverMethod1 onServiceLost) {
		super();
		this.uniffiFree = uniffiFree;
		this.uniffiClone = uniffiClone;
		this.onServiceFound = onServiceFound;
		this.onServiceLost = onServiceLost;
	}

	public UniffiVTableCallbackInterfaceServiceBrowserObserver() {
		this(null, null, null, null);
	}

	// Passes all four arguments unchanged to the parent constructor; the ByValue tag alone changes
	// how JNA hands the struct to native code.
	public static final class UniffiByValue extends UniffiVTableCallbackInterfaceServiceBrowserObserver
			implements ByValue {
		public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree,
				UniffiCallbackInterfaceClone uniffiClone,
				UniffiCallbackInterfaceServiceBrowserObserverMethod0 onServiceFound,
				UniffiCallbackInterfaceServiceBrowserObserverMethod1 onServiceLost) {
			super(uniffiFree, uniffiClone, onServiceFound, onServiceLost);
		}

		public UniffiByValue() {
			this(null, null, null, null);
		}
	}

	// A field-by-field copy of Java references; native memory is not written here.
	public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceServiceBrowserObserver other) {
		uniffiFree = other.uniffiFree;
		uniffiClone = other.uniffiClone;
		onServiceFound = other.onServiceFound;
		onServiceLost = other.onServiceLost;
	}
}
