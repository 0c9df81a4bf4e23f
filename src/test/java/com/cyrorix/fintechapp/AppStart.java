package com.cyrorix.fintechapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;



import com.brivarex.fintechapp.journey.common.widget.picker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a device would (the Application from the manifest, then the launcher
 * activity, or the activity named by -Dstart.activity with -Dstart.extras=k=v,k=int:5, or the one whose
 * intent filter takes the link -Dstart.link=uri, as a link opened from outside), lets the main
 * looper and background work run, prints the texts on the screen and writes a PNG of the window
 * under target/. -Dstart.steps=type:idName=text;click:idName;clicktext:Text;back;wait:ms runs steps
 * and prints the screen after each ({@code open:<class>|k=v,k=v} opens another activity from the current
 * one); {@code $sms} in a typed text is the code that the API server
 * stand-in (started first, see {@link ApiStandIn}) last sent to the phone number typed before, as
 * its log prints it. The permissions the app asks for are granted, as a user who allows them
 * (drawing over other apps too), and a service the app starts runs.
 * This is how the app is started here, not part of the suite:
 * mvn -B -pl app test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEmptyViewAnimator.class, ShadowViewToast.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A device themes the Application with the manifest's theme; Robolectric leaves it unthemed.
        context.setTheme(context.getApplicationInfo().theme);
        String[] asked = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // drawing over other apps is allowed in the settings, not by a runtime grant
        if (asked != null && java.util.Arrays.asList(asked).contains(android.Manifest.permission.SYSTEM_ALERT_WINDOW))
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        String phone = "";
        String name = System.getProperty("start.activity", "");
        String link = System.getProperty("start.link", "");
        Intent intent = new Intent();
        if (!link.isEmpty()) { // a link opened from outside: the activity whose intent filter takes it
            intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(
                    new Intent(intent).setPackage(context.getPackageName()), PackageManager.MATCH_ALL);
            if (found.isEmpty()) throw new IllegalArgumentException("no activity takes " + link);
            name = found.get(0).activityInfo.name;
        } else if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
            name = found.isEmpty() ? "com.cyrorix.fintechapp.OpenDisplayActivity" : found.get(0).activityInfo.name;
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) extra(intent, pair);
        intent.setClassName(context, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = launch(cls, intent);
        controllers.put(controller.get(), controller);
        Activity activity = settle(controller.get());
        if (activity.isFinishing()) activity = settle(current(activity)); // a trampoline: the screens it opened
        show(activity, "start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isBlank()) continue;
            activity = settle(current(activity));
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                String text = kv.length > 1 ? kv[1] : "";
                if (text.matches("1\\d{10}")) phone = text;
                if (text.contains("$sms")) text = text.replace("$sms", String.valueOf(ApiStandIn.sms(phone)));
                EditText field = (EditText) find(activity, kv[0]);
                field.requestFocus(); // the user taps into the field first
                field.setText(text);
            } else if (step.startsWith("click:")) {
                View v = find(activity, step.substring(6));
                if (v.isEnabled()) v.performClick(); // a device ignores a tap on a disabled view
                else System.out.println("[start] tap on disabled " + step.substring(6) + " ignored");
            } else if (step.startsWith("clicktext:")) {
                View v = null;
                for (View root : roots(activity)) v = v != null ? v : byText(root, step.substring(10));
                if (v == null) throw new IllegalArgumentException("no view shows " + step.substring(10));
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
                if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) { // a row of a list (a drop-down's suggestion): the list takes the tap
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int at = list.getPositionForView(v);
                    list.performItemClick(v, at, list.getItemIdAtPosition(at));
                } else if (v.isEnabled()) v.performClick();
                else System.out.println("[start] tap on disabled " + step.substring(10) + " ignored");
            } else if (step.startsWith("pick:")) { // pick:<text>: the wheel that holds the text is dragged until the text stands in its middle, as a finger turns it
                String want = step.substring(5);
                List<WheelPicker> wheels = new ArrayList<>();
                for (View root : roots(activity)) wheels(root, wheels);
                WheelPicker wheel = wheels.stream().filter(w -> w.getData().contains(want)).reduce((a, b) -> b)
                        .orElseThrow(() -> new IllegalArgumentException("no wheel holds " + want));
                float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / (float) wheel.getVisibleItemCount();
                float to = y - (wheel.getData().indexOf(want) - wheel.getCurrentItemPosition()) * row;
                long now = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, action == MotionEvent.ACTION_DOWN ? y : to, 0));
                }
            } else if (step.startsWith("open:")) { // open:<activity class>|k=v,k=v, as the app's own links do
                String[] target = step.substring(5).split("\\|", 2);
                Intent open = new Intent().setClassName(activity, target[0]);
                if (target.length > 1) for (String pair : target[1].split(",")) extra(open, pair);
                activity.startActivity(open);
            } else if (step.startsWith("scroll:")) { // scroll:<idName or text>: the page scrolls until that view is on the screen, as swipes do
                View v = scrolledTo(activity, step.substring(7));
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                for (long left = Long.parseLong(step.substring(5)); left > 0; left -= 100) { // requests take real time
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(100);
                }
            }
            activity = settle(current(activity));
            show(activity, step);
        }
    }

    /** Puts one extra {@code k=v} (a string), or {@code k=int:5} (an int) for screens that read an int. */
    private static void extra(Intent intent, String pair) {
        int eq = pair.indexOf('=');
        if (eq <= 0) return;
        String value = pair.substring(eq + 1);
        if (value.startsWith("int:")) intent.putExtra(pair.substring(0, eq), Integer.parseInt(value.substring(4)));
        else intent.putExtra(pair.substring(0, eq), value);
    }

    /** The activities below the current one; a finished one gives way to the one below it. */
    private static final List<Activity> below = new ArrayList<>();
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Runs the starts made since the last look in the order they were made, as the system does. */
    private static Activity current(Activity fallback) {
        List<org.robolectric.shadows.ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(fallback).getNextStartedActivityForResult()) != null; ) {
            Shadows.shadowOf(fallback).getNextStartedActivity(); // the same start, in the plain list
            started.add(0, next);
        }
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next : started)
            if (next.intent.getComponent() != null) fallback = start(fallback, next.intent, next.requestCode);
        for (Intent next; (next = Shadows.shadowOf(fallback).getNextStartedService()) != null; ) startService(next);
        List<Activity> finished = new ArrayList<>();
        while (fallback.isFinishing() && !below.isEmpty()) { finished.add(fallback); fallback = below.remove(below.size() - 1); }
        for (Activity gone : finished) result(gone);
        if (!finished.isEmpty() && controllers.containsKey(fallback)) { controllers.get(fallback).resume(); shown(fallback, true); } // on top again, as on a device
        for (Activity gone : finished) destroy(gone);
        return fallback;
    }

    /** The screen that started one for a result, and the intent it started it with. */
    private record Asked(Activity caller, Intent intent) { }
    private static final java.util.Map<Activity, Asked> asked = new java.util.HashMap<>();

    /**
     * A screen started for a result hands its result (RESULT_CANCELED and no data unless it set one) to the
     * screen that started it when it finishes, before that screen resumes, as the system does.
     */
    private static void result(Activity gone) {
        Asked by = asked.remove(gone);
        if (by == null || by.caller().isFinishing()) return;
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(gone);
        System.out.println("[start] result " + shadow.getResultCode() + " of " + gone.getClass().getSimpleName() + " to " + by.caller().getClass().getSimpleName());
        Shadows.shadowOf(by.caller()).receiveResult(by.intent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** A finished screen is stopped and destroyed once the one below is back, as the system does. */
    private static void destroy(Activity gone) {
        ActivityController<?> c = controllers.remove(gone);
        if (c == null || gone.isDestroyed()) return;
        try {
            c.pause().stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("destroying " + gone.getClass().getSimpleName() + ": " + e);
        }
    }

    private static Activity start(Activity top, Intent next, int requestCode) {
        String name = next.getComponent().getClassName();
        try {
            // a singleTask activity that runs already takes the intent in onNewIntent, the ones above it close
            if (top.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
                List<Activity> stack = new ArrayList<>(below);
                stack.add(top);
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity a = stack.get(i);
                    if (a.isFinishing() || !a.getClass().getName().equals(name) || !controllers.containsKey(a)) continue;
                    for (Activity above : stack.subList(i + 1, stack.size())) above.finish();
                    below.removeAll(stack.subList(i, stack.size()));
                    controllers.get(a).newIntent(next);
                    if (a != top) { controllers.get(a).resume(); shown(a, true); }
                    return a;
                }
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!top.isFinishing()) below.add(top);
            if (!top.isFinishing() && controllers.containsKey(top)) { controllers.get(top).pause(); shown(top, false); } // covered: paused till it is on top again
            ActivityController<? extends Activity> c = launch(cls, next);
            controllers.put(c.get(), c);
            if (requestCode >= 0 && !top.isFinishing()) asked.put(c.get(), new Asked(top, next));
            return c.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            System.out.println("not built: " + name);
            return top;
        }
    }

    /**
     * Creates, starts and resumes an activity and makes it visible, as {@code setup()} does, but lays its window
     * out (the first frame's traversal) as soon as it is made visible, before the looper runs what was posted
     * meanwhile: here the stand-in answers a request made in onCreate before the first frame, where on a
     * device the first frame is laid out before a network answer comes back (a screen sizing a view from
     * another's height when its answer comes then reads 0, a pager's page made at that layout is not there yet).
     * The window's root is looked up among the window manager's roots: the decor view knows its root only once
     * that first traversal has attached it.
     */
    private static ActivityController<? extends Activity> launch(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        c.create().start().postCreate(null).resume();
        Activity activity = c.get();
        new android.os.Handler(android.os.Looper.getMainLooper()).postAtFrontOfQueue(() -> {
            List<android.view.ViewRootImpl> roots = org.robolectric.util.ReflectionHelpers.getField(
                    android.view.WindowManagerGlobal.getInstance(), "mRoots");
            for (android.view.ViewRootImpl root : new ArrayList<>(roots))
                if (root.getView() == activity.getWindow().getDecorView())
                    org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "doTraversal");
        });
        c.visible().topActivityResumed(true);
        shown(activity, true);
        return c;
    }

    /**
     * The window manager tells the window of the screen on top that it is visible and has the focus
     * (an input's drop-down shows only then), and takes the focus from a screen covered by another (and from
     * a dialog of it); Robolectric's window session reports neither, so its windows count as hidden and unfocused.
     */
    private static void shown(Activity activity, boolean onTop) {
        View decor = activity.getWindow().getDecorView();
        if (!onTop && focused != null && focused != decor) focus(focused, false);
        focus(decor, onTop);
        focused = onTop ? decor : null;
    }

    /** The window that has the focus: the screen on top's, or a dialog's over it. */
    private static View focused;

    private static void focus(View window, boolean has) {
        List<android.view.ViewRootImpl> roots = org.robolectric.util.ReflectionHelpers.getField(
                android.view.WindowManagerGlobal.getInstance(), "mRoots");
        for (android.view.ViewRootImpl root : new ArrayList<>(roots)) {
            if (root.getView() != window) continue;
            if (has) root.dispatchAppVisibility(true);
            org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowViewRootImpl>extract(root).callWindowFocusChanged(has);
        }
    }

    /**
     * The focus goes to the topmost shown window that takes it, as the window manager gives it: a dialog shown
     * over the screen on top takes it from the screen (a drop-down of the dialog's field shows only then), and
     * the screen has it back when the dialog goes. Windows that take no focus (drop-downs, toasts, overlays) leave it.
     */
    private static void focusTop(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (focused == null || focused != decor && focused.isAttachedToWindow() && !roots(activity).contains(focused)) return; // not on top
        View top = null;
        for (View r : roots(activity))
            if (r.isAttachedToWindow() && r.getVisibility() == View.VISIBLE && r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && (((android.view.WindowManager.LayoutParams) r.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = r;
        if (top == null || top == focused) return;
        if (focused.isAttachedToWindow()) focus(focused, false);
        focus(top, true);
        focused = top;
    }

    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();

    /** A started service is created once, then takes each start, as the system runs it. */
    private static void startService(Intent next) {
        if (next.getComponent() == null) return;
        String name = next.getComponent().getClassName();
        try {
            org.robolectric.android.controller.ServiceController<?> c = services.get(name);
            if (c == null) {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(name);
                services.put(name, c = Robolectric.buildService(cls, next).create());
            }
            c.withIntent(next).startCommand(0, services.size());
        } catch (ClassNotFoundException e) {
            System.out.println("not built: " + name);
        }
    }

    private static org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    private static Activity settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            focusTop(activity);
            Thread.sleep(50);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) { // the user allows
                answered = asked;
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
            }
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The view with that id (or, for a name that is no id, showing that text), once laid out: a list
     * makes the rows below the screen only as it scrolls, so the page's lists and scroll views are
     * swiped down, a screen at a time, until it is there.
     */
    private static View scrolledTo(Activity activity, String target) throws InterruptedException {
        int id = activity.getResources().getIdentifier(target.split("@", 2)[0], "id", activity.getPackageName());
        for (int swipe = 0; ; swipe++) {
            View v = null;
            if (id != 0) { try { v = find(activity, target); } catch (IllegalArgumentException none) { } }
            else for (View root : roots(activity)) v = v != null ? v : byText(root, target, true);
            if (v != null && onScreen(v)) return v;
            List<View> pages = new ArrayList<>();
            for (View root : roots(activity)) scrollers(root, pages);
            if (pages.isEmpty() || swipe == 50) throw new IllegalArgumentException("no view with id or text " + target + " below");
            View page = pages.get(0); // the outermost first: a scroll view holding a list that does not scroll itself
            int by = Math.max(1, page.getHeight() * 2 / 3);
            if (page instanceof androidx.recyclerview.widget.RecyclerView) page.scrollBy(0, by);
            else if (page instanceof android.widget.AbsListView) ((android.widget.AbsListView) page).scrollListBy(by);
            else page.scrollBy(0, by);
            settle(activity);
        }
    }

    /** The shown views that scroll down further (lists, scroll views), outer ones first. */
    private static void scrollers(View v, List<View> out) {
        if (!v.isShown()) return;
        if (v.canScrollVertically(1) && v.getHeight() > 0 && onScreen(v) && (v instanceof androidx.recyclerview.widget.RecyclerView
                || v instanceof androidx.core.widget.NestedScrollView || v instanceof android.widget.ScrollView
                || v instanceof android.widget.AbsListView)) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrollers(((ViewGroup) v).getChildAt(i), out);
    }

    private static View find(Activity activity, String idName) {
        String[] nth = idName.split("@", 2); // <idName>@<n>: the n-th view of a list's rows that repeat the id
        int id = activity.getResources().getIdentifier(nth[0], "id", activity.getPackageName());
        List<View> hits = new ArrayList<>();
        for (View root : roots(activity)) if (id != 0) all(root, id, hits);
        if (hits.isEmpty()) throw new IllegalArgumentException("no view with id " + idName);
        if (nth.length > 1) return hits.get(Integer.parseInt(nth[1]) - 1);
        // where pages repeat an id (a pager's pages), the one on the screen
        for (View v : hits) if (onScreen(v)) return v;
        return hits.get(0);
    }

    /** Shown, and its left edge within the window's width (a pager's other pages lie beside it). */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth();
    }

    private static void all(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static void wheels(View v, List<WheelPicker> out) {
        if (v instanceof WheelPicker) out.add((WheelPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    private static View byText(View v, String text) {
        return byText(v, text, false);
    }

    /** The view showing that text; {@code shownOnly}: only one on the screen (not on a pager's other page). */
    private static View byText(View v, String text, boolean shownOnly) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && (!shownOnly || onScreen(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = byText(g.getChildAt(i), text, shownOnly);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    /** The activity's window and the windows above it (dialogs), topmost last. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // other activities' windows (the splash left behind) and their dialogs are not on screen
            android.view.WindowManager.LayoutParams lp = root != null && root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? (android.view.WindowManager.LayoutParams) root.getLayoutParams() : null;
            boolean otherActivity = lp != null && (lp.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    || lp.type <= android.view.WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
                    && lp.token != null && lp.token != activity.getWindow().getAttributes().token);
            if (root != null && !roots.contains(root) && !otherActivity) roots.add(root);
        }
        return roots;
    }

    private static android.widget.Toast lastToast;

    private void show(Activity activity, String step) throws Exception {
        List<View> roots = roots(activity);
        System.out.println("== " + step + ": " + activity.getClass().getName());
        List<String> out = new ArrayList<>();
        for (View root : roots) texts(root, out);
        for (String t : out) System.out.println("  " + t);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("  [toast] " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        lastToast = toast;
        int w = 1, h = 1;
        for (View r : roots) { w = Math.max(w, r.getWidth()); h = Math.max(h, r.getHeight()); }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        java.util.Map<android.os.IBinder, android.graphics.Rect> placed = new java.util.HashMap<>();
        for (View r : roots) {
            if (r.getVisibility() != View.VISIBLE) continue; // a hidden dialog's window shows nothing
            Canvas canvas = new Canvas(bitmap);
            if (r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) r.getLayoutParams();
                // a dialog dims the windows below it: black at its dimAmount
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                    canvas.drawColor(android.graphics.Color.argb(Math.round(255 * Math.max(0f, Math.min(1f, lp.dimAmount))), 0, 0, 0));
                // placed by its gravity on the screen (bottom for a sheet, centred, top), offset by x and y and
                // the margins, as the window manager places it
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.Gravity.apply(lp.gravity, r.getWidth(), r.getHeight(), new android.graphics.Rect(0, 0, w, h),
                        (int) (lp.x + lp.horizontalMargin * w), (int) (lp.y + lp.verticalMargin * h), at, r.getLayoutDirection());
                // a sub-window (a field's drop-down) lies where its position says over its parent window, which the
                // app reads at the screen's corner (Robolectric reports no window frame): moved as its parent is
                android.graphics.Rect parent = lp.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && lp.type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW ? placed.get(lp.token) : null;
                if (parent != null) at.offset(parent.left, parent.top);
                placed.put(r.getWindowToken(), at);
                canvas.translate(at.left, at.top);
            }
            r.draw(canvas);
        }
        File file = new File("target/screen-" + (shot++) + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  [" + file.getAbsolutePath() + "]");
    }
}
