/*
 * Three integer status codes, 0 to 2, as interface constants.
 */
package app.order;

public interface StatusCodes {
    int STATUS_0 = 0;
    int STATUS_1 = 1;
    int STATUS_2 = 2;
}
