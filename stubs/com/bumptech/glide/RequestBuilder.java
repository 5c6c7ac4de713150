// Stand-in for Glide's RequestBuilder: placeholder, then the asset or file picture.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private String model;
    private int placeholder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * Loads at once on the calling thread, from assets or files only; Glide loads asynchronously
     * and also from URLs.
     */
    public void into(ImageView view) {
        view.setImageResource(placeholder);
        try (InputStream in = model.startsWith(ASSET)
                ? context.getAssets().open(model.substring(ASSET.length())) : new FileInputStream(model)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture != null) {
                view.setImageBitmap(picture);
            }
        } catch (IOException e) {
            // the placeholder stays
        }
    }
}
