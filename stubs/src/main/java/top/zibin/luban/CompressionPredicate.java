// Stand-in for Luban image compression (top.zibin.luban): which paths to compress.
package top.zibin.luban;

/** Returns false for a path that is to be left as it is. */
public interface CompressionPredicate {
  boolean apply(String path);
}
