/*
 * Adapter that fills a grid with images decoded from an array of file paths, one cell per path,
 * decoding the file again each time a cell is drawn.
 */
package com.belvinex.FaceProjector;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapterSaved extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private String[] filepathstring;
    private Activity activity;

    public GridViewAdapterSaved(Activity a, String[] fpath) {
        this.activity = a;
        this.filepathstring = fpath;
        // The inflater is static, so each new adapter replaces the one that earlier adapters use.
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.filepathstring.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid supplies one and inflates a new one only otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_gridsaved, null);
        }
        ((ImageView) convertView.findViewById(R.id.imageView01)).setImageBitmap(BitmapFactory.decodeFile(this.filepathstring[position]));
        return convertView;
    }
}
