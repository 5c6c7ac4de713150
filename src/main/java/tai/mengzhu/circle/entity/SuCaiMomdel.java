package tai.mengzhu.circle.entity;

import java.util.Arrays;
import java.util.List;

public class SuCaiMomdel {
    private static final String DIR = "file:///android_asset/sucai/";

    public static List<String> getData1() {
        // Arrays.asList gives fixed-size lists, so callers can't add or remove items.
        return Arrays.asList(DIR + "illustration1.png", DIR + "illustration2.png", DIR + "illustration3.png",
                DIR + "illustration4.png");
    }

    public static List<String> getData2() {
        return Arrays.asList(DIR + "line1.png", DIR + "line2.png");
    }

    public static List<String> getData3() {
        return Arrays.asList(DIR + "number1.png", DIR + "number2.png");
    }
}
