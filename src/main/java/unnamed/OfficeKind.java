package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Open XML document families that get an office preview.
 */
public enum OfficeKind {
    DOCX,
    XLSX,
    PPTX;

    public static final List<OfficeKind> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
