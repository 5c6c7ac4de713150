/*
 * Keeps the running Application in a static field for code that has no Context, and names the
 * folder saved files go to.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import com.pi.gu.rous.R;

import java.io.File;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext returns null.
        context = this;
    }

    public static App getContext() {
        return context;
    }

    public String getPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                getString(R.string.app_name));
        dir.mkdirs();
        return dir.getPath();
    }
}
