package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import tai.mengzhu.circle.base.BaseActivity;

// Stand-in for the ad service, which can't be had here: showAd leaves both containers empty.
public abstract class AdActivity extends BaseActivity {
    protected void showAd(FrameLayout container1, FrameLayout container2) {
    }
}
