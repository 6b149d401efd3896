/*
 * A vertical LinearLayoutManager that turns off predictive item animations and catches
 * IndexOutOfBoundsException during child layout.
 */
package com.ixnodex.store.ui.order.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
  public WrapContentLinearLayoutManager(Context context) {
    super(context);
  }

  @Override // androidx.recyclerview.widget.LinearLayoutManager
  public final boolean supportsPredictiveItemAnimations() {
    return false;
  }

  @Override // androidx.recyclerview.widget.LinearLayoutManager
  public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // An IndexOutOfBoundsException from the layout pass is printed instead of crashing the app,
    // which leaves that pass unfinished.
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }
}
