/*
 * Lays out for JNA a six-slot native table for run listeners: the two shared slots, then onOutput,
 * onStatus, onProgress and onFinished as Method0 to Method3. Tables are built fully from arguments
 * or empty, and uniffiSetValue$app overwrites every slot of one table with another's.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * onFinished is last here, at index 5; JNA would read a different struct if these names were
 * reordered.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "onOutput", "onStatus", "onProgress", "onFinished"})
public class UniffiVTableCallbackInterfacePluginRunListener extends Structure {
	public UniffiCallbackInterfaceFree uniffiFree;
	public UniffiCallbackInterfaceClone uniffiClone;
	public UniffiCallbackInterfacePluginRunListenerMethod0 onOutput;
	public UniffiCallbackInterfacePluginRunListenerMethod1 onStatus;
	public UniffiCallbackInterfacePluginRunListenerMethod2 onProgress;
	public UniffiCallbackInterfacePluginRunListenerMethod3 onFinished;

	public UniffiVTableCallbackInterfacePluginRunListener(UniffiCallbackInterfaceFree uniffiFree,
			UniffiCallbackInterfaceClone uniffiClone,
			UniffiCallbackInterfacePluginRunListenerMethod0 onOutput,
			UniffiCallbackInterfacePluginRunListenerMethod1 onStatus,
			UniffiCallbackInterfacePluginRunListenerMethod2 onProgress,
			UniffiCallbackInterfacePluginRunListenerMethod3 onFinished) {
		super();
		this.uniffiFree = uniffiFree;
		this.uniffiClone = uniffiClone;
		this.onOutput = onOutput;
		this.onStatus = onStatus;
		this.onProgress = onProgress;
		this.onFinished = onFinished;
	}

	// Every slot starts null, as required for JNA's reflective creation of structures.
	public UniffiVTableCallbackInterfacePluginRunListener() {
		this(null, null, null, null, null, null);
	}

	// Same six fields and order as the parent; only the ByValue tag differs.
	public static final class UniffiByValue extends UniffiVTableCallbackInterfacePluginRunListener
			implements ByValue {
		public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree,
				UniffiCallbackInterfaceClone uniffiClone,
				UniffiCallbackInterfacePluginRunListenerMethod0 onOutput,
				UniffiCallbackInterfacePluginRunListenerMethod1 onStatus,
				UniffiCallbackInterfacePluginRunListenerMethod2 onProgress,
				UniffiCallbackInterfacePluginRunListenerMethod3 onFinished) {
			super(uniffiFree, uniffiClone, onOutput, onStatus, onProgress, onFinished);
		}

		public UniffiByValue() {
			this(null, null, null, null, null, null);
		}
	}

	// After this call both tables refer to the same six slot objects; other must be non-null.
	public final void uniffiSetValue$app(UniffiVTableCallbackInterfacePluginRunListener other) {
		uniffiFree = other.uniffiFree;
		uniffiClone = other.uniffiClone;
		onOutput = other.onOutput;
		onStatus = other.onStatus;
		onProgress = other.onProgress;
		onFinished = other.onFinished;
	}
}
