// Stand-in for the live SDK's ResponseSignList (pelvador.com.vss2.data): the sign-in list of a room.
package pelvador.com.vss2.data;

/** Parsed from the reply's data by VssNetCallback; the in-tree code reads none of its fields. */
public class ResponseSignList {}
