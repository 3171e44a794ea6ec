/*
 * Adapter that shows a fixed array of drawable resource ids as grid cells, inflating a new cell
 * layout on every getView call and setting the resource at that position.
 */
package com.belvinex.FaceProjector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    Context context;
    Integer[] Frame_id;
    LayoutInflater inflater;

    /**
     * Returns null for every position; FrameListAct's click handler uses the position argument
     * instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public ImageAdapter(Context applicationContext, Integer[] Frame_id) {
        this.context = applicationContext;
        this.Frame_id = Frame_id;
        this.inflater = LayoutInflater.from(applicationContext);
    }

    public int getCount() {
        return this.Frame_id.length;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.activity_gridsaved, null);
        ((ImageView) view.findViewById(R.id.imageView01)).setImageResource(this.Frame_id[position]);
        return view;
    }
}
