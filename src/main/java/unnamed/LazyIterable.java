/*
 * Base for iterables whose contents come from an element source that is resolved against the
 * iterable itself. The text form walks that resolved sequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Base Iterable whose elements are provided by an element source.
 */
public abstract class LazyIterable<E> implements Iterable<E> {
  public final ElementSource source;

  /**
   * The no-argument form uses the shared empty source.
   */
  public LazyIterable() {
    this.source = EmptySource.SOURCE;
  }

  public LazyIterable(Iterable<? extends E> elements) {
    // A null iterable is rejected here at construction.
    this.source = new IterableSource(Objects.requireNonNull(elements));
  }

  @Override
  public final String toString() {
    // The resolved source is cast to Iterable and printed as [a, b, c], or as [] when it is empty.
    Iterator i = ((Iterable) source.resolve(this)).iterator();
    StringBuilder builder = new StringBuilder().append("[");
    boolean first = true;
    while (i.hasNext()) {
      // The separator goes before every element except the first.
      if (!first) {
        builder.append(", ");
      }
      builder.append(i.next());
      first = false;
    }
    return builder.append(']').toString();
  }
}
