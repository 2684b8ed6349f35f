/*
 * Empty final class with no members; SavedState holds one instance as EMPTY.
 */
package app.welrizo.v1.ui.widget;

public final class Placeholder {
}
