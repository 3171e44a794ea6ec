/*
 * Seeds two copies of one real PNG as a.png and b.png, opens the second grid cell through
 * openSecond, and checks Imagesaved's display, delete, wallpaper, share, home and menu actions.
 * Each test builds the Imagesaved itself from the intent the grid recorded, because Robolectric
 * records started activities but does not create them.
 */
package com.belvinex.FaceProjector;

import static com.belvinex.FaceProjector.MainActivityTest.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.ShareActionProvider;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** SavedFiles and Imagesaved, on two PNG files in the saved-images folder. */
@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
    /**
     * Seeded paths in name order, a before b, to compare with the sorted extra.
     */
    String[] paths;
    Imagesaved activity;

    @Before
    public void savePngs() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        paths = new String[]{new File(dir, "a.png").getPath(), new File(dir, "b.png").getPath()};
        for (String path : paths) {
            // A real PNG is copied so bitmap decoding works. The relative source path needs the
            // module folder as working directory, and Files.copy fails if the target already
            // exists.
            Files.copy(Paths.get("src/main/res/drawable/frame_icon1.png"), Paths.get(path));
        }
    }

    void openSecond() {
        SavedFiles saved = Robolectric.buildActivity(SavedFiles.class).setup().get();
        GridView grid = (GridView) saved.findViewById(R.id.gridsaved);
        assertEquals(2, grid.getAdapter().getCount());
        // Taps position 1, so openSecond opens whichever path listFiles happened to return second.
        grid.performItemClick(null, 1, 1);
        Intent intent = nextStarted(saved, Imagesaved.class);
        activity = Robolectric.buildActivity(Imagesaved.class, intent).setup().get();
    }

    @Test
    public void gridOpensTappedImageWithItsPositionAndAllPaths() {
        openSecond();
        Intent intent = activity.getIntent();
        assertEquals(1, intent.getIntExtra("position", -1));
        // Sorted on a copy because listFiles order is unspecified, while the next checks need the
        // unsorted order.
        String[] filepath = intent.getStringArrayExtra("filepath").clone();
        Arrays.sort(filepath);
        assertArrayEquals(paths, filepath);

        ImageView photo = (ImageView) activity.findViewById(R.id.img_photo);
        String shown = shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromPath();
        // The shown bitmap must come from the path at the tapped position in that same unsorted
        // array.
        assertEquals(intent.getStringArrayExtra("filepath")[1], shown);
        // The shown image is also what ThirdActivity.file holds; the delete test checks that file
        // afterwards.
        assertEquals(new File(shown), ThirdActivity.file);
    }

    @Test
    public void deleteRemovesFileAndReturnsToGrid() {
        openSecond();
        activity.findViewById(R.id.delete).performClick();
        assertFalse(ThirdActivity.file.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        nextStarted(activity, SavedFiles.class);
    }

    @Test
    public void wallpaperIsSetOnlyOnYes() {
        openSecond();
        activity.findViewById(R.id.setwall).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idle so the dismissal posted by the button click runs before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No system wallpaper bitmap means the negative answer left the wallpaper untouched.
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        activity.findViewById(R.id.setwall).performClick();
        // The second click opens a new dialog; the positive answer must set the wallpaper, toast
        // and go back to SavedFiles.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        nextStarted(activity, SavedFiles.class);
    }

    @Test
    public void shareSendsImageThroughFileProvider() {
        openSecond();
        // The button with id whatsapp starts a chooser around a generic ACTION_SEND, not a
        // specific app.
        activity.findViewById(R.id.whatsapp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is built from the provider authority, the path name saved that maps the files
        // folder, and the file name.
        assertEquals("content://com.belvinex.FaceProjector.provider/saved/b.png", stream.toString());
    }

    @Test
    public void homeAndMenuOpenTheirTargets() throws ClassNotFoundException {
        openSecond();
        activity.findViewById(R.id.home).performClick();
        nextStarted(activity, MainActivity.class);

        // A MenuBuilder is a real menu that onCreateOptionsMenu can fill and findItem can search
        // later.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // The provider hands its intent to the support library's package-private chooser model.
        Object model = ReflectionHelpers.callStaticMethod(Class.forName("android.support.v7.widget.ActivityChooserModel"), "get",
                ClassParameter.from(Context.class, activity),
                ClassParameter.from(String.class, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
        // This is the share intent the menu's ShareActionProvider was given, read back from the
        // model.
        Intent promo = ReflectionHelpers.callInstanceMethod(model, "getIntent");
        assertEquals("text/plain", promo.getType());
        assertTrue(promo.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try this"));

        // The rate item must open a Play Store details link; only the prefix is checked since the
        // package id follows.
        activity.onOptionsItemSelected(menu.findItem(R.id.rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }
}
