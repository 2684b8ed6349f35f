package unnamed;

/** A clipboard source that was opened (OpenedSource). */
public interface Opened {
}
