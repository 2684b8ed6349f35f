/*
 * Single-method callback taking a ClipFilterContext and a FileHandle.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(ClipFilterContext transformResult, FileHandle direction);
}
