// Stand-in for androidx's RecyclerView: a GridView of the items, padded by the decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends GridView {
    private final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public int getChildAdapterPosition(View child) {
        return (Integer) child.getTag();
    }

    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every call builds a new holder with no recycling, and decoration offsets become the
            // cell's padding; androidx reuses holders and places offsets outside the item.
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setTag(position);
            cell.addView(holder.itemView);
            Rect sum = new Rect();
            for (ItemDecoration decoration : ((RecyclerView) parent).decorations) {
                Rect offsets = new Rect();
                // State is null here, unlike androidx, which passes a State object.
                decoration.getItemOffsets(offsets, cell, (RecyclerView) parent, null);
                sum.set(sum.left + offsets.left, sum.top + offsets.top, sum.right + offsets.right, sum.bottom + offsets.bottom);
            }
            cell.setPadding(sum.left, sum.top, sum.right, sum.bottom);
            return cell;
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    public static class State {
    }
}
