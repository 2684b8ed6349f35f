package unnamed;

/**
 * The texts of a PC ADB grant route (ReadLogsGrantSteps): title, intro, the command step, the
 * safety note, the preparation help (title and body) and the cleanup help. compatibilityKey is the
 * route, which the device-compatibility hints are looked up by.
 */
public final class ReadLogsGrantGuide {
    public final PluginHost compatibilityKey;
    public final int titleRes;
    public final int introRes;
    public final int commandStepRes;
    public final int noteRes;
    public final int prepHelpTitleRes;
    public final int prepHelpBodyRes;
    public final int cleanupHelpBodyRes;

    public ReadLogsGrantGuide(PluginHost route, int titleRes, int introRes, int commandStepRes, int noteRes, int prepHelpTitleRes, int prepHelpBodyRes, int cleanupHelpBodyRes) {
        this.compatibilityKey = route;
        this.titleRes = titleRes;
        this.introRes = introRes;
        this.commandStepRes = commandStepRes;
        this.noteRes = noteRes;
        this.prepHelpTitleRes = prepHelpTitleRes;
        this.prepHelpBodyRes = prepHelpBodyRes;
        this.cleanupHelpBodyRes = cleanupHelpBodyRes;
    }
}
