// Stand-in for the live SDK's RecordChaptersData (com.pelvador.vhss.data): the chapters of a recording.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class RecordChaptersData implements Serializable {}
