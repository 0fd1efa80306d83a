/*
 * The constants are declared UNKNOWN first, then POOR up to EXCELLENT.
 */
package connectionclass;

/**
 * Quality of the connection, by measured bandwidth.
 */
public enum ConnectionQuality {
    UNKNOWN,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT
}
