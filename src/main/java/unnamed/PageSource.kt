package unnamed

/** Where a page of the clips pager reads its rows from. */
sealed class PageSource

/** The clip history; with a [pageId], the collection of that id. */
class HistorySource(val pageId: String?) : PageSource()

/** The user's quick-input aliases. */
object UserAliasSource : PageSource()

/** The built-in quick-input aliases. */
object BuiltInAliasSource : PageSource()
