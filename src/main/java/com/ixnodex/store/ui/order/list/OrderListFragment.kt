/*
 * Shows the user's orders in a paged list, along with an order count, a notification bell and a
 * day/night toggle. The view tree, binding and adapter are built once and kept in rootView, so
 * later onCreateView calls only redo the bell and night-mode setup. onViewCreated attaches the
 * activity-scoped OrderViewModel, whose count, list and next-page LiveData feed callback classes.
 * Dragging to the end calls fetchOrders or loadOrders depending on currentStatus; each builds a
 * JSON body with the stored token and runs a request function in the model's IO scope. While the
 * "show" preference is "true", a RefreshTimerTask runs every second on the activity's
 * refreshTimer.
 */
package com.ixnodex.store.ui.order.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.OrderListBinding
import app.click.MultiActionClickListener
import app.click2.ClickDispatcher
import androidx.core.content.ContextCompat
import app.dismiss.PrefsUtil
import app.navigation.isNightMode
import app.order.coroutines.requestUserOrdersCount
import app.order.coroutines.requestsOrderList
import app.order.coroutines.requestsOrderListSts
import app.orders.BaseHiltFragment
import app.orders.DayNightClickListener
import app.orders.ObserverAdapter
import app.orders.OrderScrollListener
import app.orders.OrdersCountCallback
import app.orders.OrdersListCallback
import app.orders.OrdersListEmptyCallback
import app.orders.RefreshTimerTask
import app.orders.adapter.OrderAdapter
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.ui.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import user.storage.AppPreferences

class OrderListFragment : BaseHiltFragment() {
    @JvmField var binding: OrderListBinding? = null
    private lateinit var orderViewModel: OrderViewModel
    lateinit var adapter: OrderAdapter
    private var rootView: FrameLayout? = null
    /**
     * When true, onCreateView leaves the timer task as it is instead of rescheduling it.
     * onDestroyView resets it to false.
     */
    @JvmField var isLoading = false
    /**
     * At most one task is scheduled from here, because the previous one is cancelled before a new
     * one is created.
     */
    private var bellTask: RefreshTimerTask? = null
    private var insertScroller: OrderScrollListener? = null
    /**
     * Set when a drag starts and cleared after one load request, so one drag triggers at most one
     * page load.
     */
    private var isScrolling = false
    /**
     * With 200, end-of-list loads go through fetchOrders; any other value is sent as the status
     * filter through loadOrders.
     */
    @JvmField var currentStatus = 200
    private lateinit var mainActivity: MainActivity

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The recycler's layout manager must be a LinearLayoutManager;
            // WrapContentLinearLayoutManager is set in onCreateView.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // Load more once the user has dragged the list to its end
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                // Lists shorter than 20 items never ask for more, and neither does scrolling that
                // no user drag started.
                if (totalItemCount >= 20 && isScrolling) {

                    if (currentStatus == 200) {
                        fetchOrders(false)
                    } else {
                        loadOrders(
                            status = currentStatus, isRefresh = false
                        )
                    }
                    isScrolling = false
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The first view is reused, so inflation, the adapter and the click listeners are set up
        // only once for the life of the fragment.
        if (rootView == null) {
            val layoutView = inflater.inflate(R.layout.fragment_order_list, container, false)
            val error = ViewBindings.findChildViewById<TextView>(layoutView, R.id.error)
                ?: throw missingView(layoutView, R.id.error)
            val loading = ViewBindings.findChildViewById<ProgressBar>(layoutView, R.id.loading)
                ?: throw missingView(layoutView, R.id.loading)
            val nightMode = ViewBindings.findChildViewById<AppCompatImageView>(layoutView, R.id.night_mode)
                ?: throw missingView(layoutView, R.id.night_mode)
            val notif = ViewBindings.findChildViewById<AppCompatImageView>(layoutView, R.id.notif)
                ?: throw missingView(layoutView, R.id.notif)
            val notifOrange = ViewBindings.findChildViewById<AppCompatImageView>(layoutView, R.id.notif_orange)
                ?: throw missingView(layoutView, R.id.notif_orange)
            val recycler = ViewBindings.findChildViewById<RecyclerView>(layoutView, R.id.recycler)
                ?: throw missingView(layoutView, R.id.recycler)
            val layout = layoutView as FrameLayout
            binding = OrderListBinding(layout, error, loading, nightMode, notif, notifOrange, recycler)
            rootView = layout

            adapter = OrderAdapter(requireContext())
            // Must run before the adapter is attached and before onViewCreated assigns its
            // listener.
            adapter.setup()

            mainActivity = activity as MainActivity
            binding?.also { view ->
                view.notif.setOnClickListener(ClickDispatcher(3, this))
                view.notifOrange.setOnClickListener(MultiActionClickListener(this, 2))
                val layoutManager = WrapContentLinearLayoutManager(requireContext())
                val g = view.recycler
                g.layoutManager = layoutManager
                g.adapter = adapter
            }

        }

        // Handle show/hide notifications logic
        val activity = activity as MainActivity
        // Despite its name, this holds AppPreferences, not a View.
        val view = AppPreferences(requireContext())
        // Only the exact string "true" turns the bell task on; a missing or different value
        // cancels the task and shows the plain notif icon in place of notifOrange.
        if (view.prefs.getString("show", null)?.toString() == "true") {
            if (!isLoading) {
                bellTask?.cancel()
                // Any earlier task is cancelled first, so repeated onCreateView calls don't stack
                // tasks. The new one starts at once (delay 0) and repeats every 1000 ms.
                bellTask = RefreshTimerTask(this).also { mainActivity.refreshTimer.scheduleAtFixedRate(it, 0, 1000) }
            }
        } else {
            bellTask?.cancel()
            binding?.notifOrange?.visibility = View.GONE
            binding?.notif?.visibility = View.VISIBLE
        }

        // The sun icon shows while night mode is on and the moon while it is off;
        // DayNightClickListener gets the same preferences.
        if (isNightMode(view)) {
            binding?.nightMode?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.sun))
        } else {
            binding?.nightMode?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.moon
                )
            )

        }
        // Handle night mode click
        binding?.nightMode?.setOnClickListener(
            DayNightClickListener(view, this)
        )

        // Return the rootView instead of creating a new one every time
        return rootView
    }

    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))


    /**
     * The task is cancelled only here, not in onDestroyView, because the kept root view may be
     * shown again.
     */
    override fun onDestroy() {
        bellTask?.cancel()
        bellTask = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the count each time the fragment returns to the foreground.
        refreshOrdersCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the ViewModel
        orderViewModel = ViewModelProvider(requireActivity())[OrderViewModel::class.java]
        // Removed again in onDestroyView, so each new view adds this listener once.
        binding?.recycler?.addOnScrollListener(scrollListener)
        adapter.apply {
            listener = OrderStatusListener(this@OrderListFragment)

            // The same object is later passed to unregisterAdapterDataObserver in onDestroyView.
            insertScroller = OrderScrollListener(this@OrderListFragment).also { setScrollListener(it) }
        }

        binding?.also { bind ->
            orderViewModel.ordersCountLiveData.observe(
                viewLifecycleOwner, ObserverAdapter(
                    OrdersCountCallback(
                        this
                    )
                )
            )

            // All three observers use viewLifecycleOwner, so they stop with the view, and
            // onViewCreated adds new ones for the next view.
            orderViewModel.ordersLiveData.observe(
                viewLifecycleOwner, ObserverAdapter(
                    OrdersListCallback(
                        bind,
                        this@OrderListFragment
                    )
                )
            )

            orderViewModel.moreOrdersLiveData.observe(
                viewLifecycleOwner, ObserverAdapter(
                    OrdersListEmptyCallback(
                        bind,
                        this@OrderListFragment
                    )
                )
            )
        }




        // A model that already has pages loaded keeps its data across views, so the first load
        // runs only while currentPage is 0.
        if (orderViewModel.currentPage == INITIAL_PAGE) {
            refreshOrdersCount()
            fetchOrders(true)
        }
    }

    /**
     * A fun interface, so a lambda taking the clicked position can be passed wherever one is
     * needed.
     */
    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    fun fetchOrders(isRefresh: Boolean) {
        val req = JsonObject()
        // Reads the stored token from preferences; if it is missing, Gson adds the property as
        // JSON null.
        req.addProperty("token", PrefsUtil.getPreferences(requireContext(), StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)?.toString())

        if (isRefresh) {
            // Resetting the page and dropping cachedOrders before the request makes
            // requestsOrderList start from the first page.
            orderViewModel.currentPage = INITIAL_PAGE  // Reset to page 0 for refresh
            Log.e("RRRRRRRRRRR", "RRRRRRRRRRRRRRR")
            orderViewModel.cachedOrders = null

        }
        orderViewModel.viewModelScope.launch(Dispatchers.IO) {
            requestsOrderList(orderViewModel, req)
        }
    }

    /**
     * Shows the progress bar before the request and sends status as a string, for example "3",
     * next to the token.
     */
    fun loadOrders(status: Int, isRefresh: Boolean) {
        binding?.loading?.visibility = View.VISIBLE
        val req = JsonObject()
        req.addProperty("token", PrefsUtil.getPreferences(requireContext(), StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)?.toString())
        req.addProperty("status", status.toString())
        orderViewModel.viewModelScope.launch(Dispatchers.IO) {
            requestsOrderListSts(orderViewModel, req, isRefresh)
        }


    }

    /**
     * Sends only the token; the reply reaches ordersCountLiveData through requestUserOrdersCount.
     */
    fun refreshOrdersCount() {
        val req = JsonObject()
        req.addProperty("token", PrefsUtil.getPreferences(requireContext(), StringBuilder(), "_preferences", 0, "getDefaultSharedPreferences(ctx)").getString("com.ixnodex.store_token", null)?.toString())

        orderViewModel.viewModelScope.launch(Dispatchers.IO) {
            requestUserOrdersCount(orderViewModel, req)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The root, list and adapter are kept for the next view, so this view's listeners leave.
        binding?.recycler?.removeOnScrollListener(scrollListener)
        // The adapter outlives this view, so its data observer is removed here to keep it from
        // acting on a destroyed view.
        insertScroller?.let { adapter.unregisterAdapterDataObserver(it) }
        // Lets the next onCreateView schedule the timer task again.
        isLoading = false
    }
}
