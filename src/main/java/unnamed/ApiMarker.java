/*
 * Annotation with no members; under default retention it is not visible through runtime
 * reflection.
 */
package unnamed;

public @interface ApiMarker {}
