/*
 * Produces random byte arrays. It first tries the platform's strong SecureRandom on a single
 * background thread with a two-second limit, and falls back to a default SecureRandom when that
 * fails. The fallback is permanent: a timeout, interruption, execution failure or missing strong
 * algorithm sets the shared timeout flag, and from then on every call on the shared instance skips
 * the strong source.
 */
package com.huawei.agconnect.agcp;

import com.huawei.agconnect.crash.symbol.lib.log.AGCLogger;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SecureRandom with timeout
 *
 */
public class AGCPSecureRandom {
    private static final int STRONG_SECURE_RANDOM_TIMEOUT = 2; // 2 seconds

    private static final AGCPSecureRandom INSTANCE = new AGCPSecureRandom();

    /**
     * A call that times out leaves its task running on this one worker thread, but the flag stops
     * any further tasks from being submitted behind it.
     */
    private static final Executor SINGLE = Executors.newSingleThreadExecutor();

    private final AtomicBoolean timeout = new AtomicBoolean(false);

    private AGCPSecureRandom() {
    }

    /**
     * SecureRandom single instance
     *
     * @return instance
     */
    public static AGCPSecureRandom getInstance() {
        return INSTANCE;
    }

    private void normal(byte[] random) {
        new SecureRandom().nextBytes(random);
    }

    private void strong(byte[] random) {
        try {
            SecureRandom.getInstanceStrong().nextBytes(random);
        } catch (NoSuchAlgorithmException e) {
            AGCLogger.warn("NoSuchAlgorithmException " + e.getMessage());
            // The task still completes normally here, so getRandom sees no exception; the flag
            // check after the wait is what routes this call to the default source.
            timeout.set(true);
        }
    }

    /**
     * Get secure random with async timeout
     *
     * @param length length
     * @return result
     */
    public byte[] getRandom(int length) {
        byte[] random = new byte[length];
        if (!timeout.get()) {
            try {
                // Filled in a separate array so that a timed-out task that is still writing cannot
                // change the array that is returned.
                byte[] strongBytes = new byte[length];
                CompletableFuture.runAsync(() -> strong(strongBytes), SINGLE)
                        .get(STRONG_SECURE_RANDOM_TIMEOUT, TimeUnit.SECONDS);
                System.arraycopy(strongBytes, 0, random, 0, length);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                AGCLogger.warn("await failed");
                timeout.set(true);
            }
        }
        // Checked again rather than written as an else, so that a failure during this same call
        // also gets its bytes from the fallback.
        if (timeout.get()) {
            AGCLogger.warn("use default SecureRandom instead");
            normal(random);
        }
        return random;
    }
}
