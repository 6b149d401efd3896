package app.help;

import androidx.recyclerview.widget.DiffUtil;

import com.ixnodex.store.models.help.Data;

import kotlin.jvm.internal.Intrinsics;

public final class HelpDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Data oldData = (Data) oldItem;
        Data newData = (Data) newItem;
        return Intrinsics.areEqual(newData, oldData);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Data oldData = (Data) oldItem;
        Data newData = (Data) newItem;
        return Intrinsics.areEqual(oldData, newData);
    }

}
