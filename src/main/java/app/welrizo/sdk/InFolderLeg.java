package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum InFolderLeg {
	ALIASES,
	FOLDER_CLIPS;
	
	/**
	 * Built once from values(), so entries keep declaration order.
	 */
	private static final ExtraList $ENTRIES = EnumWrapperFactory.wrapEnums(values());
	public static final Companion Companion = new Companion(null);

	public static ExtraList getEntries() {
		return $ENTRIES;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
