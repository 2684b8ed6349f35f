package unnamed;

/**
 * Kinds of DismissAction2 that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class DismissAction2UncalledKinds {

    // Kind 1 of onDismiss
    void onDismissKind1() {
        switch (kind) {
            case 1:
                EncodingScreen.release();
                CoroutineScope activeScope = EncodingScreen.activeScope;
                if (activeScope != null) {
                    CoroutineScopeUtils.cancelScope(activeScope);
                    break;
                }
                break;
        }
    }
}
