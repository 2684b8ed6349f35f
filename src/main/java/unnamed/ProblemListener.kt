package unnamed

/**
 * What the AI provider editor (AiProviderViewModel) hands its form draft and its endpoint help
 * (EndpointHelpShaper): kind 0 gives the chosen provider kind's info, kind 1 is the draft's
 * transform. Before the provider form is validated, the address ("endpoint") of the provider
 * kinds stops being required when the kit says the chosen kind needs no address of the user's
 * own (AiProviderInfo.endpointRequired false: a preset brings its own, and the editor then leaves
 * the field empty and disabled).
 */
class ProblemListener(private val owner: AiProviderViewModel, private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> owner.providerInfo
        1 -> relaxEndpoint(p1 as IndexedEntry)
        else -> throw IllegalStateException("ProblemListener kind $kind")
    }

    private fun relaxEndpoint(schema: IndexedEntry): IndexedEntry {
        if (owner.providerInfo.endpointRequired) return schema
        return mapProviderFields(schema, ::optional)
    }

    /** The "endpoint" field made optional; any other field as it is. */
    private fun optional(field: FieldNode): FieldNode =
        if (field.name() != "endpoint") field
        else FieldNode(field.path, field.label, field.help, false, field.defaultValue, field.advanced, field.follows, field.kind, field.hidden)
}
