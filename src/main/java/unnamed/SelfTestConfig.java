package unnamed;

/** The configuration a controlled self-test result was taken under: a key and five numbers. */
public final class SelfTestConfig {
    public final String key;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;

    public SelfTestConfig(String key, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelfTestConfig)) return false;
        SelfTestConfig config = (SelfTestConfig) other;
        return key.equals(config.key) && firstValue == config.firstValue && secondValue == config.secondValue
                && thirdValue == config.thirdValue && fourthValue == config.fourthValue && fifthValue == config.fifthValue;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }
}
