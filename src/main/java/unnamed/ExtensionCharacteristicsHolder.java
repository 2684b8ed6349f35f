/*
 * Wraps a named camera extension's CameraExtensionCharacteristics with an integer version and
 * answers class-keyed lookups for that characteristics object. The constructor also builds four
 * lazy values from the same initializer class, told apart by tags 0 to 3. Only the tag 2 value is
 * kept, as parentScope.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;
import kotlin.reflect.KClass;

public final class ExtensionCharacteristicsHolder implements RequestHandler, MetadataProvider {
    public final String name;
    public final int version;
    public final CameraExtensionCharacteristics characteristics;
    public final LazyValue parentScope;

    public ExtensionCharacteristicsHolder(String str, int i, CameraExtensionCharacteristics cameraExtensionCharacteristics) {
        // Throws NullPointerException at once if the name is null, before any field is set.
        str.getClass();
        this.name = str;
        this.version = i;
        this.characteristics = cameraExtensionCharacteristics;
        LazyFactory.create(LockMode.PUBLICATION, new HolderLazyInit(this, (byte) 0));
        LazyFactory.create(LockMode.PUBLICATION, new HolderLazyInit(this, (byte) 1));
        this.parentScope = LazyFactory.create(LockMode.PUBLICATION, new HolderLazyInit(this, (byte) 2));
        LazyFactory.create(LockMode.PUBLICATION, new HolderLazyInit(this, (byte) 3));
    }

    @Override
    public final Object get(KClass klass) {
        // Matching is on the Kotlin class reference, so only a request for
        // CameraExtensionCharacteristics gets the stored object. Every other class gives null.
        if (klass.equals(PrimitiveMapper.classRefOf(CameraExtensionCharacteristics.class))) {
            return characteristics;
        }
        return null;
    }
}
