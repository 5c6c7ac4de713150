/*
 * One wallpaper entry: the picture location HomeAdapter1 loads.
 */
package tai.mengzhu.circle.entity;

public class BiZhiModel {
    public String img;

    public BiZhiModel(String img) {
        this.img = img;
    }
}
