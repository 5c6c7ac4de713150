/*
 * Title and cover of a voice pack; getAudio2 makes three, each cover at assets/cover/<title>.png.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String title;
    public String img;

    public VideoModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    public static List<VideoModel> getAudio2() {
        // A new list is built on every call, so callers may change it freely.
        List<VideoModel> list = new ArrayList<>();
        for (String title : new String[]{"早安", "晚安", "加油"}) {
            list.add(new VideoModel(title, "file:///android_asset/cover/" + title + ".png"));
        }
        return list;
    }
}
