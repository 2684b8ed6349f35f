/*
 * Keeps, under one lock, a map from surface ids to Surface objects and a map from each Surface to
 * the handle the encoder made for it. bindSurfaces matches the plan's step items against the id
 * map and passes the result to the rebind object from surfaceSupplier and to its monitor.
 * createOutputs adds handles for surfaces that lack one. release and close take the handles out
 * under the lock and dispose of them after leaving it. close takes effect once and makes
 * createOutputs throw afterwards, while release keeps the id map so createOutputs can rebuild
 * handles.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class SurfaceOutputs implements AutoCloseable {
  public final TransferPlan plan;
  public final SurfaceSupplier surfaceSupplier;
  public final SurfaceEncoder encoder;
  public final SurfaceRegistry registry;
  public final Object lock;
  public final LinkedHashMap<Object, Surface> surfaces;
  public final LinkedHashMap<Surface, SurfaceHandle> outputs;
  public boolean active;
  /**
   * Set only by close; afterwards close returns at once and createOutputs throws
   * IllegalStateException.
   */
  public boolean closed;

  public SurfaceOutputs(
      final TransferPlan plan,
      final SurfaceSupplier surfaceSupplier,
      final SurfaceEncoder encoder,
      final SurfaceRegistry registry) {
    this.plan = plan;
    this.surfaceSupplier = surfaceSupplier;
    this.encoder = encoder;
    this.registry = registry;
    this.lock = new Object();
    Map<Object, Surface> initialSurfaces = new LinkedHashMap<>();
    Iterator<?> entries = registry.entrySet().iterator();
    while (entries.hasNext()) {
      Object surfaceId = ((Map.Entry<?, ?>) entries.next()).getKey();
      // Every registry key starts mapped to null, in registry iteration order, and bindSurfaces
      // treats a null value the same as an absent key.
      initialSurfaces.put(surfaceId, null);
    }

    this.surfaces = (LinkedHashMap<Object, Surface>) initialSurfaces;
    this.outputs = new LinkedHashMap<>();
    this.active = true;
  }

  public void bindSurfaces() {
    Map<Object, Surface> pending = null;
    synchronized (this.lock) {
      Map<Object, Surface> next = new LinkedHashMap<>();
      search:
      for (TransferStep step : (List<TransferStep>) this.plan.streams) {
        Iterator<StepItem> items = ((List<StepItem>) step.items).iterator();
        while (items.hasNext()) {
          // The lookup key is a new OutputId, so a match depends on OutputId being equal to the
          // stored key.
          OutputId surfaceId = new OutputId(items.next().surfaceId);
          Surface existing = this.surfaces.get(surfaceId);
          if (existing != null) {
            next.put(surfaceId, existing);
          } else {
            // A step with a non-null outputSurface tolerates a missing surface and just leaves
            // that item out. For example, with two items and only one bound, next ends up with one
            // entry.
            boolean hasEncoder = step.outputSurface != null;
            if (!hasEncoder) {
              // A required surface is missing: nothing is handed on.
              next = (Map) e42.X;
              break search;
            }
          }
        }
      }

      pending = next;
    }
    if (!pending.isEmpty()) {
      SurfaceRebindResult rebind = (SurfaceRebindResult) this.surfaceSupplier.get();
      ClipMonitor monitor;
      // this.lock is already released, so the two locks are never held together here. A released
      // rebind object gets nothing, and its monitor is not told.
      synchronized (rebind.lock) {
        if (rebind.isReleased()) {
          return;
        }
        rebind.surfaceMap = pending;
        monitor = rebind.monitor;
      }
      // The monitor is called after rebind.lock is released.
      if (monitor != null) {
        monitor.updateSurfaces(pending);
      }
    }
  }

  @Override
  public void close() {
    try {
      List<?> toClose = null;
      synchronized (this.lock) {
        if (this.closed) {
          return;
        }

        this.closed = true;
        this.surfaces.clear();
        // The handles are copied so that the map can be cleared under the lock while disposal runs
        // outside it.
        toClose = CollectionsKt.toList(this.outputs.values());
        this.outputs.clear();
      }
      // Disposal goes by runtime type: close, shut down an executor other than the common pool,
      // recycle, or release. Any other type goes to CloseSupport.unsupported() and ends the loop.
      for (Object item : toClose) {
        if (item instanceof AutoCloseable) {
          ((AutoCloseable) item).close();
          continue;
        }
        if (item instanceof ExecutorService) {
          ExecutorService service = (ExecutorService) item;
          if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
              service.shutdown();
              boolean interrupted = false;
              while (!terminated) {
                try {
                  // The wait repeats in one-day slices until the executor terminates. The first
                  // interrupt calls shutdownNow, and the thread's interrupt flag is restored after
                  // the wait.
                  terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                  if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                  }
                }
              }
              if (interrupted) {
                Thread.currentThread().interrupt();
              }
            }
          }
          continue;
        }
        if (item instanceof TypedArray) {
          ((TypedArray) item).recycle();
          continue;
        }
        if (item instanceof MediaMetadataRetriever) {
          ((MediaMetadataRetriever) item).release();
          continue;
        }
        if (!(item instanceof MediaDrm)) {
          CloseSupport.unsupported();
          break;
        }
        ((MediaDrm) item).release();
      }
    } catch (Throwable thrown) {
      // A checked exception from close() reaches the caller unchanged rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public void createOutputs() {
    synchronized (this.lock) {
      if (this.closed) {
        throw new IllegalStateException("Check failed.");
      }
      Iterator<Surface> surfOuts = this.surfaces.values().iterator();
      while (surfOuts.hasNext()) {
        Surface surface = surfOuts.next();
        // A surface that already has a handle keeps it, so repeated calls create only the missing
        // ones.
        if (this.outputs.containsKey(surface)) {
          continue;
        }
        SurfaceHandle out = this.encoder.createHandle(surface);
        this.outputs.put(surface, out);
      }
      this.active = true;
    }
  }

  public void release() {
    try {
      List<?> toClose = null;
      synchronized (this.lock) {
        // The closed flag is not checked, and the surfaces map is kept.
        this.active = false;
        toClose = CollectionsKt.toList(this.outputs.values());
        this.outputs.clear();
      }
      for (Object item : toClose) {
        if (item instanceof AutoCloseable) {
          ((AutoCloseable) item).close();
          continue;
        }
        if (item instanceof ExecutorService) {
          ExecutorService service = (ExecutorService) item;
          if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
              service.shutdown();
              boolean interrupted = false;
              while (!terminated) {
                try {
                  terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                  if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                  }
                }
              }
              if (interrupted) {
                Thread.currentThread().interrupt();
              }
            }
          }
          continue;
        }
        if (item instanceof TypedArray) {
          ((TypedArray) item).recycle();
          continue;
        }
        if (item instanceof MediaMetadataRetriever) {
          ((MediaMetadataRetriever) item).release();
          continue;
        }
        if (!(item instanceof MediaDrm)) {
          CloseSupport.unsupported();
          break;
        }
        ((MediaDrm) item).release();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
