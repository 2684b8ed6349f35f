package unnamed;

/**
 * Marks a source whose content can be read in full; its users call no member of it.
 */
public interface SizedSource {
}
