package com.pelvador.framework;

/**
 * The SDK's entry point for its modules (players, interactive rooms, pushers, the API client):
 * the one PelvadorBaseSDK instance, installed through newInstance on first use so that
 * getInstance() here and in PelvadorBaseSDK give the same object.
 */
public class PelvadorSDK extends PelvadorBaseSDK {

    protected PelvadorSDK() {
        super();
    }

    private static PelvadorSDK sdk;

    public static synchronized PelvadorBaseSDK getInstance() {
        if (sdk == null) {
            sdk = new PelvadorSDK();
        }
        return newInstance(sdk);
    }
}
