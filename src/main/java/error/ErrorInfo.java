/*
 * Public mutable fields. code defaults to 0 and message to null.
 */
package error;

/**
 * Why a request failed: a code and a message.
 */
public class ErrorInfo {
    public int code;
    public String message;
}
