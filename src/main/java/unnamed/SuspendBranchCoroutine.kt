/*
 * Adapts a suspend function over CoroutineScope that ignores the scope and resolves one of three
 * values reached from host.control, chosen by branch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendBranchCoroutine(
    private val host: UseCaseCameraRequestControl,
    @Suppress("unused") private val completion: Any?,
    private val branch: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke(host, branch)

    companion object {
    @JvmStatic
    suspend fun invoke(host: UseCaseCameraRequestControl, branch: Byte): Any? {
        val control = host.control
        // Branch 0 resolves control itself, 1 its policy, and any other value its default.
        return when (branch.toInt()) {
            0 -> control.resolve()
            1 -> control.getPolicy().resolve()
            else -> control.getDefault().resolve()
        }
    }
    }

}
