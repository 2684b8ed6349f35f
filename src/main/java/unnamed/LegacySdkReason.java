package unnamed;

/** Why wireless debugging is unavailable: the SDK level is below 30. */
public final class LegacySdkReason {
    @Override
    public boolean equals(Object other) {
        return other instanceof LegacySdkReason;
    }

    @Override
    public int hashCode() {
        return LegacySdkReason.class.hashCode();
    }

    @Override
    public String toString() {
        return "LegacySdk";
    }
}
