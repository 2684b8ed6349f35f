/*
 * Lookup tables mapping enum ordinals to switch case numbers. StateKind ordinals 5 and 6 map to
 * cases 1 and 2. EventKind ordinals 0 and 2 to 7 map to 1 and 2 to 7, and ordinal 1 to 8. Unlisted
 * ordinals stay 0, the default branch.
 */
package unnamed;

public abstract class SwitchMapHolder2
{
	public static final int[] $SwitchMap$unnamed$StateKind;
	
	static
	{
		int[] stateKindMap = new int[StateKind.values().length];
		try {
			stateKindMap[5] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			StateKindCompanion companion = StateKind.Companion;
			stateKindMap[6] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$StateKind = stateKindMap;
		int[] eventKindMap = new int[EventKind.values().length];
		try {
			eventKindMap[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[3] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[4] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[5] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[6] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[7] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			eventKindMap[1] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
