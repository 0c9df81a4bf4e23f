/*
 * Compile-time integer IDs for the app's XML resources, in a non-instantiable holder.
 */
package com.brivarex.fintechapp.journey;

public final class R$xml {
    public static final int filepaths = 2132082688;
    public static final int keep = 2132082689;
    public static final int network_security_config = 2132082690;

    private R$xml() {
    }
}
