/*
 * Named integer response codes; 2011 also appears among the payment codes with the same value.
 */
package app.order;

public interface ResponseCodes {
    int RESPONSE_CODE_1 = 1;
    int RESPONSE_CODE_2 = 2;
    int RESPONSE_CODE_4 = 4;
    int RESPONSE_CODE_5 = 5;
    int RESPONSE_CODE_7 = 7;
    int RESPONSE_CODE_8 = 8;
    int RESPONSE_CODE_11 = 11;
    int RESPONSE_CODE_12 = 12;
    int RESPONSE_CODE_2011 = 2011;
}
