package unnamed;

/**
 * A fresh entry for an object pool (CameraUtils.provide, the pool's factory): the lock state a
 * pooled resource is handed out with. Nothing reads it yet, so it holds no fields.
 */
public final class ProvidedState {
}
