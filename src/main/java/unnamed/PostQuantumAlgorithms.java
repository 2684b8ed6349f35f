/*
 * Static set of signature algorithm names, such as ML-DSA and SPHINCS+, filled once when the class
 * loads. It comes with a shared ReentrantLock, but the plain HashSet has no locking of its own.
 */
package unnamed;

import java.util.HashSet;

public final class PostQuantumAlgorithms {
    public static final HashSet SUPPORTED_ALGORITHMS = new HashSet();
    public static final java.util.concurrent.locks.ReentrantLock LOCK;

    static {
        LOCK = new java.util.concurrent.locks.ReentrantLock();
        SUPPORTED_ALGORITHMS.add("DILITHIUM");
        SUPPORTED_ALGORITHMS.add("SPHINCS+");
        SUPPORTED_ALGORITHMS.add("");
        SUPPORTED_ALGORITHMS.add("ML-DSA");
        SUPPORTED_ALGORITHMS.add("");
        SUPPORTED_ALGORITHMS.add("HASH-ML-DSA");
        SUPPORTED_ALGORITHMS.add("HASH-SLH-DSA");
    }
}
