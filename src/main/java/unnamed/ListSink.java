package unnamed;

public interface ListSink {
    void addAll(SinkRow... row);

    void setLabel(String text);

    boolean isActive();
}
