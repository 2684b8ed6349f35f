package unnamed;

/** How a log record is written: jsonFormat picks JSON over protobuf; optionValue is the option flag it carries. */
public final class LogSettings {
    public boolean jsonFormat;
    public Boolean optionValue;
}
