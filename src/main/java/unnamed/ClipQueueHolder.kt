package unnamed

/** The retry policy slot of a CacheLoader (capture import); nothing reads it yet. */
class ClipQueueHolder
