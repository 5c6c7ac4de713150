// Stand-in for butterknife's Utils: finds a bound view by id.
package butterknife.b;

import android.view.View;

public final class c {
    public static <T> T c(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
        }
        return type.cast(view);
    }
}
