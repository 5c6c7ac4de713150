package tai.mengzhu.circle.adapter;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pi.gu.rous.R;

import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

public class HomeAdapter1 extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {
    public HomeAdapter1(int layoutResId, List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BiZhiModel item) {
        b.v(holder.itemView.getContext()).r(item.img).R(R.mipmap.ic_launcher).q0(holder.getView(R.id.img));
    }
}
