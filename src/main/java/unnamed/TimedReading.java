/*
 * Timestamped reading that gives a TagMap payload plus row and column counts.
 */
package unnamed;

public interface TimedReading {
    TagMap getPayload();

    int getRowCount();

    int getColumnCount();

    long getTimestamp();
}
