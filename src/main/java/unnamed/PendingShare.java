/*
 * Mutable holder gathering one share's source, destination, items and image URI.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class PendingShare {
    public SourceItem source;
    public AbstractSetView destination;
    public ArrayList items;
    public Uri imageUri;
}
