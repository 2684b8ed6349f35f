/*
 * Holds one shared constant, produced by passing an empty string to WorkLogger.createLogTag.
 */
package unnamed;

public abstract class Defaults4 {

    public static final String EMPTY_STRING = WorkLogger.createLogTag("");

}
