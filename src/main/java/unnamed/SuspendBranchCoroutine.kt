package unnamed

internal object SuspendBranchCoroutine {
    @JvmStatic
    suspend fun invoke(host: ControlHost, branch: Byte): Any? {
        val control = host.control
        // Any branch other than 0 or 1 uses the default.
        return when (branch.toInt()) {
            0 -> control.resolve()
            1 -> control.getPolicy().resolve()
            else -> control.getDefault().resolve()
        }
    }

}
