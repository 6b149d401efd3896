/*
 * Drives the profile screen: it builds its view once, wires each row to a click handler, and fills
 * the screen from view models shared with the host activity. onCreateView starts the update,
 * settings, account and payment requests and observes their LiveData against the view lifecycle.
 * Update and star-button state pass between observers and click listeners through Ref holders. A
 * timer task on the activity's refreshTimer swaps the notification icon while a stored payment end
 * time is still ahead. onCreate must run first, because later steps rely on mainActivity.
 */
package app.actions

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FragmentProfileBinding
import app.binding.BottomSheetBinding
import app.navigation.formatWithCommas
import app.clicks.ImagePickClickListener
import user.storage.AppPreferences
import app.click.ViewClickListener
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.payment.PaymentResponse
import com.ixnodex.store.models.update.UpdateResponse
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import com.ixnodex.store.ui.login_register.LoginActivity

class ProfileFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set once in onCreateView and read through safe calls everywhere else.
     */
    @JvmField var binding: FragmentProfileBinding? = null
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var mainActivity: MainActivity
    @JvmField var paymentResponse: PaymentResponse? = null
    /**
     * Root of the inflated layout; while it is non-null, later onCreateView calls reuse it instead
     * of inflating again.
     */
    private var scroll: NestedScrollView? = null
    /**
     * Set true by RefreshPayIntervalTask when the end time is still ahead, and reset to false in
     * onResume.
     */
    private var cnt: Boolean = false
    @JvmField var tickerScheduled = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val prefs = AppPreferences(requireContext())
        // Only the first call inflates, binds the activity-scoped ProfileViewModel and attaches
        // the row listeners, so they are not attached twice when the view is reused.
        if (scroll == null) {
            val inflated = FragmentProfileBinding.inflate(inflater, container, false)
            binding = inflated
            scroll = inflated.root
            profileViewModel =
                ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
            binding?.let { bn ->
            bn.visitWebsite.setOnClickListener(ImagePickClickListener(this, 3))
            bn.theme.setOnClickListener(ViewClickListener(this, 4))
            bn.inviteFriend.setOnClickListener(app.orders.adapter.ClickHandler(bn, 1, this))
            bn.aboutUs.setOnClickListener(app.orders.adapter.MultiClickHandler(bn, 1, this))
            bn.rule.setOnClickListener(app.click2.ClickDispatcher(5, this))
            bn.payHis.setOnClickListener(app.dismiss.ClickHandler(4, this))
            bn.changePassword.setOnClickListener(app.clicks.ServiceNavigateClickListener(this, 3))
            bn.notif.setOnClickListener(app.clicks.ActionClickListener(this, 3))
            bn.notifOrange.setOnClickListener(app.rating.ClickActionListener(this, 4))
            bn.addWallet.setOnClickListener(ClickDispatcher(this, 0, prefs))
            // Logout opens a custom dialog on the main thread; cancel only dismisses it, while
            // exit runs exitFun on the IO dispatcher and dismisses at once without waiting for it.
            bn.logout.setOnClickListener { lifecycleScope.launch(Dispatchers.Main){     val builder =
                AlertDialog.Builder(requireContext(), R.style.userDialog)
                val inflater = layoutInflater
                val custom = inflater.inflate(R.layout.exit, null)
                builder.setView(custom)
                val dialog = builder.create()
                val layout =
                    custom.findViewById<LinearLayoutCompat>(R.id.cancel_exit)
                val exit =
                    custom.findViewById<LinearLayoutCompat>(R.id.exit)
                layout.setOnClickListener { dialog.dismiss() }
                exit.setOnClickListener { lifecycleScope.launch(Dispatchers.IO){exitFun()};dialog.dismiss() }
                dialog.show()
                // The transparent background is reapplied on every layout pass while the dialog is
                // showing, so the window stays transparent behind the custom layout.
                dialog.window?.decorView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (dialog.isShowing) {
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                }
            }
            }
            bn.tut.setOnClickListener(app.clicks.TicketNavigateClickListener(this, 3))
            }
        }
        // Alpha is forced back to full on every call, including when the cached view is returned.
        scroll!!.alpha = 1f
        val hostActivity = activity as MainActivity
        binding?.btmTex?.text = "© 2024 Sample Studio. All rights reserved.\n" + "Version 2.0.3\""
        binding?.showPrivacy?.setOnClickListener(SwitchClickListener(binding, 0, this))
        // These holders go to both UpdateObserver and UpdateClickListener, so the observer and the
        // click handler work on the same update and show objects.
        val update = Ref.ObjectRef<UpdateResponse>()
        val show = Ref.BooleanRef()
        // Runs in the activity-scoped ViewModel's scope on IO, so the request is not tied to this
        // fragment's view.
        profileViewModel.viewModelScope.launch(Dispatchers.IO) {
                profileViewModel.requestUpdate()
            }
        CoroutineScope(Dispatchers.Main).launch { run {
            // updateResult is created when null, so there is always a LiveData to observe;
            // observing with viewLifecycleOwner drops the observer when the view is destroyed.
            if (profileViewModel.updateResult == null) profileViewModel.updateResult =
                MutableLiveData()
            profileViewModel.updateResult?.observe(viewLifecycleOwner, UpdateObserver(this@ProfileFragment, show, update))
        }
        }
        val btn = Ref.BooleanRef()
        CoroutineScope(Dispatchers.Main).launch {
            profileViewModel.viewModelScope.launch(Dispatchers.IO) { profileViewModel.requestSettings() }
            if (profileViewModel.settingResult == null) profileViewModel.settingResult = MutableLiveData()
            // btn takes the action of the setting named "btn_star"; with several such entries the
            // last one wins, and with none or a failed response it keeps its default of false.
            profileViewModel.settingResult?.observe(viewLifecycleOwner) { response -> if (response != null && response.success) { val data = response.data; data.forEach { if (it.name == "btn_star") { btn.element = it.action } } } }
        }
        CoroutineScope(Dispatchers.Main).launch {
            // A successful account check fills the phone number and the comma-formatted wallet
            // balance with a trailing suffix character; failed responses leave the old text.
            hostActivity.orderViewModel.checkResponse.observe(viewLifecycleOwner) { response -> if (response != null && response.success) {
                    binding?.number?.text = response.data.mobile
                    binding?.price?.text = formatWithCommas(response.data.wallet) + "ت"
                }; }
        }
        // The listener reads btn when clicked, so it sees whatever the settings observer has
        // stored by then.
        binding?.rate?.setOnClickListener(StarButtonClickListener(this, btn))
        binding?.update?.setOnClickListener(UpdateClickListener(this, show, update))
        val token = prefs.getToken()
        CoroutineScope(Dispatchers.Main).launch { getPaymentMethodRequest(token) }
        // getString returns null when the key is absent, and ?.toString() keeps it null. A missing
        // key is therefore treated like any value other than "true" and shows the plain marker.
        if (prefs.prefs.getString("show", null)?.toString() == "true") {
            // The task runs first with no delay, then every 1000 ms on the activity's shared
            // timer. It is only started when tickerScheduled is still false.
            if (!tickerScheduled) mainActivity.refreshTimer.scheduleAtFixedRate(
                ProfileTimerTask(this),
                0,
                1000
            )
        } else {
            binding?.notifOrange?.visibility = View.GONE
            binding?.notif?.visibility = View.VISIBLE
        }
        return scroll
    }

    override fun onResume() {
        super.onResume()
        // Clearing cnt here means it only reads true again once the timer task finds a pending end
        // time after resume.
        cnt = false
    }

    // Shows the pending-payment marker while the stored end time lies in the future
    private inner class RefreshPayIntervalTask : TimerTask() {
        override fun run() {
                // Returns quietly when the fragment is detached, when no End value is stored, or
                // when parse yields null; a string that does not match the pattern makes parse
                // throw ParseException instead.
                val prefs = AppPreferences(context ?: return)
                val inputDate = prefs.prefs.getString("End", null) ?: return
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                )
                val endTime: Date = dateFormat.parse(inputDate) ?: return
                val currentTime = Calendar.getInstance().time
                // For example, an end time 90000 ms after now gives a difference of 90000 and
                // shows the orange marker; zero or a negative value takes the else branch.
                val different: Long = endTime.time - currentTime.time
                if (different > 0) {
                    cnt = true
                    // View changes are posted to the UI thread because TimerTask.run executes on
                    // the timer's own thread; isAdded guards requireActivity, which throws when
                    // the fragment is detached.
                    if (isAdded){requireActivity().runOnUiThread {
                        binding?.notifOrange?.visibility = View.VISIBLE
                        binding?.notif?.visibility = View.GONE
                    } }
                } else {
                    // Cancelling stops every task on the shared refreshTimer, and a cancelled
                    // Timer throws IllegalStateException on any later schedule call.
                    mainActivity.refreshTimer.cancel()
                }
            }
        }

    fun setTickSelected(tick: AppCompatImageView) {
        tick.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.tick_selected
            )
        )
        // Selected ticks draw at full opacity and unselected ones at 0.2, so the chosen option
        // stands out.
        tick.alpha = 1f
    }

    fun setTickUnselected(tick: AppCompatImageView) {
        tick.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.tick
            )
        )
        tick.alpha = 0.2f
    }

    fun setTextColorCompat(textView: TextView, colorResId: Int) {
        // From API 23 the color is resolved through ContextCompat with the context's theme; older
        // versions fall back to the deprecated Resources.getColor.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getColor(requireContext(), colorResId)
        } else {
            @Suppress("DEPRECATION")
            textView.resources.getColor(colorResId)
        }
        textView.setTextColor(color)
    }

    fun setTextColorDefault(textView: TextView) {
        // balance_color is the neutral color that each unselected option returns to.
        setTextColorCompat(textView, R.color.balance_color)
    }

    /**
     * Highlights option one and resets two and three; the three selectOption methods each leave
     * exactly one option highlighted.
     */
    fun selectOptionOne(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionOneText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionTwoText)
        setTickUnselected(bottomSheetBinding.tick2)
        setTextColorDefault(bottomSheetBinding.optionThreeText)
        setTickUnselected(bottomSheetBinding.tick3)
    }

    /**
     * Same pattern with option two highlighted.
     */
    fun selectOptionTwo(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionTwoText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick2)
        setTextColorDefault(bottomSheetBinding.optionOneText)
        setTickUnselected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionThreeText)
        setTickUnselected(bottomSheetBinding.tick3)
    }

    /**
     * Same pattern with option three highlighted.
     */
    fun selectOptionThree(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionThreeText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick3)
        setTextColorDefault(bottomSheetBinding.optionOneText)
        setTickUnselected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionTwoText)
        setTickUnselected(bottomSheetBinding.tick2)
    }

    // Loads the wallet packages into paymentResponse (GetPaymentCoroutine observes on the main thread)
    fun getPaymentMethodRequest(token: String) {
        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed;
        // invokeSuspend is called directly with this fragment and the token.
        lifecycleScope.launch { GetPaymentCoroutine(this@ProfileFragment, token, null).invokeSuspend(Unit) }
    }

    // Signs out: the stored token and the Room user are cleared, then the login screen replaces this one
    suspend fun exitFun() {
        // The removal is written asynchronously by apply.
        AppPreferences(mainActivity).prefs.edit().remove("com.ixnodex.store_token").apply()
        // This runs on the IO dispatcher chosen by the logout dialog, which keeps the database
        // delete off the main thread.
        mainActivity.orderViewModel.repository.dao.deleteAllUsers()
        // The activity start and finish must happen on the main thread; finishing MainActivity
        // keeps Back from returning to the signed-out screen.
        withContext(Dispatchers.Main) { startActivity(Intent(mainActivity, LoginActivity::class.java)); mainActivity.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreateView, which depends on it for the refresh timer, and before exitFun
        // uses it; the cast throws ClassCastException if the host is not MainActivity.
        mainActivity = activity as MainActivity
    }

}
