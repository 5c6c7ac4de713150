// Stand-in for the media picker's helpers: media store scans and time formatting.
package com.quexin.pickmedialib.e;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.Locale;

public final class a {
    public static void n(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static final class a_4 {
        public static String r(int ms) {
            return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
        }
    }
}
