// Stand-in for the live SDK's RoleNameData (com.pelvador.vhss.data): the room's custom role names.
package com.pelvador.vhss.data;

import java.io.Serializable;

/** Sent by the live server (never reached in this build); the in-tree code reads none of its fields. */
public class RoleNameData implements Serializable {}
