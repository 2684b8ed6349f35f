package unnamed;

/** How a plugin function takes its options: required options (RequiredOptions), none, or an activity to open. */
public interface OptionsContract {
}
