/*
 * Shows the message thread of one support ticket, with a reply form under it. onCreateView looks
 * up the layout's views and wraps them in a binding. It then reads id, show, sts and subject from
 * the arguments and hands clicks to listener objects that receive this fragment. loadMessages
 * sends a JSON request through FetchMessages in the activity-scoped TicketViewModel and draws
 * whatever the view model's _messages LiveData later holds. Sending progress and results arrive
 * through sendResponse and addResult, which are observed with the view lifecycle so they stop
 * reaching the fragment once its view is destroyed.
 */
package com.ixnodex.store.ui.ticket.msg_ticket

import app.adapters.MessageAdapter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.ActivityResultCallback
import app.binding.FragmentMessageTicketBinding
import app.clicks.ImagePickClickListener
import app.clicks.NavigateClickListener
import com.google.gson.JsonObject
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.ui.ticket.TicketViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.dismiss.DismissOnClickListener
import app.dismiss.ExitDismissListener
import app.navigation.showToast
import androidx.lifecycle.viewModelScope
import requests.FetchMessages
import androidx.lifecycle.Observer
import app.ticket.SendingObserver
import app.ticket.SendResultObserver
import kotlinx.coroutines.launch

class MessageTicketFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentMessageTicketBinding
    val binding: FragmentMessageTicketBinding
        get() = _binding
    lateinit var _adapter: MessageAdapter
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    @JvmField val activityLauncher = registerForActivityResult(
        StartActivityForResult(), ActivityResultCallback(1, this)::onActivityResult
    )
    var selectedImageUri: Uri? = null
    lateinit var mainActivity: MainActivity
    lateinit var ticketViewModel: TicketViewModel
    /**
     * Stays empty until onCreateView reads the arguments, and loadMessages sends it as "id".
     */
    var ticketId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(ARG_PARAM1)
            val param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_message_ticket, container, false)

        // Fails with the resource name of the first view missing from the layout
        fun <T : View> findRequired(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val back: AppCompatImageView = findRequired(R.id.back)
        val clearSelectedImage: AppCompatImageView = findRequired(R.id.clearSelectedImage)
        val cvAddTicket: CardView = findRequired(R.id.cvAddTicket)
        val etMessage: AppCompatEditText = findRequired(R.id.etMessage)
        val ibAttachment: AppCompatImageButton = findRequired(R.id.ibAttachment)
        val llSelectedImage: LinearLayoutCompat = findRequired(R.id.llSelectedImage)
        val llSubject: LinearLayoutCompat = findRequired(R.id.llSubject)
        val loading: ProgressBar = findRequired(R.id.loading)
        val msg: ConstraintLayout = findRequired(R.id.msg)
        val constraintLayout: ConstraintLayout = findRequired(R.id.pasokh)
        val recyclerMsg: RecyclerView = findRequired(R.id.recycler_msg)
        val reload: AppCompatImageView = findRequired(R.id.reload)
        val selectedImageThumbnail: AppCompatImageView = findRequired(R.id.selectedImageThumbnail)
        val subject: TextView = findRequired(R.id.subject)
        val ticket: TextView = findRequired(R.id.ticket)
        val ticketNo: TextView = findRequired(R.id.ticketNo)
        val topBar: RelativeLayout = findRequired(R.id.topBar)
        _binding = FragmentMessageTicketBinding(
            view as ConstraintLayout,
            back,
            clearSelectedImage,
            cvAddTicket,
            etMessage,
            ibAttachment,
            llSelectedImage,
            loading,
            constraintLayout,
            recyclerMsg,
            reload,
            selectedImageThumbnail,
            subject,
            ticketNo
        )

        val root: View = binding.root
        // Scoped to the activity, so this is the same instance other fragments of MainActivity
        // get, and it outlives this fragment's view.
        ticketViewModel = ViewModelProvider(requireActivity())[TicketViewModel::class.java]
        mainActivity = activity as MainActivity
        // A missing "id" argument becomes the text "null", because toString on a null String?
        // returns "null".
        ticketId = arguments?.getString("id").toString();
        val sender =
            arguments?.getString("show");
        val status = arguments?.getString("sts");
        val sub =
            arguments?.getString("subject");
        _adapter = MessageAdapter(mainActivity)
        binding.recyclerMsg.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMsg.adapter = _adapter

        // Runs after ticketId, the binding and the adapter are set, since loadMessages reads all
        // three.
        loadMessages()
        // A "show" of "42" displays "#42", while a missing one displays "#null".
        val text = "#$sender"
        binding.ticketNo.text = text
        binding.subject.text = sub


        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.reload.setOnClickListener {
            loadMessages()
        }

        // Status 2 hides the reply area
        if (status != null && status.toInt() == 2) {
            // Reached for "2" or "02". A missing sts keeps the area visible, and a non-numeric one
            // makes toInt throw before either branch runs.
            binding.pasokh.visibility = View.GONE
        } else {
            binding.pasokh.visibility = View.VISIBLE
        }

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with a new view.
        ticketViewModel.sendResponse.observe(viewLifecycleOwner, SendingObserver(this))
        ticketViewModel.addResult.observe(viewLifecycleOwner, SendResultObserver(this))
        binding.cvAddTicket.setOnClickListener(DismissOnClickListener(2, this))
        // A view holds one click listener, so this replaces the back lambda set earlier.
        binding.back.setOnClickListener(NavigateClickListener(this, 4))

        // On API 30 and up the check is all-files access. Below that it is MainActivity's flag. In
        // both cases only READ_EXTERNAL_STORAGE is requested.
        if (if (Build.VERSION.SDK_INT >= 30) !Environment.isExternalStorageManager() else !mainActivity.storagePermissionGranted) {
            mainActivity.requestPermission("android.permission.READ_EXTERNAL_STORAGE")
        }

        binding.ibAttachment.setOnClickListener(ImagePickClickListener(this, 4))
        binding.clearSelectedImage.setOnClickListener(ExitDismissListener(6, this))

        // The view was inflated with attachToRoot false and has no parent, so rootView returns
        // root itself.
        return root.rootView
    }

    fun loadMessages() {
        // Request body for FetchMessages, rebuilt on every load so the current token and ticketId
        // are used.
        val hashMapOf = JsonObject()
        hashMapOf.addProperty(
            "token",
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                "com.ixnodex.store_token", null
            )
                .toString()
        )
        hashMapOf.addProperty("package", "com.ixnodex.store")
        hashMapOf.addProperty("id", ticketId)
        // The coroutine runs in the view model's scope, so it keeps running if this view is
        // destroyed and is cancelled only when the view model is cleared.
        ticketViewModel.viewModelScope.launch(
            block =
            FetchMessages(ticketViewModel, hashMapOf, null)
        )
        // Shown before the observer is attached, and both observer branches hide it again.
        binding.loading.visibility = View.VISIBLE
        // One observer at a time: a reload replaces the one an earlier load added.
        ticketViewModel._messages.removeObservers(viewLifecycleOwner)
        // If _messages already holds a result from an earlier load, LiveData hands it to this new
        // observer as soon as it is active, which can happen before the new fetch finishes.
        ticketViewModel._messages.observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it.success) {
                    binding.loading.visibility = View.GONE
                    // Added on every successful result, before the new list is submitted, so it
                    // sees the layout pass that follows.
                    binding.recyclerMsg.viewTreeObserver.addOnGlobalLayoutListener(LayoutOnceListener(this))
                    _adapter.differ.submitList(it.data)
                } else {
                    binding.loading.visibility = View.GONE
                    // The failure text comes from the result itself, and the current list stays on
                    // screen.
                    showToast(requireContext(), it.message)
                }
            })
    }

    companion object {
        @JvmStatic
        private val ARG_PARAM1 = "param1"

        @JvmStatic
        private val ARG_PARAM2 = "param2"
    }
}
