/*
 * Names three kinds of worker: camera, scope and thread.
 */
package unnamed;

public enum WorkerKind {
    CAMERA,
    SCOPE,
    THREAD;
}
