package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps numeric barcode codes to enum constants. Format keys are single-bit flags (1, 2, 4 … 4096),
 * with -1 for unknown. Value-type keys run in sequence from 0 to 12.
 */
public abstract class BarcodeLookup {
    public static final SparseArray barcodeFormats;
    public static final SparseArray barcodeTypes;
    public static final AtomicReference moduleAvailable;
    public static final HashMap legacyFormats;

    static {
        SparseArray sparseArray = new SparseArray();
        barcodeFormats = sparseArray;
        SparseArray sparseArray2 = new SparseArray();
        barcodeTypes = sparseArray2;
        AtomicReference atomicReference = new AtomicReference();
        moduleAvailable = atomicReference;
        // -1 is the only non-power-of-two format key. It sits apart from the bit flags, so it
        // cannot collide with any combination of them.
        sparseArray.put(-1, BarcodeFormatCode.FORMAT_UNKNOWN);
        sparseArray.put(1, BarcodeFormatCode.FORMAT_CODE_128);
        sparseArray.put(2, BarcodeFormatCode.FORMAT_CODE_39);
        sparseArray.put(4, BarcodeFormatCode.FORMAT_CODE_93);
        sparseArray.put(8, BarcodeFormatCode.FORMAT_CODABAR);
        sparseArray.put(16, BarcodeFormatCode.FORMAT_DATA_MATRIX);
        sparseArray.put(32, BarcodeFormatCode.FORMAT_EAN_13);
        sparseArray.put(64, BarcodeFormatCode.FORMAT_EAN_8);
        sparseArray.put(128, BarcodeFormatCode.FORMAT_ITF);
        sparseArray.put(256, BarcodeFormatCode.FORMAT_QR_CODE);
        sparseArray.put(512, BarcodeFormatCode.FORMAT_UPC_A);
        sparseArray.put(1024, BarcodeFormatCode.FORMAT_UPC_E);
        sparseArray.put(2048, BarcodeFormatCode.FORMAT_PDF417);
        sparseArray.put(4096, BarcodeFormatCode.FORMAT_AZTEC);
        sparseArray2.put(0, BarcodeValueType.TYPE_UNKNOWN);
        sparseArray2.put(1, BarcodeValueType.TYPE_CONTACT_INFO);
        sparseArray2.put(2, BarcodeValueType.TYPE_EMAIL);
        sparseArray2.put(3, BarcodeValueType.TYPE_ISBN);
        sparseArray2.put(4, BarcodeValueType.TYPE_PHONE);
        sparseArray2.put(5, BarcodeValueType.TYPE_PRODUCT);
        sparseArray2.put(6, BarcodeValueType.TYPE_SMS);
        sparseArray2.put(7, BarcodeValueType.TYPE_TEXT);
        sparseArray2.put(8, BarcodeValueType.TYPE_URL);
        sparseArray2.put(9, BarcodeValueType.TYPE_WIFI);
        sparseArray2.put(10, BarcodeValueType.TYPE_GEO);
        sparseArray2.put(11, BarcodeValueType.TYPE_CALENDAR_EVENT);
        sparseArray2.put(12, BarcodeValueType.TYPE_DRIVER_LICENSE);
        // Same bit keys as barcodeFormats, but with no -1 entry. A list built from these values
        // therefore never contains an unknown format.
        HashMap hashMap = new HashMap();
        legacyFormats = hashMap;
        hashMap.put(1, BarcodeSymbology.CODE_128);
        hashMap.put(2, BarcodeSymbology.CODE_39);
        hashMap.put(4, BarcodeSymbology.CODE_93);
        hashMap.put(8, BarcodeSymbology.CODABAR);
        hashMap.put(16, BarcodeSymbology.DATA_MATRIX);
        hashMap.put(32, BarcodeSymbology.EAN_13);
        hashMap.put(64, BarcodeSymbology.EAN_8);
        hashMap.put(128, BarcodeSymbology.ITF);
        hashMap.put(256, BarcodeSymbology.QR_CODE);
        hashMap.put(512, BarcodeSymbology.UPC_A);
        hashMap.put(1024, BarcodeSymbology.UPC_E);
        hashMap.put(2048, BarcodeSymbology.PDF417);
        hashMap.put(4096, BarcodeSymbology.AZTEC);
    }

    /**
     * Returns every symbology in legacyFormats, in the map's iteration order. The argument is only
     * checked for null.
     */
    public static BarcodeFormatOptions buildFormatList(PlaceholderKey placeholderKey) {
        // Throws NullPointerException when the argument is null.
        placeholderKey.getClass();
        ByteArrayList byteArrayList = new ByteArrayList((byte) 3);
        Collection values = legacyFormats.values();
        if (values != null) {
            int length = byteArrayList.size + values.size();
            // Capacity is grown first, so copyInto can write straight into the backing array past
            // the current size.
            byteArrayList.ensureCapacity(length);
            if (values instanceof CopyableCollection) {
                CopyableCollection copyableCollection = (CopyableCollection) values;
                Object[] objArr = (Object[]) byteArrayList.elements;
                // copyInto returns the new size. For example, size 0 plus 13 values gives size 13.
                byteArrayList.size = copyableCollection.copyInto(byteArrayList.size, objArr);
                VariantHolder variantHolder = new VariantHolder((byte) 11);
                variantHolder.value = byteArrayList.build();
                return new BarcodeFormatOptions(variantHolder);
            }
        }
        Iterator it = values.iterator();
        while (it.hasNext()) {
            byteArrayList.append(it.next());
        }
        VariantHolder variantHolder = new VariantHolder((byte) 11);
        variantHolder.value = byteArrayList.build();
        return new BarcodeFormatOptions(variantHolder);
    }

    public static void logBarcodeLoad(ListenerRequest listenerRequest, ListenerRegistry listenerRegistry) {
        listenerRequest.logEvent(new CompositeDelegate(listenerRegistry), EventName.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * The first call computes the result and caches it. Racing first calls may each query the
     * version, and the last set wins.
     */
    public static boolean isModuleAvailable() {
        AtomicReference atomicReference = moduleAvailable;
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        Context context = com.google.mlkit.common.sdkinternal.MlKitContext.getInstance().getApplicationContext();
        ModuleDescriptor descriptor = BarcodeModuleConstants.descriptor;
        // A version above 0 means the module is installed. Zero or a negative value counts as
        // unavailable.
        boolean z = ModuleVersions.getVersion(context, "com.google.mlkit.dynamite.barcode") > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }
}
