// Stand-in for the live SDK's WatermarkInfoData (com.pelvador.vhss.data): the video and document watermark settings of a room.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Video watermark (open flag, image, alpha in percent, position) and document watermark (type, open flag, font, transparency). */
public class WatermarkInfoData implements Serializable {
  public int watermark_open;
  public String img_url;
  public int img_alpha;
  public int img_position;
  public int doc_watermark_open;
  public int doc_watermark_type;
  public String doc_font_color;
  public int doc_font_size;
  public int doc_transparency;

  public boolean isDocWatermarkEnable() {
    return doc_watermark_open == 1;
  }
}
