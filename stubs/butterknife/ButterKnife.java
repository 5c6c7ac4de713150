// Stand-in for butterknife: builds the activity's <Class>_ViewBinding, if any.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    public static Unbinder bind(Activity target) {
        Class<?> binding;
        try {
            binding = Class.forName(target.getClass().getName() + "_ViewBinding");
        } catch (ClassNotFoundException e) {
            // No binding class gives null here; ButterKnife returns Unbinder.EMPTY.
            return null;
        }
        try {
            return (Unbinder) binding.getConstructor(target.getClass(), View.class)
                    .newInstance(target, target.getWindow().getDecorView());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
