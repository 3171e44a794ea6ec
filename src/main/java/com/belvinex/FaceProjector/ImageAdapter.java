package com.belvinex.FaceProjector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter over drawable resource ids. Grid position maps directly to an index into Frame_id.
 */
public class ImageAdapter extends BaseAdapter {
    Context context;
    Integer[] Frame_id;
    LayoutInflater inflter;

    /**
     * Every position gives null here and id 0 below, so click handlers must work from the
     * position.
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
        this.inflter = LayoutInflater.from(applicationContext);
    }

    public int getCount() {
        return this.Frame_id.length;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new view on every call; convertView is never reused.
        View inflate = this.inflter.inflate(R.layout.activity_gridsaved, null);
        ((ImageView) inflate.findViewById(R.id.imageView01)).setImageResource(this.Frame_id[i]);
        return inflate;
    }
}
