// Stand-in for Luban image compression (top.zibin.luban): names the compressed file.
package top.zibin.luban;

/** Gives the file name for the compressed copy of the image at filePath. */
public interface OnRenameListener {
  String rename(String filePath);
}
