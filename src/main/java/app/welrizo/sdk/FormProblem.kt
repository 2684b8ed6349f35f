package app.welrizo.sdk

/** A problem reported for a form. */
data class FormProblem(var part: String, var path: List<String>, var code: String, var message: String) {
    /**
     * Equality compares path element by element, along with part, code and message.
     */
    companion object
}
