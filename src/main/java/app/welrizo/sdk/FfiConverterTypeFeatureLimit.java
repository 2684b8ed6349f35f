/*
 * Encodes the FeatureLimit variants to and from a ByteBuffer as a 4-byte tag from 1 to 8, followed
 * by the variant's limit, which is handed to that limit type's own converter. read,
 * allocationSize_I7RO_PI and write each keep their own copy of the tag-to-variant mapping in the
 * same order, so adding or renumbering a variant means editing all three together.
 * allocationSize_I7RO_PI reports the byte count that write produces for the same value, so a
 * caller can size the buffer before writing.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeFeatureLimit implements FfiConverterRustBuffer<FeatureLimit>{
    /**
     * Shared stateless instance; the private constructor stops other code from creating more.
     */
    public static final FfiConverterTypeFeatureLimit INSTANCE = new FfiConverterTypeFeatureLimit();

    private FfiConverterTypeFeatureLimit() {}

    @Override
    public FeatureLimit read(ByteBuffer buf) {
        // The tag is consumed first, which moves the buffer position to the payload; the matching
        // nested converter then reads the payload from the same buffer. These case numbers must
        // equal the tags that write puts out.
        switch (buf.getInt()) {
            case 1: {
                // Case 1 pairs with ClipHistory here and with putInt(1) in write; each case
                // returns at once, so no case falls through to the next.
                return new FeatureLimit.ClipHistory(
                    FfiConverterTypeClipHistoryLimit.INSTANCE.read(buf)
                );
            }
            case 2: {
                return new FeatureLimit.Collections(
                    FfiConverterTypeCollectionsLimit.INSTANCE.read(buf)
                );
            }
            case 3: {
                return new FeatureLimit.QuickInput(
                    FfiConverterTypeQuickInputLimit.INSTANCE.read(buf)
                );
            }
            case 4: {
                return new FeatureLimit.QuickInputAlias(
                    FfiConverterTypeQuickInputAliasLimit.INSTANCE.read(buf)
                );
            }
            case 5: {
                return new FeatureLimit.NearbySync(
                    FfiConverterTypeNearbySyncLimit.INSTANCE.read(buf)
                );
            }
            case 6: {
                return new FeatureLimit.CloudSync(
                    FfiConverterTypeCloudSyncLimit.INSTANCE.read(buf)
                );
            }
            case 7: {
                return new FeatureLimit.Plugin(
                    FfiConverterTypePluginLimit.INSTANCE.read(buf)
                );
            }
            case 8: {
                return new FeatureLimit.Workflow(
                    FfiConverterTypeWorkflowLimit.INSTANCE.read(buf)
                );
            }
            // An unknown tag, such as 0 or 9, is reported through Failures.fail before any payload
            // is read; if that call returns, the caller gets null.
            default:
                Failures.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(FeatureLimit value) {
        // The size is the 4-byte tag plus the payload size; for example, a CloudSync whose limit
        // measures 12 bytes gives 16.
        if (value instanceof FeatureLimit.ClipHistory) {
            return 4L
                + FfiConverterTypeClipHistoryLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.ClipHistory) value).getLimit());
        }
        if (value instanceof FeatureLimit.Collections) {
            return 4L
                + FfiConverterTypeCollectionsLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.Collections) value).getLimit());
        }
        if (value instanceof FeatureLimit.QuickInput) {
            return 4L
                + FfiConverterTypeQuickInputLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.QuickInput) value).getLimit());
        }
        if (value instanceof FeatureLimit.QuickInputAlias) {
            return 4L
                + FfiConverterTypeQuickInputAliasLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.QuickInputAlias) value).getLimit());
        }
        if (value instanceof FeatureLimit.NearbySync) {
            return 4L
                + FfiConverterTypeNearbySyncLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.NearbySync) value).getLimit());
        }
        if (value instanceof FeatureLimit.CloudSync) {
            return 4L
                + FfiConverterTypeCloudSyncLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.CloudSync) value).getLimit());
        }
        if (value instanceof FeatureLimit.Plugin) {
            return 4L
                + FfiConverterTypePluginLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.Plugin) value).getLimit());
        }
        if (value instanceof FeatureLimit.Workflow) {
            return 4L
                + FfiConverterTypeWorkflowLimit.INSTANCE.allocationSize_I7RO_PI(((FeatureLimit.Workflow) value).getLimit());
        }
        // Reached only for a value that matches none of the eight variants, including null,
        // because instanceof is false for null.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(FeatureLimit value, ByteBuffer buf) {
        // The tag goes out before the payload so that read can choose the converter before
        // touching the payload bytes; the buffer needs at least allocationSize_I7RO_PI(value)
        // bytes remaining.
        if (value instanceof FeatureLimit.ClipHistory) {
            buf.putInt(1);
            FfiConverterTypeClipHistoryLimit.INSTANCE.write(((FeatureLimit.ClipHistory) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.Collections) {
            buf.putInt(2);
            FfiConverterTypeCollectionsLimit.INSTANCE.write(((FeatureLimit.Collections) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.QuickInput) {
            buf.putInt(3);
            FfiConverterTypeQuickInputLimit.INSTANCE.write(((FeatureLimit.QuickInput) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.QuickInputAlias) {
            buf.putInt(4);
            FfiConverterTypeQuickInputAliasLimit.INSTANCE.write(((FeatureLimit.QuickInputAlias) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.NearbySync) {
            buf.putInt(5);
            FfiConverterTypeNearbySyncLimit.INSTANCE.write(((FeatureLimit.NearbySync) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.CloudSync) {
            buf.putInt(6);
            FfiConverterTypeCloudSyncLimit.INSTANCE.write(((FeatureLimit.CloudSync) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.Plugin) {
            buf.putInt(7);
            FfiConverterTypePluginLimit.INSTANCE.write(((FeatureLimit.Plugin) value).getLimit(), buf);
        } else if (value instanceof FeatureLimit.Workflow) {
            buf.putInt(8);
            FfiConverterTypeWorkflowLimit.INSTANCE.write(((FeatureLimit.Workflow) value).getLimit(), buf);
        } else {
            // Nothing is written for an unmatched value, so no tag reaches the buffer.
            Unreachable.noBranchMatched();
        }
    }

}
