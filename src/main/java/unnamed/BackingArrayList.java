package unnamed;

import java.util.ArrayList;

/** The list that a list builder fills (CollectionUtilsKt.newBuilder, then build). */
public final class BackingArrayList<E> extends ArrayList<E> {
    public int count() {
        return size();
    }
}
