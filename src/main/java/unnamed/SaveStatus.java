/*
 * Outcome of a save, in five declared states from Pending to Failed.
 */
package unnamed;

public enum SaveStatus {

    Pending,

    Saved,

    Rejected,

    Interrupted,

    Failed;
}
