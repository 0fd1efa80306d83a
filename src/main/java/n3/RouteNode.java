package n3;

import com.didi.map.outer.model.LatLng;

public class RouteNode extends RoutePoint {

    /**
     * 经纬度
     */
    public LatLng position;

    public int level;

    /**
     * Starts at -1 and is carried over as is by the copy constructor.
     */
    public int sequence = -1;

    public RouteNode() {
        super();
    }

    /**
     * 拷贝函数
     *
     * @param node 待拷贝节点
     */
    public RouteNode(RouteNode node) {
        // Position, level and sequence are added here; the rest comes from the RoutePoint copy
        // constructor.
        super(node);
        this.position = node.position == null ? null : new LatLng(node.position);
        this.level = node.level;
        this.sequence = node.sequence;
    }

}
