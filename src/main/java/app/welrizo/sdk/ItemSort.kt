package app.welrizo.sdk

enum class ItemSort {
    SIZE_DESC;

    companion object
}
