package app.orders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnodex.store.ui.order.list.OrderListFragment

// Scrolls the order list when items are inserted into its adapter.
class OrderScrollListener(private val fragment: OrderListFragment) : RecyclerView.AdapterDataObserver() {
    /**
     * Positions count the two header rows. Inserts starting before position 5 (the first three
     * orders) scroll to the top; starts from 5 to 21 leave the scroll alone; from 22 on (a next
     * page), scroll to the first new row.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        val threshold = 22
        val df = 5
        if (positionStart<df){
            val layoutManager = fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(0)
        }else if (positionStart<threshold){
            return
        }else{
            val layoutManager = fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager
            layoutManager.scrollToPosition(positionStart)
        }
    }
}
