package unnamed

/** Makes the instance it stands for. */
interface InstanceFactory {
    fun provide(): Any
}
