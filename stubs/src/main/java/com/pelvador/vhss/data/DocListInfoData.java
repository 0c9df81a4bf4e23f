// Stand-in for the live SDK's DocListInfoData (com.pelvador.vhss.data): a page of the document list.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class DocListInfoData implements Serializable {}
