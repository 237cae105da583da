/*
 * Generic RecyclerView adapter over one list of items and one data-bound row layout.
 * onCreateViewHolder inflates layoutRes through DataBindingUtil into a BaseViewHolder, and
 * onBindViewHolder hands each holder to the subclass's bindItem and then wires the optional row
 * click listener. The datas list is shared state: addAll and update change it in place, clean
 * swaps in a new list, and each of them calls notifyDataSetChanged so every row is redrawn.
 */
package com.zlw.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of one row layout; each row is a data-bound BaseViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    /**
     * Held by reference, not copied. getItemCount treats null as empty, but addAll, update and
     * getData dereference it directly, so those need a non-null list.
     */
    public List<T> datas;
    public int layoutRes;
    public OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(List<T> datas, int layoutRes) {
        this.datas = datas;
        this.layoutRes = layoutRes;
    }

    public abstract void bindItem(BaseViewHolder holder, int position);

    public void addAll(List<T> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void clean() {
        // The list is replaced, not cleared, so the list given to the constructor keeps its
        // contents.
        datas = new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return datas.get(position);
    }

    public List<T> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still lets the layout's own layout params apply.
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutRes, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void update(List<T> list) {
        // The same list is refilled, so earlier references from getDatas see the new contents.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
