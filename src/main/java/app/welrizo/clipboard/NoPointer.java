/*
 * Holds one shared instance; the private constructor stops code outside the class from creating
 * others.
 */
package app.welrizo.clipboard;

public final class NoPointer {

    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }

}
