/*
 * Lists every file in the app's private files folder, where Crop_image saves, as absolute paths
 * and shows them through GridViewAdapterSaved. A tap starts Imagesaved with the tapped position
 * and the full path array.
 */
package com.belvinex.FaceProjector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;

/**
 * Grid of the saved images, the files of getFilesDir(). Tapping one opens Imagesaved with its
 * position and the whole list of paths.
 */
public class SavedFiles extends AppCompatActivity {
    String[] filepath;
    GridView grid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedfiles);
        File[] files = getFilesDir().listFiles();
        // Every file is taken, whatever its type, in the order listFiles returns, which is
        // unspecified; grid positions follow this array.
        this.filepath = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            this.filepath[i] = files[i].getAbsolutePath();
        }
        this.grid = findViewById(R.id.gridsaved);
        this.grid.setAdapter(new GridViewAdapterSaved(this, this.filepath));
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(SavedFiles.this, Imagesaved.class);
                intent.putExtra("position", position);
                // Passing the whole array lets Imagesaved index it by position.
                intent.putExtra("filepath", SavedFiles.this.filepath);
                SavedFiles.this.startActivity(intent);
            }
        });
    }
}
