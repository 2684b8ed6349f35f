package unnamed

import app.welrizo.sdk.AiProviderInfo

/**
 * The AI provider form's shaper (FormView.shaper, AiProviderViewModel.helpField): before the form
 * is drawn, the "endpoint" field of the provider kinds gets [officialHelp] when the chosen kind may
 * go without an address of the user's own (it brings its official one), else [genericHelp].
 * [providerInfo] gives the chosen kind's AiProviderInfo.
 */
class EndpointHelpShaper(
    private val providerInfo: (Any?) -> Any?,
    private val genericHelp: String,
    private val officialHelp: String,
) : Callback2 {

    override fun invoke(p1: Any?): Any? {
        val schema = p1 as IndexedEntry
        val info = providerInfo(schema) as AiProviderInfo
        val help = if (!info.local && !info.endpointRequired) officialHelp else genericHelp
        return mapProviderFields(schema) { f -> withHelp(f, help) }
    }

    /** The "endpoint" field with [help] as its help text; any other field as it is. */
    private fun withHelp(field: FieldNode, help: String): FieldNode =
        if (field.name() != "endpoint") field
        else FieldNode.copyWithDefaults(field, help, field.required, field.advanced, field.defaultValue, 0)
}

/**
 * The schema with [change] applied to each field of each provider kind's section (the sections of
 * the "kind" field); the other fields as they are.
 */
internal fun mapProviderFields(schema: IndexedEntry, change: (FieldNode) -> FieldNode): IndexedEntry {
    val root = schema.entry.kind as? ObjectType ?: return schema
    val fields = root.fields.map { item ->
        val field = item as FieldNode
        val union = field.kind as? DiscriminatedType
        if (field.name() != "kind" || union == null) {
            field
        } else {
            val sections = union.variants.map { variant ->
                val section = variant as ProviderSection
                ProviderSection(section.name, section.label, section.help, section.fields.map { f -> change(f as FieldNode) })
            }
            FieldNode.copy(field, null, false, false, DiscriminatedType(union.tag, union.content, ArrayList(sections)), 15)
        }
    }
    return IndexedEntry(schema.index, FieldNode.copy(schema.entry, null, false, false, ObjectType(fields), 15))
}
