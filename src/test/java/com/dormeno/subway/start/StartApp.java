/*
 * A JUnit test run under Robolectric, also runnable as a program, drives the app from system
 * properties: start builds the intent, launches the activity, then applies each step in turn.
 * After the launch and after every step, settle idles the main looper and follows any activity
 * that was started, and report prints the visible texts of the activity and of a showing dialog
 * and writes a numbered PNG. find resolves a step's id name in the latest showing dialog first,
 * then in the activity. The shot counter is the only state kept between calls.
 */
package com.dormeno.subway.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric. The local replacement server of stubs/ is
 * started; the application (MyApp) is created from the manifest; then the launcher activity, or -Dstart.activity with -Dstart.extras (key=value,...),
 * is launched (-Dstart.uri=... adds a VIEW data URI; extras may be int:5, bool:true or station:CODE).
 * -Dstart.steps runs steps separated by ';': click:id_name, type:id_name=text, back,
 * wait:ms. After each step the screen's visible texts are printed and a PNG is saved under
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts the reports made so far; report uses it as the next PNG's number and then increments
     * it, so files come out as 00.png, 01.png and so on, in step order.
     */
    private int shot;

    /**
     * Runs the test through JUnitCore and turns its outcome into the exit status: 0 when it
     * passed, 1 otherwise.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        localserver.LocalServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        // An empty or unset start.activity means the package's launcher intent is used.
        String activity = System.getProperty("start.activity", "");
        if (activity.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A name starting with '.' is taken relative to the package, so with package p,
            // ".Main" becomes "p.Main"; any other name is used as the full class name.
            intent = new Intent().setClassName(context, activity.startsWith(".") ? context.getPackageName() + activity : activity);
        }
        // Pairs with no '=', or with '=' first (an empty key), are skipped, so an empty
        // start.extras adds nothing. The value keeps everything after the first '=', so "a=b=c"
        // gives key a and value "b=c".
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) putExtra(intent, pair.substring(0, eq), pair.substring(eq + 1));
        }
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(uri));
        // The intent must name a component that is an Activity subclass; otherwise asSubclass
        // throws ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible before
        // settle runs.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity current = settle(controller.get());
        report(current, "start " + current.getClass().getSimpleName());
        // Steps are trimmed and empty ones skipped, so "click:a; ;back" runs two steps. A step
        // that matches none of the forms does nothing, but it is still settled and reported.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("click:")) {
                find(current, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                // Splits at the first '=' only, so the text may itself contain '='. "type:name"
                // with no '=' clears the field, and the view found must be an EditText.
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(current, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("wait:")) {
                ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            // current becomes whatever activity the step started, so the next step acts on the new
            // screen.
            current = settle(current);
            report(current, step);
        }
    }

    /** Runs the main looper and follows a started activity, as the system would. */
    private Activity settle(Activity activity) throws Exception {
        // Fifty idle passes with 20 ms sleeps take about a second of wall time. This gives work
        // posted back from other threads a chance to reach the main looper.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Follows a chain of started activities: each newly built one is settled the same way and
        // then asked for the activity it started, until none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            Class<?> cls = Class.forName(next.getComponent().getClassName());
            // An intent naming a class that is not an Activity ends the chain, and the last
            // activity built is returned.
            if (!Activity.class.isAssignableFrom(cls)) break;
            System.out.println("-> started " + cls.getSimpleName() + " " + next.getExtras());
            activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = null;
        // A showing dialog is searched first, so an id present in both the dialog and the activity
        // resolves to the dialog's view.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) view = dialog.getWindow().getDecorView().findViewById(id);
        if (view == null) view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        return view;
    }

    private void report(Activity activity, String step) throws Exception {
        System.out.println("== " + step + " (" + activity.getClass().getSimpleName() + ")");
        View root = activity.getWindow().getDecorView();
        texts(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("  [dialog]");
            texts(dialog.getWindow().getDecorView(), "    ");
        }
        File dir = new File("target/start");
        dir.mkdirs();
        // Sizes are clamped to at least 1 because createBitmap rejects zero, as happens when the
        // decor view has not been laid out.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Only the activity's decor view is drawn, so a showing dialog's texts are printed but do
        // not appear in the PNG.
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png.getPath());
    }

    private void texts(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String id = "";
                try {
                    // getResourceEntryName throws for an id that has no resource entry; the text
                    // is then printed without a name.
                    if (view.getId() > 0) id = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    id = "";
                }
                System.out.println(indent + text + (id.isEmpty() ? "" : "  [" + id + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the same indent, so the output is a flat, depth-first list.
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), indent);
        }
    }

    /** A value "int:5", "bool:true" or "station:CODE" (the station of that code, from the station database); else a string. */
    private static void putExtra(Intent intent, String key, String value) {
        // The prefix sets the extra's type. "int:x" throws NumberFormatException, while "bool:x"
        // gives false.
        if (value.startsWith("int:")) {
            intent.putExtra(key, Integer.parseInt(value.substring(4)));
        } else if (value.startsWith("bool:")) {
            intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
        } else if (value.startsWith("station:")) {
            // The code after "station:" goes to the module's metroDao().getStation, and whatever
            // it returns becomes the extra.
            unnamed.Module module = (unnamed.Module) unnamed.EntryPointAccessor.get(RuntimeEnvironment.getApplication(), unnamed.AlarmEntryPoint.class);
            intent.putExtra(key, module.metroDao().getStation(value.substring(8)));
        } else {
            intent.putExtra(key, value);
        }
    }
}
