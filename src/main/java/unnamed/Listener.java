/*
 * Callback interface with one method that receives each Event3 through onEvent.
 */
package unnamed;

public interface Listener {

    void onEvent(Event3 e);
}
