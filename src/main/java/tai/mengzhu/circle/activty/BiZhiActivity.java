/*
 * Shows a three-column grid of wallpapers for the category named by the "type" Intent extra and
 * opens a full-screen image preview on tap. initView first fills the adapter with the "风景" list.
 * It then swaps in the list mapped from the type, or keeps the first list for an unknown type. A
 * tap rebuilds the list of image URLs from the current models and passes the tapped index to
 * ImagePreview. The preview starts only from the a() callback given along with the storage
 * permission.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pi.gu.rous.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.e.b.a;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BiZhiModel;
import tai.mengzhu.circle.util.BiZhiUtils;

public class BiZhiActivity extends AdActivity {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView content;
    private HomeAdapter1 adapter;
    /**
     * Written on each tap and read inside the preview callback, which can run after this method
     * has returned.
     */
    private int selectedPosition = -1;
    private List<BiZhiModel> models;
    private List<String> imgUrls = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizhi;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_left_btn).setOnClickListener(this::onBackClick);
        // The same string is used as the page title and as the switch key below.
        String type = getIntent().getStringExtra("type");
        topBar.setTitle(type);
        models = BiZhiUtils.getList("风景");

        content.setLayoutManager(new GridLayoutManager(mContext, 3));
        content.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 17), QMUIDisplayHelper.dp2px(mContext, 0)));
        // The adapter starts out holding this same models list, so an unknown type still shows a
        // grid whose positions match models.
        adapter = new HomeAdapter1(R.layout.item_home_1, models);
        content.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Each type maps to one BiZhiUtils category. For example, "可爱系列" loads getList("萌宠"), then
        // setList replaces the grid contents. "热门壁纸" reloads the same category used as the
        // default.
        switch (type){
            case "壁纸排行":
                models = BiZhiUtils.getList("小清新");
                break;
            case "热门壁纸":
                models = BiZhiUtils.getList("风景");
                break;
            case "可爱系列":
                models = BiZhiUtils.getList("萌宠");
                break;
            case "头像系列":
                models = BiZhiUtils.getList("游戏");
                break;
            case "小仙女必备":
                models = BiZhiUtils.getList("美女");
                break;
            // Returning here skips setList, leaving the initial "风景" list both shown and in
            // models.
            default:
                return;
        }
        adapter.setList(models);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedPosition = position;
        // The URL list is rebuilt from models in the same order as the grid, so the tapped
        // position is also the preview's start index.
        imgUrls = new ArrayList<>();
        for (BiZhiModel model : models) {
            imgUrls.add(model.img);
        }
        // The preview opens only from a(). b() is empty, so taking that path leaves the screen as
        // it was.
        a.a(mActivity, "需要存储权限，用于图片，文件的获取和保存，实现功能", new a.a_2() {
            @Override
            public void a() {
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(mContext);
                preview.setIndex(selectedPosition);
                preview.setImageList(imgUrls);
                preview.I(true);
                preview.J(true);
                preview.start();
            }

            @Override
            public void b() {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
