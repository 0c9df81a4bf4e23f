package com.cyrorix.fintechapp;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the API server stand-in (stubs' {@code apiserver.ApiServer}) in each test JVM before the
 * first test, so the app's first client goes to it (surefire names this listener). Tests run in
 * Robolectric's sandbox, whose class loader would load a second, empty copy of the stand-in: the
 * static helpers reach the running one through the system class loader.
 */
public class ApiStandIn extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        call("start");
    }

    @Override
    public void testStarted(Description description) throws Exception {
        call("start");
    }

    /** The last code the stand-in sent to {@code phone} by SMS. */
    public static String sms(String phone) {
        return (String) call("lastSms", phone);
    }

    /**
     * Signs {@code phone} in as the login screen does (a code by SMS, then the login with it) and
     * returns the login answer's data: token, refToken, userId.
     */
    public static com.google.gson.JsonObject signIn(String phone) {
        Object state = call("getState");
        invoke(state, "sendCode", phone);
        String code = sms(phone);
        Object user = invoke(invoke(state, "signUp", phone), "getFirst"); // the stand-in's own kotlin.Pair
        invoke(state, "useCode", phone, code);
        Object tokens = invoke(state, "openSession", user);
        com.google.gson.JsonObject login = new com.google.gson.JsonObject();
        login.addProperty("token", (String) invoke(tokens, "getFirst"));
        login.addProperty("refToken", (String) invoke(tokens, "getSecond"));
        login.addProperty("userId", (Long) invoke(user, "getUserId"));
        return login;
    }

    /** Signs {@code phone} in and keeps the session as the login screen does; returns the user id. */
    public static long signInApp(android.content.Context app, String phone) {
        com.google.gson.JsonObject login = signIn(phone);
        long userId = login.get("userId").getAsLong();
        com.brivarex.fintechapp.journey.account.engine.login.LoginHelper.INSTANCE.saveLoginSession(app,
                login.get("token").getAsString(), login.get("refToken").getAsString(), userId);
        return userId;
    }

    /** Ends a session on the server alone, as when it expires there: its refresh token stays good. */
    public static void endSession(String token) {
        invoke(call("getState"), "endSession", token);
    }

    /**
     * Runs the main looper while the app's requests go to the stand-in and back (real time), until
     * {@code done} holds or {@code millis} have passed; returns whether it holds.
     */
    public static boolean await(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        for (long left = millis; left > 0; left -= 50) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    /** The running stand-in's seed entry at {@code keys} (its own Gson element), which a test may change and put back. */
    public static Object seed(String... keys) {
        return invoke(call("getState"), "seed", (Object) keys);
    }

    private static Object call(String method, Object... args) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("apiserver.ApiServer");
            return invoke(null, server, method, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Object target, String method, Object... args) {
        return invoke(target, target.getClass(), method, args);
    }

    private static Object invoke(Object target, Class<?> type, String method, Object... args) {
        try {
            for (java.lang.reflect.Method m : type.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(target, args);
            }
            throw new NoSuchMethodException(method);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
