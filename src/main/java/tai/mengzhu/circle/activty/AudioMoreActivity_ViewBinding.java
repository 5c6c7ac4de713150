/*
 * Binds AudioMoreActivity's topbar and list fields to their layout views by id, failing through
 * ButterKnife's required-view lookup if a view is missing or has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pi.gu.rous.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AudioMoreActivity_ViewBinding implements Unbinder {
    @UiThread
    public AudioMoreActivity_ViewBinding(AudioMoreActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }
}
