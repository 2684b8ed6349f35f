package unnamed;

/**
 * Body of a request ({@link FilesPayload} carries files and the organisation id).
 */
public abstract class Payload {
}
