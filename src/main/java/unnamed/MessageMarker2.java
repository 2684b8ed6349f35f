/*
 * Marker interface that adds nothing to IndexedList, so types can be grouped under its own name.
 */
package unnamed;

public interface MessageMarker2 extends IndexedList {}
