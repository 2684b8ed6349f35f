package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DurationKt {
    
    public static final long addDurations(long d1, long d2) {
        if(d1 != 4611686018427387903L && d1 != -4611686018427387903L) {
            if(d2 != 4611686018427387903L && d2 != -4611686018427387903L) {
                return MathUtils.clamp(d1 + d2, -4611686018427387903L, 4611686018427387903L);
            }
            return d2;
        }
        if(-4611686018427387903L < d2 && d2 < 4611686018427387903L) {
            return d1;
        }
        return ((d2 ^ d1) >= 0L) ? d1 : 9223372036854759646L;
    }
    
    public static final long durationFromRawNanos(long l) {
        return (l << 1) + 1L;
    }
    
    public static final long durationOfInt(int v, DurationUnit unit) {
        if(unit.compareTo(DurationUnit.SECONDS) <= 0) {
            return TimeUnit.NANOSECONDS.convert(((long)v), unit.timeUnit) << 1;
        }
        return DurationKt.durationOfLong(((long)v), unit);
    }
    
    public static final long durationOfLong(long value, DurationUnit unit) {
        long multiplier;
        TimeUnit sourceUnit = unit.timeUnit;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        long limitNanos = sourceUnit.convert(4611686018426999999L, timeUnit);
        if(-limitNanos <= value && value <= limitNanos) {
            long nanos = timeUnit.convert(value, sourceUnit);
            return nanos << 1;
        }
        if(unit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            if(value < -0x7FFFFFFFFFFFFFFFL) {
                value = -9223372036854775807L;
            }
            long magnitude = Math.abs(value);
            switch(unit.timeUnit.ordinal()) {
                case 2: {
                    multiplier = 1L;
                    break;
                }
                case 3: {
                    multiplier = 0x3E8L;
                    break;
                }
                case 4: {
                    multiplier = 60000L;
                    break;
                }
                case 5: {
                    multiplier = 3600000L;
                    break;
                }
                case 6: {
                    multiplier = 86400000L;
                    break;
                }
                default: {
                    Errors.throwWrongUnit(unit, "Wrong unit for millisMultiplier: ");
                    magnitude = 0L;
                    return DurationKt.durationFromRawNanos(magnitude * sign);
                }
            }
            if(magnitude != 0L) {
                // saturating multiplication capped at the largest finite value
                if(magnitude == 1L) {
                    if(multiplier <= 0x3FFFFFFFFFFFFFFFL) {
                        magnitude = multiplier;
                    }
                    else {
                        magnitude = 0x3FFFFFFFFFFFFFFFL;
                    }
                }
                else if(multiplier == 1L) {
                    if(magnitude > 0x3FFFFFFFFFFFFFFFL) {
                        magnitude = 0x3FFFFFFFFFFFFFFFL;
                    }
                }
                else {
                    int v7 = 128 - Long.numberOfLeadingZeros(magnitude) - Long.numberOfLeadingZeros(multiplier);
                    if(v7 < 63) {
                        magnitude *= multiplier;
                    }
                    else if(v7 <= 63) {
                        magnitude *= multiplier;
                        if(magnitude > 0x3FFFFFFFFFFFFFFFL) {
                            magnitude = 0x3FFFFFFFFFFFFFFFL;
                        }
                    }
                    else {
                        magnitude = 0x3FFFFFFFFFFFFFFFL;
                    }
                }
            }
            return DurationKt.durationFromRawNanos(magnitude * sign);
        }
        return DurationKt.durationFromRawNanos(MathUtils.clamp(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }
}
