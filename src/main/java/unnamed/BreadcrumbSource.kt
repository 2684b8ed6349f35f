package unnamed

/** Hands the receiver that turns analytics events into crash breadcrumbs to its source. */
interface BreadcrumbSource {
    fun handle(receiver: BreadcrumbReceiver)
}
