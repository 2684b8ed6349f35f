package unnamed

/** How serious a status banner is: NORMAL shows nothing wrong, WARNING and ERROR call for attention. */
enum class BannerLevel {
    NORMAL,
    WARNING,
    ERROR,
}
