// Stand-in for butterknife's Utils: finds a bound view by id.
package butterknife.internal;

import android.view.View;

public final class Utils {
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view for " + who + " was not found");
        }
        return type.cast(view);
    }
}
