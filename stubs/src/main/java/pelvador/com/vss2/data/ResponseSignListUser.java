// Stand-in for the live SDK's ResponseSignListUser (pelvador.com.vss2.data): the users who signed in.
package pelvador.com.vss2.data;

/** Parsed from the reply's data by VssNetCallback; the in-tree code reads none of its fields. */
public class ResponseSignListUser {}
