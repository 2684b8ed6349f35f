/*
 * Mutable pair of a Date timestamp and an int sequence number.
 */
package unnamed;

import java.util.Date;

public final class DateStamp {
    public Date timestamp;
    public int sequence;
}
