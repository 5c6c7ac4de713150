/*
 * Shows a three-column grid of audio items and opens the audio player for the tapped one. The list
 * comes from VideoModel.getAudio2() and is handed to HomeAdapter2 once, during initView. A tap
 * passes that item's title and image to PlayerAudioActivity as Intent extras. The player uses the
 * title to find both the asset it plays and the name of the file it downloads.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pi.gu.rous.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.VideoModel;

public class AudioMoreActivity extends AdActivity {


    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView list;
    private HomeAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_audio_more;
    }

    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.setTitle("更多语音包");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The span count of 3 here must match the first argument of GridSpaceItemDecoration on the
        // next line, so that the spacing is worked out per column.
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 6), QMUIDisplayHelper.dp2px(mContext, 5)));
        adapter = new HomeAdapter2();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setList(VideoModel.getAudio2());
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position comes straight from the adapter's callback, so it indexes the same list
        // that was set from VideoModel.getAudio2().
        VideoModel item = adapter.getItem(position);
        Intent intent = new Intent(mContext,PlayerAudioActivity.class);
        // The keys "title" and "img" are the ones PlayerAudioActivity reads. A title with no
        // matching raw/<title>.mp3 asset makes the player show its load-failure tip.
        intent.putExtra("title",item.title);
        intent.putExtra("img",item.img);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }


}
