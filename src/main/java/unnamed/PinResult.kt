package unnamed

/**
 * What the PIN prompt for an encrypted cloud pack ends with (CloudEngine.handlePushDiscovery):
 * only [Unlocked] lets the pack be imported.
 */
sealed class PinResult {
    /** The pack may be imported; [pin] is the entered PIN, empty when none was needed. */
    class Unlocked(val pin: String) : PinResult()

    /** The entered PIN was refused. */
    object Rejected : PinResult()

    /** The user cancelled the prompt. */
    object Cancelled : PinResult()

    /** The prompt went away without an answer. */
    object Dismissed : PinResult()
}
