// Stand-in for the live SDK's GiftListData (com.pelvador.vhss.data): the room's gift list.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class GiftListData implements Serializable {}
