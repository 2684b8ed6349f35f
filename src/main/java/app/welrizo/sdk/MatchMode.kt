package app.welrizo.sdk

enum class MatchMode {
    ALL,
    ANY;

    companion object
}
