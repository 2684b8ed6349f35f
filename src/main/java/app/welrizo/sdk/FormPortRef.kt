package app.welrizo.sdk

/** Which function port a form binds to: config / request / options. */
sealed class FormPortRef {
    data class Request(val function: String) : FormPortRef() {
        companion object
    }

    /**
     * Config names no function; it is a singleton, unlike Request and Options, which compare by
     * function.
     */
    object Config : FormPortRef()

    data class Options(val function: String) : FormPortRef() {
        companion object
    }

    companion object
}
