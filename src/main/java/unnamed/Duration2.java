/*
 * Represents a time span packed into one long, with sentinel raw values for positive and negative
 * infinity. Static helpers work directly on raw longs: compareRaw orders them, convertTo and
 * toMillis read them in a TimeUnit, plus adds nanoseconds to a millisecond count, and
 * appendFraction formats the decimal part that toString uses. Instances are immutable wrappers
 * whose equality, hash and ordering come from rawValue alone.
 */
package unnamed;

public final class Duration2 implements Comparable {
    public static final SharedCompanion COMPANION = new SharedCompanion((byte) 15);
    /**
     * toString, convertTo and isInfiniteRaw compare raw values against these exact sentinel longs
     * rather than testing a range.
     */
    public static final long INFINITE_POSITIVE = DurationMath.millisToRaw(4611686018427387903L);
    public static final long INFINITE_NEGATIVE = DurationMath.millisToRaw(-4611686018427387903L);

    // Low bit selects the storage unit (0 = nanoseconds, 1 = milliseconds), the rest holds the value.
    public final long rawValue;

    public Duration2(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final int compareTo(Object obj) {
        long other = ((Duration2) obj).rawValue;
        return compareRaw(this.rawValue, other);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Duration2) && this.rawValue == ((Duration2) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        // Prints components from days down to nanoseconds and fills in zero units that fall
        // between non-zero ones. For example, one day and 30 seconds prints "1d 0h 0m 30". A
        // negative span with several units is wrapped as "-(1d 0h 0m 30)", while a single unit
        // stays as "-5h".
        long j = this.rawValue;
        boolean isNeg;
        StringBuilder sb;
        // Zero and both infinities return before any component math.
        if (j == 0) {
            return "";
        }
        if (j == INFINITE_POSITIVE) {
            return "Infinity";
        }
        if (j == INFINITE_NEGATIVE) {
            return "-Infinity";
        }
        int numUnitsPrinted = 0;
        long j2 = j;
        if (j < 0) {
            isNeg = true;
        } else {
            isNeg = false;
        }
        sb = new StringBuilder();
        if (isNeg) {
            sb.append('-');
        }
        if (j2 < 0) {
            // absolute value, keeping the storage unit bit
            j2 = ((int) j2 & 1) + (-(j2 >> 1) << 1);
            int flag = DurationFlags.flag;
        }
        long days = convertTo(j2, TimeUnitKind.DAYS);
        int hours = isInfiniteRaw(j2) ? 0 : (int) (convertTo(j2, TimeUnitKind.HOURS) % 24);
        int minutes = isInfiniteRaw(j2) ? 0 : (int) (convertTo(j2, TimeUnitKind.MINUTES) % 60);
        int seconds = isInfiniteRaw(j2) ? 0 : (int) (convertTo(j2, TimeUnitKind.SECONDS) % 60);
        int nanoseconds;
        if (isInfiniteRaw(j2)) {
            nanoseconds = 0;
        } else {
            long value = j2 >> 1;
            // Sub-second part in nanoseconds. A millisecond-unit value contributes only whole
            // milliseconds (1234 ms gives 234000000), while a nanosecond-unit value keeps its
            // value modulo one second.
            nanoseconds = (int) (((int) j2 & 1) == 1 ? value % 1000L * 1000000L : value % 1000000000L);
        }
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            numUnitsPrinted = 1;
        }
        if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
            int numUnitsPrinted2 = numUnitsPrinted + 1;
            if (numUnitsPrinted > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            numUnitsPrinted = numUnitsPrinted2;
        }
        if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
            int numUnitsPrinted3 = numUnitsPrinted + 1;
            if (numUnitsPrinted > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            numUnitsPrinted = numUnitsPrinted3;
        }
        if (hasSeconds) {
            int numUnitsPrinted4 = numUnitsPrinted + 1;
            if (numUnitsPrinted > 0) {
                sb.append(' ');
            }
            // With no larger unit, a sub-second span is scaled to its largest sub-unit. For
            // example, 1500000 ns passes whole 1 and fraction 500000 with width 6, which prints
            // "1.5".
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanoseconds >= 1000000) {
                    appendFraction(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "", false);
                } else if (nanoseconds >= 1000) {
                    appendFraction(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "", false);
                } else {
                    sb.append(nanoseconds);
                    sb.append("");
                }
            } else {
                appendFraction(sb, seconds, nanoseconds, 9, "", false);
            }
            numUnitsPrinted = numUnitsPrinted4;
        }
        // Index 1 sits right after the minus sign; the parentheses are added only when two or more
        // units were printed.
        if (isNeg && numUnitsPrinted > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    /**
     * Orders two raw values. When they share a sign but differ in storage unit, the unit alone
     * decides: a millisecond-unit value sits further from zero, so it is above a nanosecond-unit
     * value when positive and below it when negative. Otherwise (same unit, or opposite signs) the
     * raw longs compare numerically, which matches the spans because the shift keeps order.
     */
    public static int compareRaw(long value, long other) {
        long mask = value ^ other;
        // same sign but different storage units
        if (mask >= 0 && ((int) mask & 1) != 0) {
            int unitDelta = ((int) value & 1) - ((int) other & 1);
            if (value < 0) {
                return -unitDelta;
            }
            return unitDelta;
        }
        if (value < other) {
            return -1;
        }
        if (value == other) {
            return 0;
        }
        return 1;
    }

    /**
     * After the shift, a finite millisecond-unit value is already in milliseconds. Nanosecond-unit
     * and infinite values go through convertTo, so the infinities become Long.MAX_VALUE or
     * Long.MIN_VALUE.
     */
    public static final long toMillis(long j) {
        if ((((int) j & 1) == 1) && !isInfiniteRaw(j)) {
            return j >> 1;
        }
        return convertTo(j, TimeUnitKind.MILLISECONDS);
    }

    public static final boolean isInfiniteRaw(long j) {
        return j == INFINITE_POSITIVE || j == INFINITE_NEGATIVE;
    }

    /**
     * Infinities map to the long extremes. Other values are read in the storage unit given by the
     * low bit and converted with TimeUnit.convert, which truncates toward zero and saturates at
     * the long limits on overflow.
     */
    public static final long convertTo(long duration, TimeUnitKind targetUnit) {
        if (duration == INFINITE_POSITIVE) {
            return Long.MAX_VALUE;
        }
        if (duration == INFINITE_NEGATIVE) {
            return Long.MIN_VALUE;
        }
        long valueInStorageUnit = duration >> 1;
        TimeUnitKind storageUnit = (duration & 1) == 0 ? TimeUnitKind.NANOSECONDS : TimeUnitKind.MILLISECONDS;
        return targetUnit.timeUnit.convert(valueInStorageUnit, storageUnit.timeUnit);
    }

    /**
     * Appends whole, then, for a non-zero fraction, a dot and the digits of fracString cut after
     * its trailing zeros. With three or more significant digits, or with isoZeroes, the cut is
     * rounded up to a multiple of three. For example, fracString "123400000" has 4 significant
     * digits and prints ".123400", while "500000" prints ".5". The unit is appended last in every
     * case.
     */
    public static final void appendFraction(StringBuilder sb, int whole, int fractional, int fractionalSize, String unit, boolean isoZeroes) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String fracString = StringUtils.padStart(fractionalSize, String.valueOf(fractional));
            int length = fracString.length();
            int i = length - 1;
            int lastNonZero = -1;
            if (i >= 0) {
                while (true) {
                    int i2 = i - 1;
                    if (fracString.charAt(i) != '0') {
                        lastNonZero = i;
                        break;
                    } else if (i2 < 0) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
            int nonZeroDigits = lastNonZero + 1;
            if (isoZeroes || nonZeroDigits >= 3) {
                sb.append(fracString, 0, (((nonZeroDigits + 2) / 3) * 3));
            } else {
                sb.append(fracString, 0, nonZeroDigits);
            }
        }
        sb.append(unit);
    }

    /**
     * Adds otherNanos to thisMillis, passing the whole-millisecond part of otherNanos through
     * DurationMath.add. When the total is in range, the result is stored in nanoseconds together
     * with the sub-millisecond remainder: 2 ms plus 1500000 ns gives raw (3000000 + 500000) << 1 =
     * 7000000. Outside that range the remainder is dropped and DurationMath.millisToRaw encodes
     * the millisecond total.
     */
    public static final long plus(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / 1000000L;
        long totalMillis = DurationMath.add(thisMillis, otherMillis);
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int flag = DurationFlags.flag;
            return ((totalMillis * 1000000L) + (otherNanos - otherMillis * 1000000L)) << 1;
        }
        return DurationMath.millisToRaw(totalMillis);
    }
}
