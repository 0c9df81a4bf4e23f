// Stand-in for the live SDK's CreateRecordData (com.pelvador.vhss.data): a newly created recording.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class CreateRecordData implements Serializable {}
