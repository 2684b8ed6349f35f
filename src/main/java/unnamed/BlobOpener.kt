package unnamed

/** Opens and releases the blobs of one capture through its service, with the capture's options. */
class BlobOpener(@JvmField val service: BlobService, @JvmField val options: FullCaptureOptions) {
    fun open(ref: SourceToken): CaptureSource2 = CaptureSource2(service.openSource(ref, options))

    fun release(ref: SourceToken) {
        service.releaseSource(ref)
    }
}
