/*
 * Starts the given local logcat source from a suspending call.
 */
package unnamed

suspend fun ServiceStartCoroutine(job: LocalLogcatSource) {
    job.start()
}
