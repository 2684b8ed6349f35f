package unnamed

/**
 * A form being edited: its schema, the values bound to it and the context it is validated in.
 * problems holds the last validation's problems; transform, when set, adapts the schema before
 * validation.
 */
class FormDraft(
    @JvmField val schema: IndexedEntry,
    @JvmField val value: FieldValue,
    @JvmField val context: FormContext?,
) {
    @JvmField var services: List<ModelUi>? = null
    @JvmField var problems: List<FormProblem2> = emptyList()
    @JvmField var transform: ((IndexedEntry) -> IndexedEntry)? = null
}
