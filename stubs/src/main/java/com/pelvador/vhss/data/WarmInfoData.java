// Stand-in for the live SDK's WarmInfoData (com.pelvador.vhss.data): the warm-up video of a room.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class WarmInfoData implements Serializable {}
