package app.dialog;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object s, final Object s2) {
        String s3 = (String) s;
        String s4 = (String) s2;
        return Intrinsics.areEqual(s3, s4);
    }

    @Override
    public final boolean areItemsTheSame(final Object o, final Object o2) {
        String s = (String) o;
        String s2 = (String) o2;
        return Intrinsics.areEqual(s2, s);
    }
}
