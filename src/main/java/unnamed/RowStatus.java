/*
 * Six status values a row can take, from OK through RECOMMENDED, with no data of their own.
 */
package unnamed;

public enum RowStatus {
    OK,
    DEGRADED,
    ERROR,
    TRANSITIONAL,
    NOT_CONFIGURED,
    RECOMMENDED
}
