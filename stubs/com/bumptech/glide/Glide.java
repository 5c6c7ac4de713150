// Stand-in for Glide: starts a picture request for a context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
