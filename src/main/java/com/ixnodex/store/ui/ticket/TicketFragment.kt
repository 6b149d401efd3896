/*
 * Lists the user's tickets and lets a tapped ticket open its messages. The view tree and adapter
 * are built once and cached in _root. Every onCreateView pass sets the click listeners again,
 * fetches again, sets the item handler again and registers a fresh adapter data observer. When the
 * "show" preference is "true", the pass also schedules a TicketPollTask on the activity's
 * refreshTimer. fetchTickets sends the stored token through the activity-scoped TicketViewModel
 * and replaces the tickets observer. onDestroyView cancels the poll task and unregisters the data
 * observer, so the next view lifecycle starts without either.
 */
package com.ixnodex.store.ui.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TicketBinding
import app.click.MultiActionClickListener
import app.click2.ClickDispatcher
import app.clicks.TicketNavigateClickListener
import app.dismiss.ExitDismissListener
import app.navigation.findNavControllerById
import androidx.viewbinding.ViewBindings
import ticket.TicketObserver
import ticket.TicketPollTask
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.ticket.list.Data
import app.adapters.TicketAdapter
import kotlinx.coroutines.launch
import java.lang.NullPointerException

class TicketFragment : Fragment() {
    /**
     * Set only on the first pass and never cleared, so it keeps referring to the cached view tree
     * when the view is recreated.
     */
    var _binding: TicketBinding? = null
    private val binding get() = _binding
    lateinit var _adapter: TicketAdapter
    lateinit var ticketViewModel: TicketViewModel
    /**
     * Stops a second poll task from being scheduled within one view lifecycle; onDestroyView
     * resets it.
     */
    var isPolling = false
    /**
     * Held so that onDestroyView can cancel the task; the timer belongs to the activity and would
     * otherwise keep running it.
     */
    private var pollTask: TicketPollTask? = null
    /**
     * Held so that the observer added in this view lifecycle can be unregistered from the adapter,
     * which outlives the view.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    var _root: FrameLayout? = null
    companion object {
        const val STATE_LOADING = 0
    }
    lateinit var mainActivity: MainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_root == null) {
            val view = inflater.inflate(R.layout.fragment_ticket, container, false)
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            val addTicket = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.add_ticket)
                ?: missingView(R.id.add_ticket)
            val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
                ?: missingView(R.id.error)
            val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
                ?: missingView(R.id.loading)
            val notif = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.notif)
                ?: missingView(R.id.notif)
            val notifOrange = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.notif_orange)
                ?: missingView(R.id.notif_orange)
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                ?: missingView(R.id.recycler)
            val reload = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.reload)
                ?: missingView(R.id.reload)
            val ticketsDescription = ViewBindings.findChildViewById<TextView>(view, R.id.ticketsDescription)
                ?: missingView(R.id.ticketsDescription)
            // The layout root must be a FrameLayout, otherwise this cast throws.
            val root = view as FrameLayout
            _binding = TicketBinding(
                root, addTicket, error, loading, notif, notifOrange, recycler, reload, ticketsDescription
            )
            _root = root
            // Scoped to the activity, so tickets held by the view model survive view recreation
            // and are shared within that activity.
            ticketViewModel = ViewModelProvider(requireActivity())[TicketViewModel::class.java]
            // Created once and kept across views, so the list keeps its items and any handler that
            // was set earlier.
            _adapter = TicketAdapter()

            binding?.recycler?.layoutManager = LinearLayoutManager(requireContext())
            binding?.recycler?.adapter = _adapter
        }

        (activity as MainActivity).apply {
            // Inside run, the names refer to the binding's views; on each pass the listeners
            // replace those set on the same cached views.
            this@TicketFragment.binding?.run {
                addTicket.setOnClickListener(ExitDismissListener(5, this@TicketFragment))
                notif.setOnClickListener(TicketNavigateClickListener(this@TicketFragment, 4))
                notifOrange.setOnClickListener(ClickDispatcher(7, this@TicketFragment))
                reload.setOnClickListener(MultiActionClickListener(this@TicketFragment, 4))
            }
        }

        // Called on every pass, so coming back to this view always loads the list again.
        fetchTickets()

        // show_id and sts go through string templates, so a null value becomes the text "null";
        // navigation uses viewPagerFragment's controller.
        _adapter.previousHolder = (object : TicketAdapter.OnTicketClickListener {
            override fun onItemClick(data: Data) {
                val bundle = Bundle()
                bundle.putString("id", data.id)
                bundle.putString("show", "${data.show_id}")
                bundle.putString("sts", "${data.sts}")
                bundle.putString("subject", data.subject)
                findNavControllerById(R.id.viewPagerFragment, this@TicketFragment)?.navigate(
                        R.id.action_viewPagerFragment_to_messageTicketFragment,
                    bundle,
                    null
                )
            }
        })

        // Polling starts only for the exact string "true"; a missing or different value shows
        // notif and hides notifOrange.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val isShowNewMessageToken = sharedPreferences.getString("show", null)
        if (isShowNewMessageToken == "true") {
            if (!isPolling) {
                val task = TicketPollTask(this)
                // Scheduled with delay 0 and period 1000 on the activity's timer.
                mainActivity.refreshTimer.scheduleAtFixedRate(task, 0, 1000)
                pollTask = task
                isPolling = true
            }
        }else {
            binding?.notifOrange?.visibility = View.GONE
            binding?.notif?.visibility = View.VISIBLE
        }

        // A new observer is made on each pass; it scrolls only for inserts at position 0, so
        // inserting 3 items at 0 jumps to the top and an insert at 5 does nothing.
        val observer = object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Items inserted at the top: jump the list back to its first position
                if (positionStart == STATE_LOADING) {
                    // The layout manager was set to a LinearLayoutManager on the first pass, and
                    // this cast depends on that.
                    val parent = binding?.recycler?.layoutManager as LinearLayoutManager
                    parent.scrollToPositionWithOffset(0, 0)
                }
            }
        }
        _adapter.registerAdapterDataObserver(observer)
        dataObserver = observer
        return _root
    }



    /**
     * Reads the token, shows the loading indicator over a hidden list and then resubscribes; the
     * TicketObserver is left to handle the result.
     */
    fun fetchTickets() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val retrievedValue = sharedPreferences.getString("com.ixnodex.store_token", null)
        val jsonObject = JsonObject()
        // A missing token is sent as the text "null" because of the string template.
        jsonObject.addProperty("token", "$retrievedValue")
        jsonObject.addProperty("package", "com.example.app")

        val viewModel = ticketViewModel
        // viewModelScope runs on the main dispatcher and lives as long as the activity-scoped view
        // model, not this view.
        viewModel.viewModelScope.launch {
            viewModel.fetchTicket(jsonObject)
        }

        binding?.recycler?.visibility = View.GONE
        binding?.loading?.visibility = View.VISIBLE

        // Bound to the view lifecycle, so the observer is dropped when this view is destroyed. A
        // reload replaces the one an earlier fetch added.
        ticketViewModel.tickets.removeObservers(viewLifecycleOwner)
        ticketViewModel.tickets.observe(viewLifecycleOwner, TicketObserver(this))
    }

    /**
     * super runs first here, unlike the ServiceFragment callbacks, which reset state before
     * calling super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the polling flag with the view and cancels the task scheduled on
        // mainActivity.refreshTimer.
        pollTask?.cancel()
        pollTask = null
        // Without this, each recreated view would add one more scroll observer to the long-lived
        // adapter.
        dataObserver?.let { _adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        isPolling = false
    }
}
