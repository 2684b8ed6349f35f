package unnamed;

/**
 * What the files of a clip amount to, as the summary line names them.
 */
public interface FilesValue {
}
