package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The app's small helpers, on plain input. */
public class UtilityHelpersTest {
    @Test
    public void lenientFormatPutsEachArgumentAtItsPlaceholder() {
        assertEquals("1 of 2", AccessibilityTextUtils.lenientFormat("%s of %s", 1, 2));
        assertEquals("1 of 2", LenientStrings.lenientFormat("%s of %s", 1, 2));
        assertEquals("a [b]", LenientStrings.lenientFormat("%s", "a", "b"));
    }
}
