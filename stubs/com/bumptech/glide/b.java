// Stand-in for Glide: starts a picture request for a context.
package com.bumptech.glide;

import android.content.Context;

public class b {
    public static h_2 v(Context context) {
        return new h_2(context);
    }
}
