package unnamed;

/** What the action button of a PC ADB grant screen does: check the permission again, or finish once granted. */
public enum PrimaryAction {
    Recheck,
    Complete
}
