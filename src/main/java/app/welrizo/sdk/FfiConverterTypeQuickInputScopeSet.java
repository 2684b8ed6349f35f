/*
 * Serializes QuickInputScopeSet, which has two subclasses, as a 4-byte tag followed by that
 * variant's fields. Tag 1 is Open with its ClipScope sequence, and tag 2 is InFolder with its
 * folder id string and then its InFolderLeg sequence. allocationSize, write and read must agree on
 * both the tags and the field order, because read picks the variant only from the tag it finds.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;

import unnamed.Unreachable;

public final class FfiConverterTypeQuickInputScopeSet implements FfiConverterRustBuffer<QuickInputScopeSet> {
    public static final FfiConverterTypeQuickInputScopeSet INSTANCE = new FfiConverterTypeQuickInputScopeSet();

    private FfiConverterTypeQuickInputScopeSet() {
    }

    @Override
    public long allocationSize(QuickInputScopeSet value) {
        if (value instanceof QuickInputScopeSet.Open) {
            // The 4 bytes count the tag int that write puts before the scopes.
            return 4L + FfiConverterSequenceTypeClipScope.INSTANCE.allocationSize(((QuickInputScopeSet.Open)value).getScopes());
        }
        if (value instanceof QuickInputScopeSet.InFolder) {
            return 4L + FfiConverterString.INSTANCE.allocationSize(((QuickInputScopeSet.InFolder)value).getFolderId()) + FfiConverterSequenceTypeInFolderLeg.INSTANCE.allocationSize(((QuickInputScopeSet.InFolder)value).getLegs());
        }
        // Reached only for a value that is neither Open nor InFolder, which includes null, since
        // instanceof is false for null.
        Unreachable.noBranch();
        return 0L;
    }

    @Override
    public void write(QuickInputScopeSet value, ByteBuffer buf) {
        if (value instanceof QuickInputScopeSet.Open) {
            buf.putInt(1);
            FfiConverterSequenceTypeClipScope.INSTANCE.write(((QuickInputScopeSet.Open)value).getScopes(), buf);
        } else if (value instanceof QuickInputScopeSet.InFolder) {
            buf.putInt(2);
            // The folder id goes before the legs, and case 2 below reads them in that same order.
            FfiConverterString.INSTANCE.write(((QuickInputScopeSet.InFolder)value).getFolderId(), buf);
            FfiConverterSequenceTypeInFolderLeg.INSTANCE.write(((QuickInputScopeSet.InFolder)value).getLegs(), buf);
        } else {
            Unreachable.noBranch();
        }
    }

    @Override
    public QuickInputScopeSet read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1: return new QuickInputScopeSet.Open(
                    FfiConverterSequenceTypeClipScope.INSTANCE.read(buf)
                    );
            case 2: return new QuickInputScopeSet.InFolder(
                    FfiConverterString.INSTANCE.read(buf),
                    FfiConverterSequenceTypeInFolderLeg.INSTANCE.read(buf)
                    );
            default:
                // Any tag other than 1 or 2, such as 0 or 3, lands here.
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
