package app.welrizo.sdk

// No caller names a constant of this type; UNKNOWN stands for every value the library sends.
enum class SearchLifecycleState {
    UNKNOWN;

    companion object
}
