/*
 * Callback that receives a byte array tagged with a long id and returns a boolean.
 */
package aa;

public interface BinaryDataHandler {
    boolean onBinary(long handlerId, byte[] data);
}
