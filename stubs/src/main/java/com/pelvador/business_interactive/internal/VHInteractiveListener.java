// Stand-in for the live SDK's VHInteractiveListener (com.pelvador.business_interactive.internal): listener of an interactive room.
package com.pelvador.business_interactive.internal;

/** Only held by the in-tree code; nothing is called on it. */
public interface VHInteractiveListener {}
