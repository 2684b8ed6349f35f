package unnamed;

/** Runs shell scripts; ActionDispatcher case 27 quotes a script for it. */
public final class ScriptRunner {
}
