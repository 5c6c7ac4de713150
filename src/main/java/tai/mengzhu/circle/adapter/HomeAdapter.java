package tai.mengzhu.circle.adapter;

import com.bumptech.glide.b;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pi.gu.rous.R;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeAdapter(List<String> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        b.v(holder.itemView.getContext()).r(item).R(R.mipmap.ic_launcher).q0(holder.getView(R.id.img));
    }
}
