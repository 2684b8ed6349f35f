/*
 * Serializes PackagePreview as 26 fields laid one after another in a fixed order, each through its
 * own converter: plain and optional strings, string sequences, nested record and sequence
 * converters, two booleans and an approval value. allocationSize, write and read must list the
 * same converters in the same order. The size then matches the bytes write emits, and read takes
 * each field back from the spot where write put it. Adding, removing or moving a field means
 * changing all three methods together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePackagePreview implements FfiConverterRustBuffer<PackagePreview> {
    public static final FfiConverterTypePackagePreview INSTANCE = new FfiConverterTypePackagePreview();

    private FfiConverterTypePackagePreview() {}

    @Override
    public long allocationSize_I7RO_PI(PackagePreview value) {
        value.getClass();
        // Each term is the size of one field as its converter would write it, so the sum is the
        // full encoded length. Optional and sequence converters size themselves from the value
        // they are given, so this total changes with the content.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAuthors()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHomepage()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRepository()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLicense()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getKeywords()) +
                FfiConverterOptionalTypeLogoInfo.INSTANCE.allocationSize_I7RO_PI(value.getLogo()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBackend()) +
                FfiConverterTypeSignerInfo.INSTANCE.allocationSize_I7RO_PI(value.getSigner()) +
                FfiConverterSequenceTypePreviewWarning.INSTANCE.allocationSize_I7RO_PI(value.getWarnings()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCapabilitiesRequired()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCapabilitiesOptional()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getExtensionCapabilitiesRequired()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getExtensionCapabilitiesOptional()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getPermissions()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getNetwork()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLocalNetwork()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasConfig()) +
                FfiConverterOptionalTypeInstalledInfo.INSTANCE.allocationSize_I7RO_PI(value.getInstalled()) +
                FfiConverterSequenceTypeFunctionRow.INSTANCE.allocationSize_I7RO_PI(value.getFunctions()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getCompatibilityIssues()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getUnsupported()) +
                FfiConverterTypeApproval.INSTANCE.allocationSize_I7RO_PI(value.getApproval());
    }

    @Override
    public void write(PackagePreview value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // Id, name and version come first as plain strings, and none of them goes through an
        // optional converter.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        // Description uses the optional string converter, unlike the three fields above, so it
        // goes through a different encoding from them.
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getAuthors(), buf);
        // Homepage, repository and license are three optional strings in a row. If two are swapped
        // in write only, read still succeeds but assigns the wrong values.
        FfiConverterOptionalString.INSTANCE.write(value.getHomepage(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRepository(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLicense(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getKeywords(), buf);
        // Logo, signer, warnings, installed, functions and approval go through nested converters,
        // so their layout is set by those classes.
        FfiConverterOptionalTypeLogoInfo.INSTANCE.write(value.getLogo(), buf);
        FfiConverterString.INSTANCE.write(value.getBackend(), buf);
        FfiConverterTypeSignerInfo.INSTANCE.write(value.getSigner(), buf);
        FfiConverterSequenceTypePreviewWarning.INSTANCE.write(value.getWarnings(), buf);
        // These six string sequences sit back to back with identical encoding, so a change to
        // their order must be made in write, read and allocationSize alike, or the lists end up in
        // the wrong fields without any error.
        FfiConverterSequenceString.INSTANCE.write(value.getCapabilitiesRequired(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getCapabilitiesOptional(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getExtensionCapabilitiesRequired(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getExtensionCapabilitiesOptional(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getPermissions(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getNetwork(), buf);
        // The two booleans share one converter, so local network and has-config are told apart
        // only by their position.
        FfiConverterBoolean.INSTANCE.write(value.getLocalNetwork(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasConfig(), buf);
        FfiConverterOptionalTypeInstalledInfo.INSTANCE.write(value.getInstalled(), buf);
        FfiConverterSequenceTypeFunctionRow.INSTANCE.write(value.getFunctions(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getCompatibilityIssues(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getUnsupported(), buf);
        // Approval is the last field, so a read consumes exactly the bytes write produced only if
        // every converter above agrees in size.
        FfiConverterTypeApproval.INSTANCE.write(value.getApproval(), buf);
    }

    @Override
    public PackagePreview read(ByteBuffer buf) {
        buf.getClass();
        // Java evaluates these arguments left to right, so each read takes the next field in write
        // order, and the constructor's parameter order must follow that layout.
        return new PackagePreview(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterOptionalTypeLogoInfo.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeSignerInfo.INSTANCE.read(buf),
            FfiConverterSequenceTypePreviewWarning.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeInstalledInfo.INSTANCE.read(buf),
            FfiConverterSequenceTypeFunctionRow.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterTypeApproval.INSTANCE.read(buf)
        );
    }
}
