/*
 * Rotates bitmaps by a matrix, handing back the turned copy and freeing the source.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap turned by the given degrees; the same bitmap for 0, and the original is recycled
     * when a new one is made.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Whole turns such as 360 or -720 and a null bitmap come back unchanged, with nothing
        // recycled.
        if (degrees % 360 == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the source itself; recycling it then would leave the caller a
        // dead bitmap.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
