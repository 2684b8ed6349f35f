package unnamed;

/**
 * What holds nearby sync back, as the status page's nearby row shows it: not known yet
 * (UnknownBlockReason), being checked (CheckingBlockReason), nothing (NoBlockReason), or blocked
 * (BlockedState).
 */
public interface BlockReason {
}
