/*
 * A generic RecyclerView adapter where each list entry carries its own view type and a data
 * payload. getItemViewType reads the type from the entry, and onCreateViewHolder passes that type
 * to the subclass's createBinding. onBindViewHolder unwraps the entry's data and hands it to the
 * subclass's bindItem. ItemViewHolder caches child views by id and offers chainable setters, so a
 * subclass can bind a row in one expression.
 */
package com.brivarex.fintechapp.journey.leek.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.leek.beans.StickyHeadEntity;

import java.util.List;

public abstract class StockRecyclerViewAdapter<T, V extends StickyHeadEntity<T>> extends RecyclerView.Adapter<StockRecyclerViewAdapter.ItemViewHolder> {
    protected List<V> items;

    /**
     * Stays null until setBindListener is called. Subclasses call it to report taps with their own
     * action codes.
     */
    protected BindListener<T> bindListener;

    public interface BindListener<T> {
        void onBind(int itemType, int position, T bindData);
    }

    public StockRecyclerViewAdapter(List<V> items) {
        this.items = items;
    }

    public abstract ViewBinding createBinding(ViewGroup parent, int viewType, LayoutInflater inflater);

    public abstract void bindItem(ItemViewHolder holder, int itemType, int position, T bindData);

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, so items is non-null here.
        V v = items.get(position);
        bindItem(holder, getItemViewType(position), position, v.getData());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding = createBinding(parent, viewType, LayoutInflater.from(parent.getContext()));
        return new ItemViewHolder(parent.getContext(), binding);
    }

    public void setItems(List<V> items) {
        this.items = items;
        // The list is replaced wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter be built before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type is the viewType that RecyclerView later passes to createBinding.
        return items.get(position).getItemType();
    }

    public void setBindListener(BindListener<T> bindListener) {
        this.bindListener = bindListener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected Context context;
        protected ViewBinding binding;
        /**
         * Cache of child views keyed by view id, filled lazily by findCachedView.
         */
        protected SparseArray<View> views;

        public ItemViewHolder(Context context, ViewBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            views = new SparseArray<>();
        }

        @SuppressWarnings("unchecked")
        private <T extends View> T findCachedView(int viewId) {
            // The unchecked cast means a view of the wrong class fails with ClassCastException
            // where the caller assigns the result. On a miss the view is found once and stored. An
            // id absent from this row stores null, so each later call repeats the lookup.
            T view = (T) views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }

        public <T extends View> T getView(int viewId) {
            return findCachedView(viewId);
        }

        public ItemViewHolder setText4(int viewId, String text) {
            TextView textView = findCachedView(viewId);
            textView.setText(text);
            return this;
        }

        public ItemViewHolder setTextColor2(int viewId, final int textColor) {
            TextView view = findCachedView(viewId);
            // textColor is a color resource id resolved through the holder's context, unlike
            // setBackgroundColor2, which takes a ready color int.
            view.setTextColor(ContextCompat.getColor(context, textColor));
            return this;
        }

        public ItemViewHolder setBackgroundResource2(int viewId, int backgroundRes) {
            findCachedView(viewId).setBackgroundResource(backgroundRes);
            return this;
        }

        public ItemViewHolder setBackgroundColor2(int viewId, int backgroundColor) {
            findCachedView(viewId).setBackgroundColor(backgroundColor);
            return this;
        }

        public ItemViewHolder setImageResource2(int viewId, int imageRes) {
            ImageView imageView = findCachedView(viewId);
            imageView.setImageResource(imageRes);
            return this;
        }

        public ItemViewHolder setOnClick(int viewId, View.OnClickListener onClick) {
            findCachedView(viewId).setOnClickListener(onClick);
            return this;
        }

        public ItemViewHolder setGone(int viewId, boolean isGone) {
            // Passing false restores VISIBLE. setInvisible below hides the view but keeps its
            // layout space.
            findCachedView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
            return this;
        }

        public ItemViewHolder setInvisible(int viewId, boolean isInvisible) {
            findCachedView(viewId).setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
            return this;
        }
    }
}
