// Stand-in for the live SDK's IVHVideoPlayer (com.pelvador.player.stream.play): an app-supplied video renderer.
package com.pelvador.player.stream.play;

/** Only passed to the players, which render themselves in this build. */
public interface IVHVideoPlayer {}
