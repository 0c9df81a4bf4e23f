package app.gesture;

/**
 * One picture of the image viewer: its source (an image url or a drawable resource id), and
 * where its thumbnail stands on screen with the picture's own size, which the zoom and drag
 * animations start from (all 0 when unknown: the picture then zooms from the centre).
 */
public class ImageViewData {
  private String url;
  private int resId;
  private int viewX;
  private int viewY;
  private int viewWidth;
  private int viewHeight;
  private int imageWidth;
  private int imageHeight;

  public ImageViewData() {
  }

  /** A drawable resource as the picture. */
  public ImageViewData(int resId) {
    this.resId = resId;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setImageUrl(String url) {
    this.url = url;
  }

  /** What Glide loads: the url when set, otherwise the resource id. */
  public Object getImageSource() {
    return url != null ? url : (Object) resId;
  }

  public int getViewX() {
    return viewX;
  }

  public int getViewY() {
    return viewY;
  }

  public int getViewWidth() {
    return viewWidth;
  }

  public int getViewHeight() {
    return viewHeight;
  }

  /** The thumbnail's place and size on screen. */
  public void setViewBounds(int x, int y, int width, int height) {
    viewX = x;
    viewY = y;
    viewWidth = width;
    viewHeight = height;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public void setImageSize(int width, int height) {
    imageWidth = width;
    imageHeight = height;
  }
}
