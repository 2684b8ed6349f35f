package unnamed;

/**
 * NativeCallDispatcher's kind 20, which no code constructs (nothing builds a NativeCallDispatcher),
 * moved here line for line. It names ResultHolder, which exists nowhere in this code; kept out of
 * the build (listed in build/excluded-sources.txt).
 */
final class NativeCallDispatcherUncalledKinds {
    Object kind20(Object left, Object right) {
        boolean equal = true;
        switch (20) {
            case 20:
                ResultHolder holder = (ResultHolder) left;
                ResultHolder otherHolder = (ResultHolder) right;
                if (otherHolder.error != null || !ViewDragCallback.areEqual(holder.value, otherHolder.value)) {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            default:
                return null;
        }
    }
}
