package unnamed

suspend fun ServiceStartCoroutine(job: ClipboardJob) {
    // Any exception from start propagates to the caller unchanged.
    job.start()
}
