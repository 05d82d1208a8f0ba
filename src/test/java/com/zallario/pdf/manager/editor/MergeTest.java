package com.zallario.pdf.manager.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallario.pdf.manager.editor.home.android.HomeActivity;
import com.zallario.pdf.manager.editor.merger.MergerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import droidninja.filepicker.FilePickerActivity;

/** Issue 7: merging PDFs, opened from the home sheet's merge item. */
@RunWith(RobolectricTestRunner.class)
public class MergeTest {

    private HomeActivity home;

    /** Home, the source file's row, the sheet's merge item: the merge screen that opens. */
    private MergerActivity openMerger(String source) {
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0)
                .edit().putBoolean("policy", true).commit();
        AppFlow.onScreen = screen -> {
            if (screen instanceof HomeActivity && home == null) {
                home = (HomeActivity) screen;
            }
        };
        AppFlow.launch(false);
        AppFlow.onScreen = screen -> {};
        tap(home.getWindow().getDecorView(), source);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.merge));
        return AppFlow.start(MergerActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The add button, then the picked file's row in the picker. */
    private void add(MergerActivity merger, String name) {
        tap(merger.findViewById(R.id.add_file_for_merging));
        ShadowActivity.IntentForResult pick = shadowOf(merger).getNextStartedActivityForResult();
        FilePickerActivity picker = AppFlow.start(FilePickerActivity.class, pick.intent);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(merger).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppFlow.idle();
    }

    /** The merge button, then the name dialog's OK with the name typed. */
    private void merge(MergerActivity merger, String name) {
        tap(merger.findViewById(R.id.merger_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class, null).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    @Test
    public void mergesBothFilesInListOrderAndGoesHomeWhereTheResultShows() throws Exception {
        TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one", "alpha two");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one", "beta two", "beta three");
        MergerActivity merger = openMerger("alpha.pdf");
        add(merger, "beta.pdf");
        merge(merger, "both");

        File result = new File(TestPdfs.outputFolder(), "both.pdf");
        assertEquals(Arrays.asList("alpha one", "alpha two", "beta one", "beta two", "beta three"),
                TestPdfs.pageTexts(result));
        Activity list = AppFlow.start(HomeActivity.class, shadowOf(merger).getNextStartedActivity());
        assertTrue(AppFlow.visibleTexts(list).contains("both.pdf"));
    }

    /** The merge screen as home starts it, storage access granted or refused. */
    private MergerActivity startMerger(File source, boolean storage) {
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (storage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
        }
        return AppFlow.start(MergerActivity.class, new Intent().putExtra("filePath", source.getPath()));
    }

    @Test
    public void mergeButtonIsLockedBelowTwoFiles() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one", "alpha two");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        MergerActivity merger = startMerger(alpha, true);
        View button = merger.findViewById(R.id.merger_button);
        assertTrue(AppFlow.visibleTexts(merger).contains("alpha.pdf"));
        assertFalse(button.isClickable());
        add(merger, "beta.pdf");
        assertTrue(button.isClickable());
        View row = (View) find(merger.getWindow().getDecorView(), TextView.class, "beta.pdf").getParent();
        tap(row.findViewById(R.id.remove_file_button_item));
        assertFalse(AppFlow.visibleTexts(merger).contains("beta.pdf"));
        assertFalse(button.isClickable());
    }

    @Test
    public void takenNameIsRefusedAndAFileThatIsNotAPdfFailsTheMerge() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        try (FileOutputStream out = new FileOutputStream(new File(TestPdfs.outputFolder(), "notes.pdf"))) {
            out.write("plain text, not a PDF".getBytes("UTF-8"));
        }
        MergerActivity merger = startMerger(alpha, true);
        add(merger, "beta.pdf");
        merge(merger, "beta");
        assertEquals(merger.getString(R.string.name_is_taken_select_new_name, "beta"), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("beta one"), TestPdfs.pageTexts(new File(TestPdfs.outputFolder(), "beta.pdf")));

        add(merger, "notes.pdf");
        merge(merger, "mixed");
        assertTrue(AppFlow.visibleTexts(merger).contains(merger.getString(R.string.home_screen_something_went_wrong)));
        assertFalse(new File(TestPdfs.outputFolder(), "mixed.pdf").exists());
    }

    @Test
    public void refusedStorageShowsTheAdviceWhoseButtonOpensTheAppSettings() throws Exception {
        File alpha = TestPdfs.make(new File(TestPdfs.outputFolder(), "alpha.pdf"), "alpha one");
        TestPdfs.make(new File(TestPdfs.outputFolder(), "beta.pdf"), "beta one");
        MergerActivity merger = startMerger(alpha, false);
        add(merger, "beta.pdf");
        tap(merger.findViewById(R.id.merger_button));
        ShadowActivity.PermissionsRequest request = shadowOf(merger).getLastRequestedPermission();
        merger.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppFlow.idle();
        View advice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppFlow.visibleTexts(merger).contains(merger.getString(R.string.deny_permission_advice)));
        tap(advice, merger.getString(R.string.go_to_app_setting));
        Intent settings = shadowOf(merger).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + merger.getPackageName(), settings.getDataString());
    }

    /** A user's tap: clicks the view showing text, or its nearest clickable parent. */
    private static void tap(View root, String text) {
        View view = find(root, TextView.class, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** A view that is not clickable (a locked button) takes no tap. */
    private static void tap(View view) {
        if (view.isClickable()) {
            view.performClick();
        }
        AppFlow.idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
