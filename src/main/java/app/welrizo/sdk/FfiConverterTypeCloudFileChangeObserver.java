/*
 * Converts CloudFileChangeObserver objects to and from 64-bit handles passed across the foreign
 * boundary. lower and lift are paired: wrappers around native objects send a cloned handle, while
 * other observers are stored in the static handleMap, which is shared by every user of this
 * singleton.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudFileChangeObserver
  implements FfiConverter<CloudFileChangeObserver, Long> {

  public static final FfiConverterTypeCloudFileChangeObserver INSTANCE = new FfiConverterTypeCloudFileChangeObserver();
  private static final UniffiHandleMap<CloudFileChangeObserver> handleMap = new UniffiHandleMap<>();

  private FfiConverterTypeCloudFileChangeObserver() {
  }

  public final UniffiHandleMap<CloudFileChangeObserver> getHandleMap$app() {
    return handleMap;
  }

  @Override
  public CloudFileChangeObserver lift(Long value) {
    // An even handle refers to a Rust-side object; an odd one to an observer held in handleMap.
    if ((value & 1L) == 0L) {
      return new CloudFileChangeObserverImpl(UniffiWithHandle.INSTANCE,value);
    }
    
    return handleMap.remove(value);
  }

  @Override
  public long allocationSize_I7RO_PI(CloudFileChangeObserver value) {
    // The size is a fixed 8 bytes, the width of the long handle that write puts and read gets.
    return 8L;
  }

  @Override
  public Long lower(CloudFileChangeObserver value) {
    if (value instanceof CloudFileChangeObserverImpl) {
      return ((CloudFileChangeObserverImpl) value).uniffiCloneHandle();
    }
    
    // Any observer that is not a CloudFileChangeObserverImpl is registered in handleMap, and the
    // returned handle is what gets passed.
    return handleMap.insert(value);
  }

  @Override
  public CloudFileChangeObserver read(ByteBuffer buf) {
    return lift(buf.getLong());
  }

  @Override
  public void write(CloudFileChangeObserver value, ByteBuffer buf) {
    buf.putLong(lower(value).longValue());
  }
}
