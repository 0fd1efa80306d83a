/*
 * Three integer location codes, 0 to 2, shared as interface constants.
 */
package app.order;

public interface LocationCodes {
    int LOCATION_0 = 0;
    int LOCATION_1 = 1;
    int LOCATION_2 = 2;
}
