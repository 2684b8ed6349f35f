package unnamed;

/** The log settings as they were when a record was built. */
public final class LoggingOptions {
    public final boolean jsonFormat;
    public final Boolean optionValue;

    public LoggingOptions(LogSettings settings) {
        this.jsonFormat = settings.jsonFormat;
        this.optionValue = settings.optionValue;
    }
}
