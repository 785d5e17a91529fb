/*
 * Walks the app from its launcher intent one screen at a time. Each pass builds the activity named
 * by the current intent, prints its simple name, idles, then takes the next intent that activity
 * started, stopping when it starts none. The last screen's visible texts come from a recursive
 * walk of its view tree, and the screen is drawn into a bitmap with native graphics.
 */
package com.dravavia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavia.activity.ChoiceAgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (README: mvn test -Dtest=StartApp): the stub server, then the LAUNCHER activity
 * of the manifest, following each activity it starts until the app rests. Prints the resting
 * screen's texts and writes target/start.png. With -Dstart.section=0..3 it taps that study section
 * on the first start's choice and follows on to Home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The manifest must declare a launcher activity; otherwise intent is null, the loop never
        // runs and current stays null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = null;
        while (intent != null) {
            // asSubclass throws if the component named is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("screen: " + cls.getSimpleName());
            // The condition is never true, so this idles for the whole given wait and lets pending
            // work settle; the result is ignored.
            idleUntil(() -> false, 3000);
            // The section value indexes tiles: a value outside 0 to 3 throws an out-of-bounds
            // error, and a non-number fails in parseInt.
            if (current instanceof ChoiceAgeActivity && System.getProperty("start.section") != null) {
                int[] tiles = {R.id.choice_child, R.id.choice_xiaoXue, R.id.choice_chuZhong, R.id.choice_gaoZhong};
                click(current, tiles[Integer.parseInt(System.getProperty("start.section"))]);
            }
            // Only the first start of each screen is followed; any later starts stay queued.
            intent = shadowOf(current).getNextStartedActivity();
        }
        View root = current.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        for (View view : allViews(root)) {
            // A text counts only if it is shown, has some visible area and is not empty, so hidden
            // and off-screen views drop out.
            if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                    && ((TextView) view).getText().length() > 0) {
                shown.add(((TextView) view).getText().toString());
            }
        }
        System.out.println("texts: " + shown);
        // createBitmap throws if the root has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth first and pre-order: each view is listed before its children, which keeps the printed
     * texts in layout order.
     */
    private static List<View> allViews(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(allViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
