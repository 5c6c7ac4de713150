/*
 * Lists voice packs as item_audio rows, each showing a cover picture and a title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pi.gu.rous.R;

import tai.mengzhu.circle.entity.VideoModel;

public class HomeAdapter2 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public HomeAdapter2() {
        // Starts with no items, so nothing shows until a list is supplied, for example through
        // setList.
        super(R.layout.item_audio);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(holder.itemView.getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into(holder.getView(R.id.img));
        ((TextView) holder.getView(R.id.title)).setText(item.title);
    }
}
