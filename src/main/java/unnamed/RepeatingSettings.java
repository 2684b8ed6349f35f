package unnamed;

/** The settings object ValueProvider3.createConfig hands out; nothing reads a member of it. */
public interface RepeatingSettings {
}
