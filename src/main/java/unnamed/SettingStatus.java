package unnamed;

/** The state mark of a setting row; the row delegates show an icon by its ordinal (SUCCESS to NONE). */
public enum SettingStatus {
    SUCCESS,
    ERROR,
    WARNING,
    NONE
}
