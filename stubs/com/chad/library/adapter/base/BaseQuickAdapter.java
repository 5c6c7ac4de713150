// Stand-in for BaseQuickAdapter: inflates and converts items, passes on taps.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data;
    private int[] childIds = {};
    private OnItemClickListener itemListener;
    private OnItemClickListener childListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, new ArrayList<>());
    }

    protected abstract void convert(VH holder, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always builds a plain BaseViewHolder, whereas the library creates the adapter's own
        // holder subclass.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
        holder.itemView.setOnClickListener(v -> click(itemListener, v, position));
        for (int id : childIds) {
            holder.getView(id).setOnClickListener(v -> click(childListener, v, position));
        }
    }

    private void click(OnItemClickListener listener, View view, int position) {
        if (listener != null) {
            listener.onItemClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    public void setList(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        // Replaces earlier ids, whereas the library's addChildClickViewIds adds them to the ones
        // already registered.
        childIds = viewIds;
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        childListener = listener;
    }
}
