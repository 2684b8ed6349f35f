/*
 * Serializes and parses the six TabIntent variants to and from a ByteBuffer for the FFI layer: a
 * 4-byte int tag from 1 to 6, then that variant's fields. allocationSize_I7RO_PI, write and read
 * each dispatch on the same variant set. Each hands its fields to other singleton converters in
 * one fixed order per variant. The three methods must agree: the size must equal the bytes write
 * emits, and read must consume fields in the order write produced them, or every later field in
 * the buffer is misparsed.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.Failures;
import unnamed.Unreachable;

/**
 * Holds no state, so all callers can share INSTANCE; the private constructor keeps it the only
 * instance.
 */
public final class FfiConverterTypeTabIntent implements FfiConverterRustBuffer<TabIntent> {
    public static final FfiConverterTypeTabIntent INSTANCE = new FfiConverterTypeTabIntent();

    private FfiConverterTypeTabIntent() {
    }

    /**
     * Returns the exact byte count write will emit for the value: 4 for the int tag plus the size
     * each field converter reports. For example, a BrowseHistory whose filter converter reports 10
     * bytes and whose page converter reports 16 yields 4 + 10 + 16 = 30.
     */
    @Override
    public long allocationSize_I7RO_PI(TabIntent value) {
        // A null value fails here with a NullPointerException before any variant test runs.
        Objects.requireNonNull(value, "value must not be null");
        // Variants are tested in the same order as in write, and each branch sums the same fields
        // that write puts after that variant's tag.
        if (value instanceof TabIntent.BrowseHistory) {
            TabIntent.BrowseHistory inner = ((TabIntent.BrowseHistory) value);
            return (
                    4L
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeKeysetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
            );
        }
        // BrowseFolders and SearchFolders are the only variants with the optional folder-id list,
        // and in both it is counted first, matching its position in write and read.
        if (value instanceof TabIntent.BrowseFolders) {
            TabIntent.BrowseFolders inner = ((TabIntent.BrowseFolders) value);
            return (
                    4L
                    + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(inner.getFolderIds())
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeKeysetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inner.getInFolder())
            );
        }
        // BrowseAliases sizes its page with the offset-page converter, unlike the two browse
        // variants above, which use the keyset-page converter; write and read must use the same
        // page converter for this variant.
        if (value instanceof TabIntent.BrowseAliases) {
            TabIntent.BrowseAliases inner = ((TabIntent.BrowseAliases) value);
            return (
                    4L
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inner.getInFolder())
            );
        }
        // In SearchHistory and SearchAliases the keyword string comes before the filter, while
        // SearchFolders puts it after the folder ids.
        if (value instanceof TabIntent.SearchHistory) {
            TabIntent.SearchHistory inner = ((TabIntent.SearchHistory) value);
            return (
                    4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inner.getKeyword())
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
            );
        }
        if (value instanceof TabIntent.SearchFolders) {
            TabIntent.SearchFolders inner = ((TabIntent.SearchFolders) value);
            return (
                    4L
                    + FfiConverterOptionalSequenceString.INSTANCE.allocationSize_I7RO_PI(inner.getFolderIds())
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inner.getKeyword())
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inner.getInFolder())
            );
        }
        if (value instanceof TabIntent.SearchAliases) {
            TabIntent.SearchAliases inner = ((TabIntent.SearchAliases) value);
            return (
                    4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inner.getKeyword())
                    + FfiConverterTypeClipFilterExpr.INSTANCE.allocationSize_I7RO_PI(inner.getFilter())
                    + FfiConverterTypeOffsetPage.INSTANCE.allocationSize_I7RO_PI(inner.getPage())
                    + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inner.getInFolder())
            );
        }
        // Should never be reached: all enum subtypes handled above.
        Unreachable.noWhenBranchMatched();
        return 0L;
    }

    /**
     * Emits the tag first, then the fields. Tags 1 through 6 are what read's switch maps back to
     * variants, so renumbering or reordering one side breaks decoding of bytes produced by the
     * other.
     */
    @Override
    public void write(TabIntent value, ByteBuffer bufferWriter) {
        // Both arguments are checked before anything is put, so a null never leaves a stray tag in
        // the buffer.
        Objects.requireNonNull(value, "value must not be null");
        Objects.requireNonNull(bufferWriter, "bufferWriter must not be null");
        if (value instanceof TabIntent.BrowseHistory) {
            TabIntent.BrowseHistory inner = ((TabIntent.BrowseHistory) value);
            // putInt writes at the buffer's current position in its byte order and advances it by
            // 4; with fewer than 4 bytes remaining it throws BufferOverflowException.
            bufferWriter.putInt(1);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeKeysetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            // Each branch returns right after its fields, so a matched variant never falls through
            // to the Unreachable call at the end.
            return;
        }
        if (value instanceof TabIntent.BrowseFolders) {
            TabIntent.BrowseFolders inner = ((TabIntent.BrowseFolders) value);
            bufferWriter.putInt(2);
            FfiConverterOptionalSequenceString.INSTANCE.write(inner.getFolderIds(), bufferWriter);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeKeysetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            FfiConverterOptionalString.INSTANCE.write(inner.getInFolder(), bufferWriter);
            return;
        }
        if (value instanceof TabIntent.BrowseAliases) {
            TabIntent.BrowseAliases inner = ((TabIntent.BrowseAliases) value);
            bufferWriter.putInt(3);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeOffsetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            FfiConverterOptionalString.INSTANCE.write(inner.getInFolder(), bufferWriter);
            return;
        }
        if (value instanceof TabIntent.SearchHistory) {
            TabIntent.SearchHistory inner = ((TabIntent.SearchHistory) value);
            bufferWriter.putInt(4);
            FfiConverterString.INSTANCE.write(inner.getKeyword(), bufferWriter);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeOffsetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            return;
        }
        if (value instanceof TabIntent.SearchFolders) {
            TabIntent.SearchFolders inner = ((TabIntent.SearchFolders) value);
            bufferWriter.putInt(5);
            // For SearchFolders the order is folder ids, keyword, filter, page, in-folder; read
            // passes them to the constructor in this same order.
            FfiConverterOptionalSequenceString.INSTANCE.write(inner.getFolderIds(), bufferWriter);
            FfiConverterString.INSTANCE.write(inner.getKeyword(), bufferWriter);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeOffsetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            FfiConverterOptionalString.INSTANCE.write(inner.getInFolder(), bufferWriter);
            return;
        }
        if (value instanceof TabIntent.SearchAliases) {
            TabIntent.SearchAliases inner = ((TabIntent.SearchAliases) value);
            bufferWriter.putInt(6);
            FfiConverterString.INSTANCE.write(inner.getKeyword(), bufferWriter);
            FfiConverterTypeClipFilterExpr.INSTANCE.write(inner.getFilter(), bufferWriter);
            FfiConverterTypeOffsetPage.INSTANCE.write(inner.getPage(), bufferWriter);
            FfiConverterOptionalString.INSTANCE.write(inner.getInFolder(), bufferWriter);
            return;
        }
        // Reached only when value is a TabIntent subtype that none of the instanceof tests above
        // matched.
        Unreachable.noWhenBranchMatched();
    }

    /**
     * Reads the tag, then builds the matching variant from its fields. Java evaluates constructor
     * arguments left to right, so the argument order in each case is the order bytes are consumed
     * and must mirror write.
     */
    @Override
    public TabIntent read(ByteBuffer buf) {
        Objects.requireNonNull(buf, "buf must not be null");
        // getInt throws BufferUnderflowException when fewer than 4 bytes remain, and it reads in
        // the buffer's byte order, which must match the writer's.
        int discriminant = buf.getInt();
        switch (discriminant) {
            case 1:
                return new TabIntent.BrowseHistory(
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeKeysetPage.INSTANCE.read(buf)
                );
            case 2:
                return new TabIntent.BrowseFolders(
                        FfiConverterOptionalSequenceString.INSTANCE.read(buf),
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeKeysetPage.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf)
                );
            case 3:
                return new TabIntent.BrowseAliases(
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeOffsetPage.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf)
                );
            case 4:
                return new TabIntent.SearchHistory(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeOffsetPage.INSTANCE.read(buf)
                );
            case 5:
                return new TabIntent.SearchFolders(
                        FfiConverterOptionalSequenceString.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeOffsetPage.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf)
                );
            case 6:
                return new TabIntent.SearchAliases(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeClipFilterExpr.INSTANCE.read(buf),
                        FfiConverterTypeOffsetPage.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf)
                );
            // Any tag outside 1 to 6, such as 0 or 7, lands here and is reported through
            // Failures.fail.
            default:
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }
}
