// Stand-in for XXPermissions: whether the app holds a permission.
package d.c.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class j0 {
    public static boolean f(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
