package unnamed;

/** A snapshot holder compared by identity (DelegateFunction case 6). */
public final class ViewSnapshotHolder {
}
