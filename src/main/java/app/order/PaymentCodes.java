/*
 * Integer payment codes, one of them negative, kept as named constants.
 */
package app.order;

public interface PaymentCodes {
    int PAYMENT_CODE_2 = 2;
    int PAYMENT_CODE_NEG_2 = -2;
    int PAYMENT_CODE_1 = 1;
    int PAYMENT_CODE_4 = 4;
    int PAYMENT_CODE_1025 = 1025;
    int PAYMENT_CODE_2011 = 2011;
}
