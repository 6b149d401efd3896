package app.orders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnodex.store.ui.order.list.OrderListFragment

// Scrolls the order list when items are inserted into its adapter.
class OrderScrollListener(private val fragment: OrderListFragment) : RecyclerView.AdapterDataObserver() {
    /**
     * Inserts starting before position 3 scroll to the top; starts from 3 to 19 leave the scroll
     * alone; from 20 on, scroll two rows past the start, e.g. 40 to 42.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        val threshold = 20
        val df = 3
        if (positionStart<df){
            val layoutManager = fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }else if (positionStart<threshold){
            return
        }else{
            val layoutManager = fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(positionStart+2)
        }
    }
}
