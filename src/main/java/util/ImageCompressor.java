package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imaging.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    public static final int SHORT_SIDE = 720;
    public static final int LONG_SIDE = 1080;
    /**
     * Writes the bytes to outFile as a JPEG, downscaled to fit 1080x720 or 720x1080 when larger. It
     * returns null when a step failed.
     */
    public static File compressImage(Context context, byte[] bytes, int rotate, File outFile) {
        // 图片字节处理
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        Bitmap bitmap = null;
        try {
            fos = new FileOutputStream(outFile);
            // If the bytes can't be decoded, reading the size throws, and the catch leaves outFile
            // created but empty and returns null.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // 像素数超过 720*1080 时先缩放
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 777600 is 720*1080. For example, a 4000x3000 photo has 12,000,000 pixels and is
            // scaled to 960x720.
            if(width * height > 777600) {
                // Fits the image in 1080x720, or 720x1080 when it stands upright, keeping its shape.
                float scale = Math.min((float) LONG_SIDE / Math.max(width, height),
                        (float) SHORT_SIDE / Math.min(width, height));
                Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale),
                        Math.round(height * scale), false);
                // Recycle the original only if a new bitmap came back, so the bitmap still in use
                // is never recycled.
                if (compressBitmap != null && compressBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = compressBitmap;
                }
            }

            // 按角度旋转
            bitmap = BitmapUtils.rotate(bitmap, rotate);

            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            fos.write(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if(fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Frees the final bitmap; every exit path, including failures, passes through here.
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return outFile;
    }
}
