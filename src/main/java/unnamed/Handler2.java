/*
 * Callback that receives a StateHolder and returns nothing.
 */
package unnamed;

public interface Handler2 
{
    void handle(StateHolder arg);
}
