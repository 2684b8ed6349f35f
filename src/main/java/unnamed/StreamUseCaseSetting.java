package unnamed;

/** The stream use case of a camera output stream (camera2-pipe's OutputStream.StreamUseCase). */
public final class StreamUseCaseSetting {
    public final long value;

    public StreamUseCaseSetting(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StreamUseCase(value=" + this.value + ")";
    }
}
