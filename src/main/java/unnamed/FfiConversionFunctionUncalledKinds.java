package unnamed;

/**
 * Body of FfiConversionFunction kind 23, moved here line for line from the switch in
 * FfiConversionFunction. No code constructs that kind; it names only the ProcessCameraProvider
 * copy CameraXLifecycleBinder, which is kept out (/work/tools/pruned.txt) since
 * QrCodeScannerActivity uses the real ProcessCameraProvider; kept out of the build (listed in
 * /work/tools/uncalled.txt).
 */
final class FfiConversionFunctionUncalledKinds {
    public final byte type;

    FfiConversionFunctionUncalledKinds(byte b) {
        this.type = b;
    }

    Object kind23(Object obj) {
                Void nothing = (Void) obj;
                return CameraXLifecycleBinder.INSTANCE;
    }
}
