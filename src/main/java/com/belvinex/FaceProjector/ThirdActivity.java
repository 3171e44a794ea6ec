/*
 * Static File set by Crop_image.save for Imagesaved; it lasts only while the process runs.
 */
package com.belvinex.FaceProjector;

import java.io.File;

/**
 * Holds the image that Imagesaved shows first and shares.
 */
public class ThirdActivity {
    public static File file;
}
