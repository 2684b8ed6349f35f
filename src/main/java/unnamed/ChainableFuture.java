package unnamed;

/**
 * A listenable future that further steps are chained on (the base of DelegatingFuture); its
 * subclasses give the future's calls.
 */
public abstract class ChainableFuture implements ExecutableFuture {
}
