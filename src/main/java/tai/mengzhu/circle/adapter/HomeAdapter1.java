/*
 * Binds wallpaper items to cells of a layout the caller picks, showing each item's img picture.
 */
package tai.mengzhu.circle.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pi.gu.rous.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

public class HomeAdapter1 extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {
    /**
     * The given layout needs a view with id img, which convert fills for each item.
     */
    public HomeAdapter1(int layoutResId, List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BiZhiModel item) {
        Glide.with(holder.itemView.getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into(holder.getView(R.id.img));
    }
}
