package unnamed;

/** The mirror mode of a camera output stream (camera2-pipe's OutputStream.MirrorMode). */
public final class MirrorModeSetting {
    public final byte value;

    public MirrorModeSetting(byte value) {
        this.value = value;
    }

    public static String describe(int mode) {
        return "MirrorMode(value=" + mode + ")";
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
