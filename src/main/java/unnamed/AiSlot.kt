package unnamed

/**
 * The AI model slots a plugin can set; key names the slot in the stored llm service values (and
 * in the picker's "ai-slot:" key).
 */
enum class AiSlot(@JvmField val key: String) {
    DEFAULT("default"),
    FAST("fast"),
    SMART("smart"),
    EMBED("embed"),
}
