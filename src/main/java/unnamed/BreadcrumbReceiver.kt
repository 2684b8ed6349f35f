package unnamed

/** Writes breadcrumbs into the crash log of core. */
class BreadcrumbReceiver(@JvmField val core: CrashController)
