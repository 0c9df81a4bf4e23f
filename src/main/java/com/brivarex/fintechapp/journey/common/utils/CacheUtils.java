package com.brivarex.fintechapp.journey.common.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 缓存
 */
public class CacheUtils {

    private CacheUtils() {

    }

    /**
     * Clear all cache data.
     *
     * @param directory the directories which will be cleared except the database/file/cache dir
     */
    public static void clearAllCache(Context context, String... directory) {
        // Each clear step removes only first-level children, so a non-empty subdirectory survives
        // them. The recursive pass below empties the internal cache tree and then deletes the
        // cache directory itself once it is empty.
        clearInternalCache(context);
        clearExternalCache(context);
        clearDatabases(context);
        clearFilesDir(context);
        deleteRecursively(context.getCacheDir().getAbsolutePath(), true);

        // Null entries are skipped, and every other entry loses only its first-level children.
        for (int i = 0; i < directory.length; i++) {
            String d = directory[i];
            if (d != null) {
                clearDirectory(d);
            }
        }
    }

    /**
     * Clear data at the first layer of the directory.
     */
    public static void clearDirectory(String directory) {
        deleteChildren(new File(directory));
    }

    /**
     * Clear data at the first layer of the database directory.
     */
    public static void clearDatabases(Context context) {
        // The path is taken from the context's data directory.
        deleteChildren(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    /**
     * Clear data at the first layer of the external cache directory.
     */
    public static void clearExternalCache(Context context) {
        // The external cache is touched only when storage is mounted. getExternalCacheDir may
        // still return null, which deleteChildren ignores.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * Clear data at the first layer of the file directory.
     */
    public static void clearFilesDir(Context context) {
        deleteChildren(context.getFilesDir());
    }

    /**
     * Clear data at the first layer of the internal cache directory.
     */
    public static void clearInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    /**
     * Deletes direct children only. File.delete fails on a non-empty directory, so such a child
     * stays and a failure is logged. A null, missing or non-directory argument does nothing.
     */
    private static void deleteChildren(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            for (File subFile : dir.listFiles()) {
                if (!subFile.delete()) {
                    LogUtils.INSTANCE.logException(new Exception(subFile.getAbsolutePath() + " delete failed"));
                }
            }
        }
    }

    /**
     * Delete files with the path; children of a directory are always deleted.
     *
     * @param path      the file path
     * @param recursive whether to delete the file or empty directory at the path itself
     */
    public static void deleteRecursively(String path, boolean recursive) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = toFile(path);
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    // Children go first, depth-first, so each directory is already empty when its
                    // own delete runs below.
                    for (int i = 0; i < children.length; i++) {
                        deleteRecursively(children[i].getAbsolutePath(), true);
                    }
                }
                // A directory that still has children after the pass is left in place without any
                // log.
                if (recursive && (!file.isDirectory() || file.listFiles().length == 0)) {
                    if (!file.delete()) {
                        LogUtils.INSTANCE.logException(new Exception(file.getAbsolutePath() + " delete failed"));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as listFiles returning null for an unreadable directory, stops
            // the whole walk and is only logged.
            LogUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Get the File object with the path.
     *
     * @param path the file path
     * @return the File object
     */
    public static File toFile(String path) {
        return new File(path);
    }

    /**
     * 获取总缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        // A null directory adds 0, because getFolderSize catches the failure.
        long cacheSize = getFolderSize(context.getCacheDir());
        cacheSize += getFolderSize(context.getExternalCacheDir());
        cacheSize += getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_ALARMS));
        return formatSize(cacheSize);
    }

    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // A null file or a null listing throws inside the try, so the size counted so far is
            // returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logException(e);
        }
        return size;
    }

    public static String formatSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double kiloByte = size / 1024.d;
        // This formats the raw byte count, e.g. 512 becomes "512.00B".
        String byteFinal = decimalFormat.format(size);
        // Zero bytes is reported as "0.00M", not as "0.00B".
        if (kiloByte == 0) {
            return "0.00M";
        }
        if (kiloByte < 1) {
            return byteFinal + "B";
        }

        // Each unit is 1024 of the previous one. For example, 1536 bytes gives 1.5 K and prints
        // "1.50K".
        double megaByte = kiloByte / 1024.d;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024.d;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024.d;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G";
        }
        BigDecimal result4 = BigDecimal.valueOf(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }
}
