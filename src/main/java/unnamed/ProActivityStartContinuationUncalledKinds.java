package unnamed;

/**
 * Kinds of ProActivityStartContinuation that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class ProActivityStartContinuationUncalledKinds {

    // Kind 1 of invokeSuspend
    Object invokeSuspendKind1() {
        switch (this.kind) {
            default:
                ResultKt.throwOnFailure(obj);
                AppHelper appHelper2 = ProActivity.DEFAULT_FACTORY;
                this.activity.dismissProgress();
                ProStatus.refresh();
                return Unit.INSTANCE;
        }
    }
}
