/*
 * Decides whether a string has the form of a Java floating-point literal, without computing its
 * value. One pass trims whitespace, skips a sign, and reads a hex or decimal mantissa, an optional
 * exponent and an optional f or d suffix. Any mismatch returns false at once.
 */
package unnamed;

public abstract class NumericStringChecker extends BaseStatus {
    // Checks whether the string is a floating-point literal: decimal or hex digits, optional
    // fraction and exponent, an optional f/d suffix, or one of the special values.
    public static final boolean isDecimalString(String localString) {
        int end = localString.length() - 1;
        int pos = 0;
        // The loop repeats only to skip leading whitespace. Once a non-space character is found
        // every path returns, and an empty or all-whitespace string falls through to false.
        while (pos <= end) {
            // skip leading whitespace
            if (localString.charAt(pos) <= ' ') {
                pos++;
                continue;
            }
            // drop trailing whitespace
            for (; end > pos && localString.charAt(end) <= ' '; end--) {}
            if (localString.charAt(pos) == '+' || localString.charAt(pos) == '-') {
                pos++;
            }
            if (pos > end) {
                return false;
            }
            int isHex;
            // A lone 0 is accepted at once. A 0 followed by x or X takes the hex path, since |
            // 0x20 lowercases ASCII letters.
            if (localString.charAt(pos) == '0') {
                int afterZero = pos + 1;
                if (afterZero > end) {
                    return true;
                }
                if ((localString.charAt(afterZero) | 0x20) == 120) {
                    pos += 2;
                    int intEnd;
                    for (intEnd = pos; intEnd <= end; intEnd++) {
                        char charAt = localString.charAt(intEnd);
                        // Subtracting and masking to 16 bits makes characters below '0' wrap to
                        // large values, so one comparison tests for a digit. The second comparison
                        // tests for a to f in either case.
                        if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                            break;
                        }
                    }
                    int hasIntDigits = pos != intEnd ? 1 : 0;
                    if (intEnd <= end) {
                        int hasFractionDigits;
                        if (localString.charAt(intEnd) == '.') {
                            intEnd++;
                            for (pos = intEnd; pos <= end; pos++) {
                                char charAt = localString.charAt(pos);
                                if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                    break;
                                }
                            }
                            if (intEnd != pos) {
                                hasFractionDigits = 1;
                            } else {
                                hasFractionDigits = 0;
                            }
                        } else {
                            pos = intEnd;
                            hasFractionDigits = 0;
                        }
                        // A hex mantissa needs digits before or after the point, so 0x.p1 fails.
                        if (hasIntDigits == 0 && hasFractionDigits == 0) {
                            pos = -1;
                        }
                    } else {
                        pos = -1;
                    }
                    // A hex literal must continue to a binary exponent. 0x1A ends here with pos
                    // past end and is rejected, while 0x1.8p3 reaches the exponent check at p.
                    if (pos == -1 || pos > end) {
                        return false;
                    }
                    isHex = 1;
                } else {
                    isHex = 0;
                }
            } else {
                isHex = 0;
            }
            if (isHex == 0) {
                int intEnd;
                for (intEnd = pos; intEnd <= end && (localString.charAt(intEnd) - 48 & 0xffff) < 10; intEnd++) {}
                int hasIntDigits = pos != intEnd ? 1 : 0;
                // Digits running to the end accept the string, as in 42. Digits on either side of
                // the point are enough, so 1. and .5 are both accepted.
                if (intEnd > end) {
                    pos = intEnd;
                } else {
                    int hasFractionDigits;
                    if (localString.charAt(intEnd) == '.') {
                        intEnd++;
                        for (pos = intEnd; pos <= end && (localString.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                        if (intEnd != pos) {
                            hasFractionDigits = 1;
                        } else {
                            hasFractionDigits = 0;
                        }
                    } else {
                        pos = intEnd;
                        hasFractionDigits = 0;
                    }
                    // With no digits on either side, the rest must be exactly one special word.
                    // For -Infinity, the sign is skipped, pos lands on I, end equals pos + 7, and
                    // the word matches.
                    if (hasIntDigits == 0 && hasFractionDigits == 0) {
                        String special;
                        if (end == pos + 2) {
                            special = "";
                        } else if (end == pos + 7) {
                            special = "Infinity";
                        } else {
                            special = null;
                        }
                        if (special != null && StringUtils.indexOf(localString, special, pos, false) == pos) {
                            pos = end + 1;
                        } else {
                            pos = -1;
                        }
                    }
                }
                if (pos == -1) {
                    return false;
                }
                if (pos > end) {
                    return true;
                }
            }
            int expPos = pos + 1;
            // pos now sits on the first character after the mantissa.
            int marker = localString.charAt(pos) | 0x20;
            // exponent marker is 'p' for hex literals and 'e' otherwise
            if (marker != (isHex != 0 ? 112 : 101)) {
                // Without an exponent, only a decimal literal may end here, and only with a single
                // f or d as in 12f or 3.5D.
                return isHex == 0 && (marker == 102 || marker == 100) && expPos > end;
            }
            // An exponent marker needs at least one more character, and so does a sign after it,
            // so 1e and 1e+ both fail.
            if (expPos > end) {
                return false;
            }
            if (localString.charAt(expPos) == '+' || localString.charAt(expPos) == '-') {
                expPos = pos + 2;
                if (expPos > end) {
                    return false;
                }
            }
            while (expPos <= end) {
                if ((localString.charAt(expPos) - 48 & 0xffff) < 10) {
                    expPos++;
                    continue;
                }
                // A non-digit is allowed only as the last character, and only if it is f or d, as
                // in 1e5f.
                if (expPos == end) {
                    int suffix = localString.charAt(expPos) | 0x20;
                    return suffix == 102 || suffix == 100;
                }
                return false;
            }
            // Every character after the marker was a digit, as in 0x1.8p3 or 2e10.
            return true;
        }
        return false;
    }
}
