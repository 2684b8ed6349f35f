/*
 * Names the four phases a swipe gesture can be classified into.
 */
package unnamed;

public enum SwipeState {
    UNDECIDED,
    SWIPE_IN,
    MOVE,
    SWIPE_OUT
}
