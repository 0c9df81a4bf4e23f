/*
 * Integer IDs for raw resources, whose bytes Android keeps unprocessed and reads through
 * Resources.openRawResource(int).
 */
package com.brivarex.fintechapp.journey;

public final class R$raw {
    public static final int cert_sha256 = 2131820544;
    public static final int cue_ding = 2131820545;
    public static final int leek_planet_row_over = 2131820546;
    public static final int rolling_sound_effect = 2131820547;

    private R$raw() {
    }
}
