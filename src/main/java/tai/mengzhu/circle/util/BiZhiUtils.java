/*
 * Lists the pictures in assets/bizhi/<category> as wallpaper items, using the app-wide context
 * from App.
 */
package tai.mengzhu.circle.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.BiZhiModel;

public class BiZhiUtils {
    public static List<BiZhiModel> getList(String category) {
        List<BiZhiModel> list = new ArrayList<>();
        String dir = "bizhi/" + category;
        try {
            for (String name : App.getContext().getAssets().list(dir)) {
                list.add(new BiZhiModel("file:///android_asset/" + dir + "/" + name));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
