/*
 * Builds model file paths under a base directory and prepares files there. initBaseDir must run
 * first: baseDir starts empty, so earlier calls produce relative paths such as
 * "VDRSDK/train_model4.model". copyAssetDir copies bundled assets into a directory the caller
 * chooses.
 */
package xx;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ModelFiles {

    // 根目录
    public static String baseDir = "";

    public static String getModelDir() {
        // With a baseDir of "/data/app/files/", this returns "/data/app/files/VDRSDK/".
        return baseDir + "VDRSDK" + File.separator;
    }


    public static String getTrainModelPath() {
        return getModelDir() + "train_model4.model";
    }


    public static String getElevatedRoadModelPath() {
        return getModelDir() + "elevated_road_detection.model";
    }

    public static String getTcnDnnModelPath() {
        return getModelDir() + "tcn_dnn_v1.model";
    }

    public static String getTcnXgbModelPath() {
        return getModelDir() + "tcn_xgb_v1.model";
    }

    public static void initBaseDir(Context ctx) {
        File file = ctx.getFilesDir();
        // If getFilesDir returns null, baseDir keeps its previous value and no directory is
        // created.
        if (file != null) {
            baseDir = file.getAbsolutePath() + File.separator;
            File dir = new File(getModelDir());
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        new StringBuilder().append("base dir ").append(baseDir).toString();
    }

    public static void ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean fileExists(String file) {
        File res = new File(file);
        return res.exists();
    }


    /**
     * The baseDir parameter shadows the static field, so the files go to the caller's directory,
     * not to the model directory.
     */
    public static void copyAssetDir(Context context, String path, String baseDir) {
        try {
            String[] dir = context.getAssets().list(path);
            // A null or empty listing returns before any directory is created.
            if (dir == null || dir.length <= 0) {
                return;
            }
            new File(baseDir).mkdirs();
            // One 1 KB buffer is reused for every file, and an existing file with the same name is
            // overwritten.
            byte[] buffer = new byte[1024];
            for (String filename : dir) {
                if (TextUtils.isEmpty(filename)) {
                    continue;
                }
                File src = new File(path, filename);
                File des = new File(baseDir, filename);
                try (InputStream in = context.getAssets().open(src.getPath());
                     OutputStream out = new FileOutputStream(des)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    out.flush();
                }
            }
        } catch (Exception e) {
            // Any failure silently stops the remaining copies and leaves in place the files
            // already copied, possibly including one that was only partly written.
            return;
        }
    }
}
