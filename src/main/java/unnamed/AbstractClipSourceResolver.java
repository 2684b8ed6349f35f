/*
 * Resolves a ClipSource for a package name through a singly linked chain of resolvers, each asking
 * its own resolveDefault and handing off to nextResolver on a null result. When no link answers,
 * the chain ends with an empty source from ClipUtilsKt.emptySource.
 */
package unnamed;

import android.content.Context;

import app.welrizo.clipboard.ClipSource;

public abstract class AbstractClipSourceResolver implements ClipSourceResolver {
    /**
     * Next link in the chain, where null ends it. It must be an AbstractClipSourceResolver,
     * because resolve casts it before recursing.
     */
    public ClipSourceResolver nextResolver = null;

    // Tries this resolver, then falls through the chain, then returns a default source.
    public final ClipSource resolve(Context context, String packageName) {
        ClipSource result = resolveDefault(context, packageName);
        if (result != null) {
            Logger4.logVerbose("Successfully resolved ClipSource using " + getName() + " for package: " + packageName, "ClipSourceResolver");
            return result;
        }
        Logger4.logVerbose("Failed to resolve using " + getName() + " for package: " + packageName, "ClipSourceResolver");
        if (nextResolver != null) {
            return ((AbstractClipSourceResolver) nextResolver).resolve(context, packageName);
        }
        Logger4.logInfo("All resolvers failed for package: " + packageName + ", returning default", "ClipSourceResolver");
        return ClipUtilsKt.emptySource(ClipSource.Companion);
    }

    /**
     * Subclasses override this and return null to pass the request along; the base version returns
     * the empty source.
     */
    public ClipSource resolveDefault(Context context, String packageName) {
        return ClipUtilsKt.emptySource(ClipSource.Companion);
    }
}
