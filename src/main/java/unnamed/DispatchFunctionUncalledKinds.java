package unnamed;

/**
 * Body of DispatchFunction kind 13, which no code constructs, moved here line for line from the
 * switch in DispatchFunction. It names classes that exist nowhere in this code (OptionsBase,
 * AbstractOptions); kept out of the build (listed in build/excluded-sources.txt).
 */
final class DispatchFunctionUncalledKinds {
	public final byte kind;

	DispatchFunctionUncalledKinds(byte kind) {
		this.kind = kind;
	}

	// Kind 13
	Object kind13(Object p1) {
				{
					OptionsBase options = (OptionsBase) p1;
					return options instanceof AbstractOptions ? (AbstractOptions) options : null;
				}
	}
}
