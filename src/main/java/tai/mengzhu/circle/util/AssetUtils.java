/*
 * Copies a bundled asset to a file path, overwriting any file already there.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtils {
    public static void copyAsset(Context context, String assetName, String filePath) {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(filePath)) {
            in.transferTo(out);
        } catch (IOException e) {
            // Any IOException, such as a missing asset, is rethrown unchecked after both streams
            // are closed.
            throw new IllegalStateException(e);
        }
    }
}
