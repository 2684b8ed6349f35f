/*
 * Holds two untyped slots, source and store, which are filled according to the constructor used:
 * none, a protobuf message in store, two arbitrary objects, or a CompositeDelegate plus a new
 * reference array. Nothing here reads the fields, so readers must know which constructor filled
 * them.
 */
package unnamed;

import android.net.Uri;


import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DownloadWriter {
    public Object source;
    public Object store;

    public DownloadWriter() {
    }

    public DownloadWriter(com.google.protobuf.MessageLite argument) {
        this.store = argument;
    }

    public DownloadWriter(Object arg1, Object arg2) {
        this.source = arg1;
        this.store = arg2;
    }

    public DownloadWriter(CompositeDelegate arg1, int arg2) {
        this.source = arg1;
        // arg2 sets the array length, and every slot starts null.
        this.store = new AtomicReferenceArray(arg2);
    }
}
