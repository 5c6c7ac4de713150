/*
 * Base for the screens: a subclass names its layout and fills in initView, and gets a shared
 * loading dialog and toasts.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class BaseActivity extends Activity {
    protected Context mContext;
    protected BaseActivity mActivity;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Views must exist before ButterKnife.bind looks them up, and initView runs after binding
        // so bound fields are set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected void showLoading(String text) {
        // Holds only the latest dialog; hideLoading before any showLoading throws a
        // NullPointerException.
        loading = ProgressDialog.show(this, null, text);
    }

    protected void hideLoading() {
        loading.dismiss();
    }

    protected void showTip(QMUITopBarLayout topBar, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
