/*
 * Shows category Data items in a RecyclerView, each row with the item's name and an image that
 * Glide loads from the item's URL. The list is held in an AsyncListDiffer, which compares each new
 * list with the current one using CategoryDiffCallback and sends the row changes to this adapter.
 * Both the item count and binding read the differ's current list. A row click is passed to a
 * ClickDispatcher built with the row's live adapter position.
 */
package app.home;

import app.binding.TabItemBinding;
import app.ralleto.ClickDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnodex.store.models.home.Data;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public ViewGroup parent;
    /**
     * getItemCount and onBindViewHolder both read differ.getCurrentList(), so new data has to be
     * submitted through this differ to reach the rows.
     */
    public final AsyncListDiffer<Data> differ = new AsyncListDiffer<>(this, new CategoryDiffCallback());
    public CategoryItemListener listener;

    public interface CategoryItemListener {
        void onItemClick(Data item, ViewGroup parent, int position);
    }

    public CategoryAdapter(Context context) {
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Overwritten each time a view holder is created, so it holds the most recent parent the
        // RecyclerView passed in.
        this.parent = parent;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CategoryViewHolder(TabItemBinding.inflate(inflater, parent));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        Data item = differ.getCurrentList().get(position);
        TabItemBinding binding = holder.binding;
        binding.name.setText(item.getName());
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .into(binding.image);

        binding.root.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so a row
            // moved by a later diff dispatches its current index. NO_POSITION, as for a row being
            // removed, dispatches nothing.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 1).onClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TabItemBinding binding;

        public CategoryViewHolder(TabItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }


}
