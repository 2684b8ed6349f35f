/*
 * Two-way result callback: onSuccess gets an untyped value and onError gets the exception.
 */
package unnamed;

public interface ResultCallback7 {

    void onSuccess(Object data);

    void onError(Exception e);
}
