package com.dravavia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavia.activity.LoginActivity;
import com.dravavia.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stub server (one per test JVM, reset before each test) on the port
 * of the app's setting, and helpers to drive the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        // Each Robolectric sandbox loads its own StubServer class; the server last started (in
        // whichever sandbox) gives the port up before another one starts.
        Object current = System.getProperties().get(StubServer.class.getName());
        if (server == null || current != server) {
            if (current != null) {
                current.getClass().getMethod("stop").invoke(current);
            }
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.net_base_url)).getPort();
            server = StubServer.start(port);
            System.getProperties().put(StubServer.class.getName(), server);
        } else {
            server.reset();
        }
    }

    /** Lets the requests a test started finish before the next test resets the server. */
    @After
    public void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 300) {
            if (server.busy.get() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static boolean idleUntil(BooleanSupplier condition) {
        return idleUntil(condition, 10000);
    }

    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // Answers already on their way to the app are handed over before the test acts.
                long quietSince = System.currentTimeMillis();
                while (System.currentTimeMillis() - quietSince < 50 && System.currentTimeMillis() < end) {
                    if (server != null && server.busy.get() > 0) {
                        quietSince = System.currentTimeMillis();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the activity that this one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** The texts shown under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        for (String s : texts(activity.getWindow().getDecorView())) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Logs in through the app's login screen (seeded users' password: 123456). */
    public static void signIn(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("loginType", "mine");
        final LoginActivity login = launch(LoginActivity.class, intent);
        setText(login, R.id.et_phone_login, phone);
        setText(login, R.id.et_password_login, "123456");
        click(login, R.id.iv_login_login);
        if (!idleUntil(login::isFinishing)) {
            throw new AssertionError("login failed for " + phone);
        }
    }

    public static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
