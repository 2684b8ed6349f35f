package unnamed;

/**
 * Base of the crash report's build-id mapping for one architecture (BuildIdMapping holds its
 * fields).
 */
public abstract class BuildIdMappingBase {
}
