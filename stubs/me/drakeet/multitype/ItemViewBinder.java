package me.drakeet.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the MultiType library's binder: makes and fills the view holder of one item type.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * MultiType also has an overload taking payloads; this stub lacks it.
     */
    protected abstract void onBindViewHolder(VH holder, T item);
}
