/*
 * Runs a repository call in one of two ways chosen by mode. With mode 0 it calls fetch and returns
 * a Pair of the outcome and useFallback. Any other mode executes requestExecutor and wraps the
 * response in a ResponseSnapshot. In both paths, useFallback swaps errorCode for the repository's
 * current status code.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * 安全调用包装器
 */
class SafeCallWrapper(
  private val repository: SettingsRepository,
  private val errorCode: Int,
  private val mode: Int,
) {
  /**
   * 执行调用
   */
  suspend fun invokeWrapped(useFallback: Boolean): Any {
    if (mode == 0) {
      // Any Throwable from fetch other than cancellation becomes an ErrorResult instead of propagating.
      val result: CallResult =
        try {
          repository.fetch(useFallback)
        } catch (error: CancellationException) {
          // Cancellation is rethrown so coroutine cancellation still works.
          throw error
        } catch (error: Throwable) {
          // 失败时按需读取状态码
          var code = errorCode
          if (useFallback) {
            code = repository.statusSource().currentCode()
          }
          ErrorResult(error, code)
        }
      return Pair(result, useFallback)
    } else {
      // This path has no try, so exceptions from execute reach the caller.
      val response = repository.requestExecutor.value.execute(RequestParams(3, null))
      var code = errorCode
      if (useFallback) {
        code = repository.statusSource().currentCode()
      }
      // A null response yields hash 0.
      return ResponseSnapshot(response?.hashCode() ?: 0, code, response)
    }
  }
}
