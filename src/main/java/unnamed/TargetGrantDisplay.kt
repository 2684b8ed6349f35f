package unnamed

/** The confirmation a grant row shows: the text of the dialog and the permission it grants. */
class TargetGrantDisplay(val message: String, val permission: GrantablePermission)
