/*
 * Shows a three-column grid of drawing templates picked by the "type" Intent extra, and opens
 * DrawActivity when an item's draw button is tapped. The adapter is built with getData1(), then
 * the switch sets the title and replaces the list. Type "2" loads getData3() and type "3" loads
 * getData2(). Only a tap on R.id.draw_btn inside an item triggers navigation; a tap on the rest of
 * the item does nothing.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pi.gu.rous.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.SuCaiMomdel;

public class HomeActivity extends AdActivity {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView rv;
    private String type;
    private HomeAdapter adapter;
    private String selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 8)));
        // Built with getData1() so the grid has content before the switch. Any type other than
        // "1", "2" or "3" keeps this list and leaves the title unset.
        adapter = new HomeAdapter(SuCaiMomdel.getData1());
        rv.setAdapter(adapter);
        // The child view id must be registered before child clicks are reported, so the listener
        // below fires only for the draw button.
        adapter.addChildClickViewIds(R.id.draw_btn);
        adapter.setOnItemChildClickListener(this::onItemClick);
        switch (type){
            case "1":
                topBar.setTitle("插画涂色").setTextColor(Color.WHITE);
                adapter.setList(SuCaiMomdel.getData1());
                break;
            case "2":
               topBar.setTitle("数字涂色").setTextColor(Color.WHITE);
               adapter.setList(SuCaiMomdel.getData3());
               break;
            case "3":
                topBar.setTitle("线稿绘制").setTextColor(Color.WHITE);
                adapter.setList(SuCaiMomdel.getData2());
                break;
        }
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter's items are strings, and the string itself is what
        // DrawActivity.Companion.start receives.
        selectedItem = adapter.getItem(position);
        DrawActivity.Companion.start(mContext, selectedItem);
    }


    private void onBackClick(View view) {
        finish();
    }


}
