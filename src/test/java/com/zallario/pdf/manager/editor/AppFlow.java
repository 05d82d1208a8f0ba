package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kennyc.bottomsheet.BottomSheet;
import com.zallario.pdf.manager.editor.home.android.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import droidninja.filepicker.FilePickerActivity;

/**
 * Runs the program as a user would under Robolectric: starts activities from their intents,
 * grants the permissions they ask for, and follows each activity they start.
 */
public final class AppFlow {
    private AppFlow() {}

    /** Told of each screen that {@link #follow} reaches. */
    public static java.util.function.Consumer<Activity> onScreen = activity -> {};

    /** Launches LoadingActivity as the launcher does and follows it until no new screen starts. */
    public static Activity launch(boolean acceptPolicy) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return follow(start(LoadingActivity.class, intent), acceptPolicy);
    }

    /** Launches LoadingActivity with the given intent (a shared file, say) and follows it. */
    public static Activity launch(Intent intent, boolean acceptPolicy) {
        return follow(start(LoadingActivity.class, intent), acceptPolicy);
    }

    /** The privacy policy accepted on an earlier start. */
    public static void policyAccepted() {
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0)
                .edit().putBoolean("policy", true).commit();
    }

    /** Launches the program with the policy accepted and returns its home screen (a first start opens a panel on top). */
    public static HomeActivity launchHome() {
        policyAccepted();
        return reachHome(() -> launch(false));
    }

    /** Runs the launch and returns the first home screen it reached. */
    public static HomeActivity reachHome(java.util.function.Supplier<Activity> launch) {
        HomeActivity[] home = new HomeActivity[1];
        java.util.function.Consumer<Activity> before = onScreen;
        onScreen = screen -> {
            before.accept(screen);
            if (screen instanceof HomeActivity && home[0] == null) {
                home[0] = (HomeActivity) screen;
            }
        };
        launch.get();
        onScreen = before;
        return home[0];
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        addStorageVolume();
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the tool screen on the file, has the system recreate it (a rotation, say) and counts the screens in its container. */
    public static int screensAfterRecreate(Class<? extends androidx.fragment.app.FragmentActivity> type, java.io.File source, int container) {
        addStorageVolume();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("filePath", source.getPath());
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(type, intent).setup().recreate().get();
        idle();
        return (int) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == container).count();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background threads run for a while, then runs what they posted to the main thread. */
    public static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle();
    }

    /**
     * Follows the activities that {@code from} starts, answering permission requests with a grant
     * and the privacy screen with its agree button when {@code acceptPolicy}; returns the last one.
     */
    public static Activity follow(Activity from, boolean acceptPolicy) {
        Activity current = from;
        onScreen.accept(current);
        for (int step = 0; step < 20; step++) {
            grantRequestedPermissions(current);
            ShadowActivity shadow = shadowOf(current);
            ShadowActivity.IntentForResult forResult = nextScreen(shadow);
            // Start-up work runs on background threads too: give it a few seconds to start a screen.
            for (int wait = 0; forResult == null && wait < 50; wait++) {
                sleep();
                grantRequestedPermissions(current);
                forResult = nextScreen(shadow);
            }
            if (forResult != null && isAllFilesAccessScreen(forResult.intent)) {
                grantAllFilesAccess();
                shadow.receiveResult(forResult.intent, Activity.RESULT_OK, null);
                idle();
                continue;
            }
            if (forResult == null || forResult.intent.getComponent() == null) {
                return current;
            }
            Activity next = start(classOf(forResult.intent), forResult.intent);
            onScreen.accept(next);
            if (next instanceof PolicyActivity) {
                if (!acceptPolicy) {
                    return next;
                }
                next.findViewById(R.id.agree_button).performClick();
                idle();
            }
            if (forResult.requestCode >= 0 && next.isFinishing()) {
                shadow.receiveResult(forResult.intent, shadowOf(next).getResultCode(),
                        shadowOf(next).getResultIntent());
                idle();
                continue;
            }
            current = next;
        }
        return current;
    }

    private static final java.util.Map<Activity, Object> ANSWERED = new java.util.WeakHashMap<>();

    /**
     * Robolectric's host lists no external storage volume, and Environment.isExternalStorageManager()
     * reads the first one: give it the primary volume, as a device has.
     */
    public static void addStorageVolume() {
        try {
            Environment.isExternalStorageManager();
        } catch (ArrayIndexOutOfBoundsException noVolume) {
            ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        }
    }

    static boolean isAllFilesAccessScreen(Intent intent) {
        return Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())
                || Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction());
    }

    /** What the user does on the system's all-files access screen: allows it. */
    public static void grantAllFilesAccess() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The next activity started, passing over permission requests (answered on their own). */
    private static ShadowActivity.IntentForResult nextScreen(ShadowActivity shadow) {
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
            next = shadow.getNextStartedActivityForResult();
        }
        return next;
    }

    /** Answers the activity's last permission request as a user who allows it. */
    public static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || ANSWERED.get(activity) == request) {
            return;
        }
        ANSWERED.put(activity, request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the activity's window and on the dialog shown last, if any. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        for (TextView shown : findAll(view, TextView.class, null)) {
            CharSequence text = shown.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
    }

    /** The texts shown on the dialog shown last. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the row of the file on the home screen, then the sheet's item. */
    public static void rowItem(Activity home, String fileName, int item) {
        tap(home.getWindow().getDecorView(), fileName);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheet);
        dialogButton(home.getString(item));
    }

    /** Taps the text on the dialog shown last (a button, a sheet item). */
    public static void dialogButton(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Types the name into the name dialog shown last and presses its positive button. */
    public static void confirmName(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Answers the file picker the activity opened by choosing the named file; returns the picker. */
    public static FilePickerActivity pick(Activity from, String fileName) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        FilePickerActivity picker = start(FilePickerActivity.class, request.intent);
        ListView files = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (fileName.equals(files.getAdapter().getItem(i))) {
                shadowOf(files).performItemClick(i);
            }
        }
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    /** Starts the home screen the tool went back to and returns the texts it shows. */
    public static List<String> homeTexts(Activity tool) {
        Intent back = shadowOf(tool).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        return visibleTexts(start(HomeActivity.class, back));
    }

    /** A user's tap on the text: clicks the first view showing it, or its nearest clickable parent. */
    public static void tap(View root, String text) {
        tapRow(find(root, TextView.class, text));
    }

    /** Clicks the view, or its nearest clickable parent (a list row, a sheet item). */
    public static void tapRow(View view) {
        View clicked = view;
        while (!clicked.isClickable()) {
            if (!(clicked.getParent() instanceof View)) {
                throw new AssertionError("a tap on " + view + " does nothing");
            }
            clicked = (View) clicked.getParent();
        }
        clicked.performClick();
        idle();
    }

    /** A user's tap on one view: a view that is not clickable (a locked button) takes no tap. */
    public static void tap(View view) {
        if (view.isClickable()) {
            view.performClick();
        }
        idle();
    }

    /** The first shown view of the type (showing the text, unless null) in the tree; fails when none shows. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        List<T> found = findAll(root, type, text);
        if (found.isEmpty()) {
            throw new AssertionError("nothing shows " + (text == null ? type.getSimpleName() : text));
        }
        return found.get(0);
    }

    /** Each shown view of the type (showing the text, unless null) in the tree, in layout order. */
    public static <T extends View> List<T> findAll(View root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        search(root, type, text, found);
        return found;
    }

    private static <T extends View> void search(View view, Class<T> type, String text, List<T> found) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                search(((ViewGroup) view).getChildAt(i), type, text, found);
            }
        }
    }
}
