/*
 * Hands the activity, a fixed message, a listener and the permissions to
 * com.quexin.pickmedialib.e.b.a.a; the listener's a() forwards to the caller's onGranted and its
 * b() does nothing.
 */
package tai.mengzhu.circle.util;

import tai.mengzhu.circle.base.BaseActivity;

public class PermissionUtils {
    public interface Callback {
        void onGranted();
    }

    public static void request(BaseActivity activity, Callback callback, String... permissions) {
        com.quexin.pickmedialib.e.b.a.a(activity, "需要存储权限，用于保存文件", new com.quexin.pickmedialib.e.b.a.a_2() {
            @Override
            public void a() {
                callback.onGranted();
            }

            @Override
            public void b() {
            }
        }, permissions);
    }
}
