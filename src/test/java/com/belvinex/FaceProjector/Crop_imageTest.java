/*
 * Seeds selectframe 2 and checks that Crop_image shows frame_icon3 (2 + 1). It then clicks save
 * and checks for one non-empty PNG, its reference in ThirdActivity.file and the start of
 * Imagesaved.
 */
package com.belvinex.FaceProjector;

import static com.belvinex.FaceProjector.MainActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Crop_imageTest {

    @Test
    public void showsPickedFrameAndSavesItAsPng() {
        // commit writes synchronously, so the value is in place before onCreate reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Faceproject", 0).edit().putInt("selectframe", 2).commit();
        Crop_image activity = Robolectric.buildActivity(Crop_image.class).setup().get();
        ImageView frame = (ImageView) activity.findViewById(R.id.frame);
        assertEquals(R.drawable.frame_icon3, shadowOf(frame.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.save).performClick();
        File[] files = activity.getFilesDir().listFiles();
        // Exactly one file is expected, so the folder must start empty for this test.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png") && files[0].length() > 0);
        assertEquals(files[0], ThirdActivity.file);
        nextStarted(activity, Imagesaved.class);
    }
}
