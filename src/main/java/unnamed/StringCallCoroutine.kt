package unnamed

suspend fun StringCallCoroutine(owner: QuickInputViewModel, arg: String, mode: Byte) {
    // Only mode 1 passes true; every other byte value passes false.
    owner.loadPageDefault(arg, mode == 1.toByte())
}
