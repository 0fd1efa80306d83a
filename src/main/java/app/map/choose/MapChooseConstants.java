/*
 * Holds string tags that name three map-choose cases, with the source-only annotation
 * MapChooseType.
 */
package app.map.choose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapChooseConstants {
    /**
     * SOURCE retention drops this annotation from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapChooseType { }

    public static final String sugMapChoose = "sug_map_choose_t"; //有推荐poi点
    public static final String noSugMapChoose = "no_sug_map_choose_t"; //无推荐poi点
    public static final String recMapChoose = "rec_map_choose_t"; //推荐点

}
