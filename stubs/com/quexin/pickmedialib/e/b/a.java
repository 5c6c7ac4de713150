// Stand-in for the media picker's permission request; reads the answer on resume.
package com.quexin.pickmedialib.e.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;

public final class a {
    public interface a_2 {
        void a();

        void b();
    }

    public static void a(Activity activity, String reason, a_2 callback, String... permissions) {
        if (granted(activity, permissions)) {
            callback.a();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (granted(activity, permissions)) {
                    callback.a();
                } else {
                    callback.b();
                }
            }

            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) {}
        });
        activity.requestPermissions(permissions, 1);
    }

    private static boolean granted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!XXPermissions.isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
