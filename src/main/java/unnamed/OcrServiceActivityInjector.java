package unnamed;

/**
 * The part of the activity component that injects OcrServiceActivity.
 */
public interface OcrServiceActivityInjector {
}
