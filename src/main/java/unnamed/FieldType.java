package unnamed;

/**
 * The editor kind of a plugin settings row (ClipRequest2.target), as FormBuilder assigns it. The
 * order is the one ActionDispatcher's row-click switch reads by ordinal: switches and unsupported
 * rows open nothing, choices and models a choice sheet, languages the language picker, text-like
 * kinds an edit sheet, secrets the secret sheet, lists the list editor.
 */
public enum FieldType {
    SWITCH,
    CHOICE,
    LANGUAGE,
    MULTILINE,
    TEXT,
    MODEL,
    NUMBER,
    SECRET,
    LIST,
    JSON,
    UNSUPPORTED
}
