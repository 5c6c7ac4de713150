package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pi.gu.rous.R;

import tai.mengzhu.circle.entity.VideoModel;

public class HomeAdapter2 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public HomeAdapter2() {
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        b.v(holder.itemView.getContext()).r(item.img).R(R.mipmap.ic_launcher).q0(holder.getView(R.id.img));
        ((TextView) holder.getView(R.id.title)).setText(item.title);
    }
}
