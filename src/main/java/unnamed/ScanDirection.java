/*
 * Two scan orders, from the top down or from the bottom up.
 */
package unnamed;

public enum ScanDirection {
    TOP_DOWN,
    BOTTOM_UP;
    
    ScanDirection() {
    }
}
