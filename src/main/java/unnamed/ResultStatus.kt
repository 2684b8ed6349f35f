@file:JvmName("ResultStatus")

package unnamed

/**
 * Whether an outcome handed to ClipSettingsHelperKt.showResultIndicator is a failure: the Java
 * callers hand a Failure2, the Kotlin callers their Result (boxed, since the parameter is Any?).
 */
fun isFailure(result: Any?): Boolean = result is Failure2 || (result is Result<*> && result.isFailure)
