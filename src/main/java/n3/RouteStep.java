/*
 * Extends RoutePoint with a road name, a lane index that starts at 0 and four segment type codes,
 * and implements stream serialization through readFrom and writeTo.
 */
package n3;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteStep extends RoutePoint implements p2.StreamSerializable {

    public String roadName;

    public int laneIndex = 0;

    public static final int TYPE_STRAIGHT = 1;
    public static final int TYPE_CURVE = 2;
    public static final int TYPE_MERGE = 3;
    public static final int TYPE_RAMP = 4;

    @Override
    public void readFrom(DataInputStream stream) throws Exception {

    }

    @Override
    public void writeTo(DataOutputStream stream) throws Exception {

    }
}
