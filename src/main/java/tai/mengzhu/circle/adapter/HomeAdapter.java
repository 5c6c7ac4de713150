/*
 * Grid adapter for a list of picture locations, one item_home cell each.
 */
package tai.mengzhu.circle.adapter;

import com.bumptech.glide.Glide;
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
        // Each string is handed as it is to Glide; the launcher icon shows until the picture
        // loads.
        Glide.with(holder.itemView.getContext()).load(item).placeholder(R.mipmap.ic_launcher).into(holder.getView(R.id.img));
    }
}
