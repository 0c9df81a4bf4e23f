// Stand-in for ObjectBox (io.objectbox): the store is kept in memory here, since ObjectBox's native
// library is not served for every machine this app runs on.
package io.objectbox;

/** A transaction handle as the generated cursors take it; the in-memory store locks instead. */
public class Transaction {}
