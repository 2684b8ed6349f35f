/*
 * Holds one shared log tag, built once at class load by WorkLogger.createLogTag from "Data".
 */
package unnamed;

public abstract class DataLabels {
    public static final String dataLabel;

    static {
        dataLabel = WorkLogger.createLogTag("Data");
    }
}
