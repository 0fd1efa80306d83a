/*
 * Binary serialization contract; readFrom has to consume fields in the order writeTo wrote them.
 */
package p2;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A bean that reads and writes itself on a data stream.
 */
public interface StreamSerializable {
    void readFrom(DataInputStream stream) throws Exception;

    void writeTo(DataOutputStream stream) throws Exception;
}
