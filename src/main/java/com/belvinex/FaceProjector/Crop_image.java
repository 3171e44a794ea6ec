/*
 * Reads the grid position FrameListAct stored, finds the frame_icon drawable of that number by
 * name and shows it. save then decodes the same drawable, writes it as a PNG into the app's
 * private files folder, records the file in ThirdActivity.file and opens Imagesaved. save depends
 * on onCreate having set frameId first.
 */
package com.belvinex.FaceProjector;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the frame picked in FrameListAct, whose grid position arrives as "selectframe" in the
 * preferences "Faceproject", and saves it as a PNG into the saved-images folder.
 */
public class Crop_image extends AppCompatActivity {
    int frameId;
    ImageView frame;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        int position = getSharedPreferences("Faceproject", MODE_PRIVATE).getInt("selectframe", 0);
        // Position i shows FrameListAct's Frame_id[i], which is frame_icon(i + 1).
        this.frameId = getResources().getIdentifier("frame_icon" + (position + 1), "drawable", getPackageName());
        this.frame = findViewById(R.id.frame);
        this.frame.setImageResource(this.frameId);
    }

    public void save(View view) {
        // A name built from the current time in milliseconds gives each save its own file in the
        // folder that SavedFiles lists.
        File file = new File(getFilesDir(), "frame_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            BitmapFactory.decodeResource(getResources(), this.frameId).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // On a write failure only a toast shows: ThirdActivity.file keeps its old value and
            // Imagesaved is not opened.
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        ThirdActivity.file = file;
        startActivity(new Intent(this, Imagesaved.class));
    }
}
