// Stand-in for Luban image compression (top.zibin.luban): scales an image down and writes it
// again as a JPEG, locally.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Compresses images: the longer side to at most 1280 px (by halving), JPEG quality 60. */
public final class Luban {
  private static final int MAX_SIDE = 1280;
  private static final int QUALITY = 60;

  private Luban() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  /** The settings of one compression. */
  public static final class Builder {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private CompressionPredicate predicate;
    private OnRenameListener renameListener;
    private OnCompressListener compressListener;

    Builder(Context context) {
      this.context = context;
    }

    public Builder load(String path) {
      paths.add(path);
      return this;
    }

    /** Files of at most this many kilobytes are returned unchanged. */
    public Builder ignoreBy(int kb) {
      ignoreKb = kb;
      return this;
    }

    public Builder setTargetDir(String dir) {
      targetDir = dir;
      return this;
    }

    public Builder filter(CompressionPredicate predicate) {
      this.predicate = predicate;
      return this;
    }

    public Builder setRenameListener(OnRenameListener listener) {
      renameListener = listener;
      return this;
    }

    public Builder setCompressListener(OnCompressListener listener) {
      compressListener = listener;
      return this;
    }

    /** Compresses the image at path now, on this thread. */
    public File get(String path) throws IOException {
      return compress(new File(path));
    }

    /** Compresses the loaded images on a background thread, reporting on the main thread. */
    public void launch() {
      Handler main = new Handler(Looper.getMainLooper());
      OnCompressListener listener = compressListener;
      for (String path : new ArrayList<>(paths)) {
        if (listener != null) {
          main.post(listener::onStart);
        }
        // Each image gets its own thread, so results may arrive in any order, while Luban runs
        // them in turn on a serial executor.
        new Thread(() -> {
          try {
            File result = compress(new File(path));
            if (listener != null) {
              main.post(() -> listener.onSuccess(result));
            }
          } catch (IOException | RuntimeException e) {
            if (listener != null) {
              main.post(() -> listener.onError(e));
            }
          }
        }, "luban").start();
      }
    }

    private File compress(File source) throws IOException {
      String path = source.getAbsolutePath();
      if (predicate != null && !predicate.apply(path)) {
        return source;
      }
      if (source.length() <= ignoreKb * 1024L) {
        return source;
      }
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        throw new IOException("Not an image: " + path);
      }
      // Doubles until the longer side over the sample is at most 1280 (4000 px gives 4), unlike
      // Luban's own ratio-based sample rule.
      int sample = 1;
      while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
        sample *= 2;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sample;
      // EXIF orientation is not read here, so nothing is turned upright, unlike Luban.
      Bitmap bitmap = BitmapFactory.decodeFile(path, options);
      if (bitmap == null) {
        throw new IOException("Cannot decode " + path);
      }
      File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
      if (!dir.exists() && !dir.mkdirs()) {
        throw new IOException("Cannot create " + dir);
      }
      String name = renameListener != null ? renameListener.rename(path) : null;
      if (name == null || name.isEmpty()) {
        name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg";
      }
      File target = new File(dir, name);
      try (OutputStream out = new FileOutputStream(target)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
      } finally {
        bitmap.recycle();
      }
      return target;
    }
  }
}
