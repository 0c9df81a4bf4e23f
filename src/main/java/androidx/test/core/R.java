package androidx.test.core;

/**
 * A resource mapping stub.
 */
public final class R {
  private R() {
    // prevent instantiation
  }
  public static final class id {
    private id() {
      // prevent instantiation
    }
    public static final int view_tree_lifecycle_owner = 0x7f0a192d;
  }
  public static final class style {
    private style() {
      // prevent instantiation
    }
    public static final int WhiteBackgroundDialogTheme = 0x7f130261;
    public static final int WhiteBackgroundTheme = 0x7f130262;
  }
}
