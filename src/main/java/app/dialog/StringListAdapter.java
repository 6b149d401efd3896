package app.dialog;

import app.binding.TextItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<String> differ;

    public StringListAdapter() {
        final StringDiffCallback diffCallback = new StringDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        final List<String> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
        return currentList.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final List<String> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "differ.currentList");
        final String str = currentList.get(n);
        itemHolder.itemBinding.text.setText(". " + str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemHolder(
                TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(final TextItemBinding itemBinding) {
            super(itemBinding.root);
            this.itemBinding = itemBinding;
        }

        public final TextItemBinding itemBinding;
    }
}
