// Stand-in for the live SDK's UserInfo (com.pelvador.business.data): the signed-in live user.
package com.pelvador.business.data;

import java.io.Serializable;

/** The live account that signed in, with its display name and avatar. */
public class UserInfo implements Serializable {
  public String user_id;
  public String nick_name;
  public String avatar;
}
