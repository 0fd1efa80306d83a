/*
 * Superclass of route beans; extra holds whatever untyped value the server sends.
 */
package s3;

/**
 * Base of the route beans: extra data the server attaches.
 */
public class BaseEntity {
    public Object extra;
}
