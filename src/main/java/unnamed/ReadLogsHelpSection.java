package unnamed;

/** The help texts of a PC ADB grant screen: preparing the computer, why the grant is needed, and removing it. */
public enum ReadLogsHelpSection {
    Prep,
    Why,
    Cleanup
}
