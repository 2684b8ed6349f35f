package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** ClipDiffCallback kind 3 (ListEntry rows): no code constructs it. Kept line for line, out of the build. */
public final class ClipDiffCallbackUncalledKinds {

    public static boolean areContentsTheSame3(Object obj, Object obj2) {
        ListEntry oldItem4 = (ListEntry) obj;
        ListEntry newItem4 = (ListEntry) obj2;
        oldItem4.getClass();
        newItem4.getClass();
        return Intrinsics.areEqual(oldItem4, newItem4);
    }

    public static boolean areItemsTheSame3(Object obj, Object obj2) {
        ListEntry oldItem4 = (ListEntry) obj;
        ListEntry newItem4 = (ListEntry) obj2;
        oldItem4.getClass();
        newItem4.getClass();
        return Intrinsics.areEqual(oldItem4.id, newItem4.id);
    }
}
