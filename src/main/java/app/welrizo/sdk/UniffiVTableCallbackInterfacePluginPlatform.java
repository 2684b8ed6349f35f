/*
 * Describes to JNA a twelve-slot native table for platform services: the shared uniffiFree and
 * uniffiClone, then ten operations covering URLs, the clipboard, notifications, locale and secret
 * storage. A caller builds it with every slot given, or starts from the empty constructor and
 * copies a filled table in through uniffiSetValue$app. The nested UniffiByValue subclass carries
 * the identical layout, tagged with JNA's ByValue marker.
 */
package app.welrizo.sdk;

import com.sun.jna.Structure;

/**
 * Slot position comes from this list: for example secretGet sits at index 8, two past its Method6
 * type number, because the two shared slots come first; reordering here changes the native layout.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "openUrl", "clipboardReadText", "clipboardWriteText",
		"notificationsPermitted", "notify", "locale", "secretGet", "secretSet", "secretDelete",
		"secretKeys"})
public class UniffiVTableCallbackInterfacePluginPlatform extends Structure {
	public UniffiCallbackInterfaceFree uniffiFree;
	public UniffiCallbackInterfaceClone uniffiClone;
	// Each MethodN type number follows the FieldOrder sequence, from Method0 for openUrl to
	// Method9 for secretKeys, so a slot's type number is always its position minus two.
	public UniffiCallbackInterfacePluginPlatformMethod0 openUrl;
	public UniffiCallbackInterfacePluginPlatformMethod1 clipboardReadText;
	public UniffiCallbackInterfacePluginPlatformMethod2 clipboardWriteText;
	public UniffiCallbackInterfacePluginPlatformMethod3 notificationsPermitted;
	public UniffiCallbackInterfacePluginPlatformMethod4 notify;
	public UniffiCallbackInterfacePluginPlatformMethod5 locale;
	public UniffiCallbackInterfacePluginPlatformMethod6 secretGet;
	public UniffiCallbackInterfacePluginPlatformMethod7 secretSet;
	public UniffiCallbackInterfacePluginPlatformMethod8 secretDelete;
	public UniffiCallbackInterfacePluginPlatformMethod9 secretKeys;

	public UniffiVTableCallbackInterfacePluginPlatform(UniffiCallbackInterfaceFree uniffiFree,
			UniffiCallbackInterfaceClone uniffiClone,
			UniffiCallbackInterfacePluginPlatformMethod0 openUrl,
			UniffiCallbackInterfacePluginPlatformMethod1 clipboardReadText,
			UniffiCallbackInterfacePluginPlatformMethod2 clipboardWriteText,
			UniffiCallbackInterfacePluginPlatformMethod3 notificationsPermitted,
			UniffiCallbackInterfacePluginPlatformMethod4 notify,
			UniffiCallbackInterfacePluginPlatformMethod5 locale,
			UniffiCallbackInterfacePluginPlatformMethod6 secretGet,
			UniffiCallbackInterfacePluginPlatformMethod7 secretSet,
			UniffiCallbackInterfacePluginPlatformMethod8 secretDelete,
			UniffiCallbackInterfacePluginPlatformMethod9 secretKeys) {
		// Structure's no-arg constructor uses default alignment and type mapping; the fields are
		// assigned only afterwards, on the Java side.
		super();
		this.uniffiFree = uniffiFree;
		this.uniffiClone = uniffiClone;
		this.openUrl = openUrl;
		this.clipboardReadText = clipboardReadText;
		this.clipboardWriteText = clipboardWriteText;
		this.notificationsPermitted = notificationsPermitted;
		this.notify = notify;
		this.locale = locale;
		this.secretGet = secretGet;
		this.secretSet = secretSet;
		this.secretDelete = secretDelete;
		this.secretKeys = secretKeys;
	}

	// Leaves all twelve slots null; JNA needs a public no-arg constructor when it instantiates
	// structures reflectively.
	public UniffiVTableCallbackInterfacePluginPlatform() {
		this(null, null, null, null, null, null, null, null, null, null, null, null);
	}

	// Implementing Structure.ByValue tells JNA to copy the whole table in a native call rather
	// than pass a pointer to it.
	public static final class UniffiByValue extends UniffiVTableCallbackInterfacePluginPlatform
			implements ByValue {
		public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree,
				UniffiCallbackInterfaceClone uniffiClone,
				UniffiCallbackInterfacePluginPlatformMethod0 openUrl,
				UniffiCallbackInterfacePluginPlatformMethod1 clipboardReadText,
				UniffiCallbackInterfacePluginPlatformMethod2 clipboardWriteText,
				UniffiCallbackInterfacePluginPlatformMethod3 notificationsPermitted,
				UniffiCallbackInterfacePluginPlatformMethod4 notify,
				UniffiCallbackInterfacePluginPlatformMethod5 locale,
				UniffiCallbackInterfacePluginPlatformMethod6 secretGet,
				UniffiCallbackInterfacePluginPlatformMethod7 secretSet,
				UniffiCallbackInterfacePluginPlatformMethod8 secretDelete,
				UniffiCallbackInterfacePluginPlatformMethod9 secretKeys) {
			super(uniffiFree, uniffiClone, openUrl, clipboardReadText, clipboardWriteText, notificationsPermitted,
					notify, locale, secretGet, secretSet, secretDelete, secretKeys);
		}

		public UniffiByValue() {
			this(null, null, null, null, null, null, null, null, null, null, null, null);
		}
	}

	// Assigns all twelve fields from other, field for field, without touching native memory; JNA
	// syncs that on its next write of this struct.
	public final void uniffiSetValue$app(UniffiVTableCallbackInterfacePluginPlatform other) {
		uniffiFree = other.uniffiFree;
		uniffiClone = other.uniffiClone;
		openUrl = other.openUrl;
		clipboardReadText = other.clipboardReadText;
		clipboardWriteText = other.clipboardWriteText;
		notificationsPermitted = other.notificationsPermitted;
		notify = other.notify;
		locale = other.locale;
		secretGet = other.secretGet;
		secretSet = other.secretSet;
		secretDelete = other.secretDelete;
		secretKeys = other.secretKeys;
	}
}
