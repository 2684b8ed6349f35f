package unnamed;

/**
 * What FormTreeUtils.buildChoiceGroup finds for a keyed field: its choices (ResolutionSuccess) or
 * none (ResolutionNone).
 */
public interface ResolutionResult {
}
