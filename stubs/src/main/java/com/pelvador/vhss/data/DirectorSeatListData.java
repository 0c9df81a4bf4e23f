// Stand-in for the live SDK's DirectorSeatListData (com.pelvador.vhss.data): the director's seat list.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class DirectorSeatListData implements Serializable {}
