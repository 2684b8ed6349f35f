package unnamed

/** The AI provider list's group titles and subtitle labels, in the order groupLabels passes them. */
class AiProviderGroupLabels(
    @JvmField val groupPopular: String,
    @JvmField val groupDevice: String,
    @JvmField val groupOther: String,
    @JvmField val generic: String,
    @JvmField val needsKey: String,
    @JvmField val noKey: String,
    @JvmField val free: String,
    @JvmField val needsAddress: String,
)
