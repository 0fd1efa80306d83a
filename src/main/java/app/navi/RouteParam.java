/*
 * Public-field holder for a key, value, name and a long timestamp.
 */
package app.navi;

public class RouteParam {
    public String key;
    public String value;
    public long timestamp;
    public String name;
}
