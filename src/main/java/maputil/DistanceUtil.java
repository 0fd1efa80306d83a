/*
 * Converts a pixel distance at a given latitude into a value rounded to four decimals, scaling by
 * the cosine of that latitude.
 */
package maputil;

import java.text.DecimalFormat;

public class DistanceUtil {
    public static final int HALF_CIRCLE_DEGREES = 180;
    public static final double EARTH_MERIDIAN_LENGTH = 2.003750834E07;
    /**
     * 将像素差按所在纬度换算，结果保留四位小数
     *
     * @param pixelDelta         两点之间的像素差
     * @param metersPerPixel     单位像素对应的米数
     * @param leftBottomLatitude 左下角的纬度
     * @return 换算后的结果，格式化失败时返回未取整的值
     */
    public static double calculateDistance(float pixelDelta, double metersPerPixel, double leftBottomLatitude) {
        // Latitude degrees become radians first; e.g. at 0° with 100 px and 1.1131949 m/px,
        // 111.31949 / 111319.49 gives 0.001.
        double rawDistance = pixelDelta * metersPerPixel / (Math.cos(leftBottomLatitude * Math.PI / HALF_CIRCLE_DEGREES) * EARTH_MERIDIAN_LENGTH / HALF_CIRCLE_DEGREES);
        double distance;
        try {
            DecimalFormat fmt = new DecimalFormat("#.0000");
            // Default-locale formatting may emit a comma separator, which Double.valueOf rejects,
            // so the raw value is returned.
            distance = Double.valueOf(fmt.format(rawDistance));
        } catch (Exception e) {
            e.printStackTrace();
            distance = rawDistance;
        }
        return distance;
    }
}
