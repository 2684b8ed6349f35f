/*
 * Implementations take another Observer through attach.
 */
package unnamed;

public interface Observer {
    void attach(Observer observer);
}
