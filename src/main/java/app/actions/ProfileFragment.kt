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
import app.billing.InjectableActivity
import user.storage.AppPreferences
import com.ixnodex.store.BuildConfig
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

class ProfileFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    private var binding: FragmentProfileBinding? = null
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var mainActivity: MainActivity
    private lateinit var pay: PaymentResponse
    private var scroll: NestedScrollView? = null
    private var cnt: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val prefs = AppPreferences(requireContext())
        // The root view is built and its listeners are set only once; later calls reuse the cached
        // scroll view, so the listeners are never added twice.
        if (scroll == null) {
            val inflated = FragmentProfileBinding.inflate(inflater, container, false)
            binding = inflated
            scroll = inflated.root
            profileViewModel =
                ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
            binding?.let { bn ->
            bn.visitWebsite.setOnClickListener { startActivity(Intent(requireContext(), InjectableActivity::class.java).apply { flags = 0x10000000 }) }
            bn.theme.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { startActivity(Intent(requireContext(), InjectableActivity::class.java).apply { flags = 0x10000000 }) } }
            // These three entries do the same thing as payHis, which scrolls to the bottom of the
            // page.
            bn.inviteFriend.setOnClickListener { bn.payHis.performClick() }
            bn.aboutUs.setOnClickListener { bn.payHis.performClick() }
            bn.rule.setOnClickListener { bn.payHis.performClick() }
            bn.payHis.setOnClickListener {
                // The first scroll runs after the pending layout pass. The second runs 200 ms
                // later, so content that grows after that pass still ends up scrolled to the
                // bottom.
                bn.root.post {
                    bn.root.fullScroll(NestedScrollView.FOCUS_DOWN)
                    Handler(Looper.getMainLooper()).postDelayed(
                        { bn.root.fullScroll(NestedScrollView.FOCUS_DOWN) },
                        200
                    )
                }
            }
            bn.changePassword.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { startActivity(Intent(requireContext(), InjectableActivity::class.java).apply { flags = 0x10000000 }) } }
            // Both branches open pay.data.pay_page, so getPay must have filled pay before this is
            // tapped.
            bn.notif.setOnClickListener { if (cnt) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pay.data.pay_page))) else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pay.data.pay_page))) }
            bn.notifOrange.setOnClickListener { if (cnt) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pay.data.pay_page))) else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pay.data.pay_page))) }
            bn.addWallet.setOnClickListener { lifecycleScope.launch(Dispatchers.Main) {
                    val builder =
                        AlertDialog.Builder(requireContext(), R.style.userDialog)
                    val inflater = layoutInflater
                    val custom = inflater.inflate(R.layout.account_delete_sheet, null)
                    builder.setView(custom)
                    val dialog = builder.create()
                    val layout =
                        custom.findViewById<LinearLayoutCompat>(R.id.cancel)
                    layout.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                    // The window background is made transparent after show and again on each
                    // layout while visible, so only the custom layout's own shape is drawn.
                    dialog.window?.decorView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                        if (dialog.isShowing) {
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                    }
            }
            }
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
                dialog.window?.decorView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (dialog.isShowing) {
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                }
            }
            }
            bn.tut.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { startActivity(Intent(requireContext(), InjectableActivity::class.java).apply { flags = 0x10000000 }) } }
            }
        }
        // The root is reused, so its alpha is reset to fully opaque on every call.
        scroll!!.alpha = 1f
        val hostActivity = activity as MainActivity
        binding?.btmTex?.text = "© 2024 Sample Studio. All rights reserved.\n" + "Version 2.0.3\""
        binding?.showPrivacy?.setOnClickListener { startActivity(Intent(requireContext(), InjectableActivity::class.java).apply { flags = 0x10000000 }) }
        var update: UpdateResponse? = null
        profileViewModel.viewModelScope.launch(Dispatchers.IO) {
                profileViewModel.requestUpdate()
            }
        var isLatest = false
        CoroutineScope(Dispatchers.Main).launch { run {
            // The LiveData is created here if the request has not created it yet, so the observer
            // always has something to attach to.
            if (profileViewModel.updateResult == null) profileViewModel.updateResult =
                MutableLiveData()
            profileViewModel.updateResult?.observe(viewLifecycleOwner) { response ->
                if (response != null && response.success) {
                    update = response
                    // A response counts as latest when version2 is 203 or version contains
                    // "2.0.3", the same version that the footer shows.
                    isLatest = response.data.version2 == 203 || response.data.version?.contains("2.0.3") == true
                }
            }
        }
        }
        var btn = false
        CoroutineScope(Dispatchers.Main).launch {
            profileViewModel.viewModelScope.launch(Dispatchers.IO) { profileViewModel.requestSettings() }
            if (profileViewModel.defaultResult == null) profileViewModel.defaultResult = MutableLiveData()
            // btn takes the action of the last "btn_star" entry. It stays false when the call
            // fails or no entry has that name.
            profileViewModel.defaultResult?.observe(viewLifecycleOwner) { response -> if (response != null && response.success) { val data = response.data; data.forEach { if (it.name == "btn_star") { btn = it.action } } } }
        }
        CoroutineScope(Dispatchers.Main).launch {
            hostActivity.getOrderViewModel().loading.observe(viewLifecycleOwner) { response -> if (response != null && response.success) {
                    binding?.number?.text = response.data.mobile
                    binding?.price?.text = formatWithCommas(response.data.wallet) + "ت"
                }; }
        }
        // The lambda reads btn when tapped, so it gets the latest value from the settings
        // observer.
        binding?.rate?.setOnClickListener {lifecycleScope.launch(Dispatchers.IO){socialNetworkFun("workChannel",btn)} }
        binding?.update?.setOnClickListener { run {
            // Tapping does nothing until a successful update response has been stored.
            val response = update ?: return@setOnClickListener
            val builder =
                AlertDialog.Builder(requireContext(), R.style.userDialog)
            val inflater = layoutInflater
            val customView = inflater.inflate(R.layout.update_app, null)
            val versionText = customView.findViewById<TextView>(R.id.update)
            val update_optional = customView.findViewById<TextView>(R.id.update_optional)
            val title = customView.findViewById<TextView>(R.id.title_sheet)
            val text = customView.findViewById<TextView>(R.id.updated_text)
            val become = customView.findViewById<ImageView>(R.id.go)
            val neverUpdate = customView.findViewById<ImageView>(R.id.dont_update)
            val exitImage= customView.findViewById<AppCompatImageView>(R.id.exit)
            val layout = customView.findViewById<LinearLayoutCompat>(R.id.l1)
            builder.setView(customView)
            val dialog = builder.create()
            // When already on the latest version, the dialog shows updated_text2 and hides the
            // title, version line and action images. Only the close image works.
            if (isLatest) {
                text.text =  response.data.updated_text2
                versionText.text =
                    "نسخه شما ( " + BuildConfig.VERSION_NAME + " ) - جدیدترین  ( " + response.data.version + " )"
                update_optional.text = "شما هم اکنون جدیدترین نسخه برنامه  را دارید"
                update_optional.visibility = View.VISIBLE
                versionText.visibility = View.GONE
                title.visibility = View.GONE
                become.visibility = View.GONE
                neverUpdate.visibility = View.GONE
                layout.visibility = View.GONE
                exitImage.setOnClickListener {dialog.dismiss()}
            }
            else {
                text.text =  response.data.updated_text
                versionText.text =
                    "نسخه شما ( " + BuildConfig.VERSION_NAME + " ) - جدیدترین  ( " + response.data.version + " )"
                // Only the outdated case opens the update link.
                become.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.data.link)))
                }
            }
            dialog.show()
            dialog.window?.decorView?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> run {
                if (dialog.isShowing) {
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
                }
            }
        }
        val token = prefs.getToken()
        CoroutineScope(Dispatchers.Main).launch { getPay(token) }
        // getString returns null when the key is absent, and toString turns that into "null". A
        // missing key is therefore treated like any value other than "true" and shows the plain
        // marker.
        if (prefs.sharedPreferences.getString("show", null).toString() == "true") {
            // The task runs first with no delay, then every 1000 ms on the activity's shared
            // timer. It is only started when cnt is still false.
            if (!cnt) mainActivity.refreshTimer.scheduleAtFixedRate(
                RefreshPayIntervalTask(),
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
        // cnt is cleared on resume. The next timer tick sets it again if the end time still lies
        // ahead.
        cnt = false
    }

    // Shows the pending-payment marker while the stored end time lies in the future
    private inner class RefreshPayIntervalTask : TimerTask() {
        override fun run() {
                // If the fragment is detached, this tick is skipped.
                val prefs = AppPreferences(context ?: return)
                val inputDate = prefs.getEnd()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                )
                // The stored end time must match "yyyy-MM-dd HH:mm:ss" in the default locale.
                val endTime: Date = dateFormat.parse(inputDate) ?: return
                val currentTime = Calendar.getInstance().time
                // This is the difference in milliseconds. For example, an end time 90 seconds
                // ahead gives 90000, which keeps the marker shown.
                val different: Long = endTime.time - currentTime.time
                if (different > 0) {
                    cnt = true
                    // isAdded is checked first because requireActivity throws when detached. View
                    // changes are posted to the UI thread because TimerTask runs on the timer's
                    // own thread.
                    if (isAdded){requireActivity().runOnUiThread {
                        binding?.notifOrange?.visibility = View.VISIBLE
                        binding?.notif?.visibility = View.GONE
                    } }
                } else {
                    // Once the end time has passed, the whole shared timer is cancelled, which
                    // stops every task on it and not just this one.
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
        // Selected ticks are drawn fully opaque.
        tick.alpha = 1f
    }

    fun setTickUnselected(tick: AppCompatImageView) {
        tick.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.tick
            )
        )
        // Unselected ticks are dimmed to 20% opacity.
        tick.alpha = 0.2f
    }

    fun setTextColorCompat(textView: TextView, colorResId: Int) {
        // Before API 23, the deprecated Resources.getColor is used because the theme-aware
        // overload is not available.
        val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.getColor(requireContext(), colorResId)
        } else {
            @Suppress("DEPRECATION")
            textView.resources.getColor(colorResId)
        }
        textView.setTextColor(color)
    }

    fun setTextColorDefault(textView: TextView) {
        setTextColorCompat(textView, R.color.balance_color)
    }

    /**
     * Each select method sets all three options, so exactly one is highlighted no matter what was
     * selected before.
     */
    fun selectOptionOne(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionOneText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionTwoText)
        setTickUnselected(bottomSheetBinding.tick2)
        setTextColorDefault(bottomSheetBinding.optionThreeText)
        setTickUnselected(bottomSheetBinding.tick3)
    }

    fun selectOptionTwo(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionTwoText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick2)
        setTextColorDefault(bottomSheetBinding.optionOneText)
        setTickUnselected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionThreeText)
        setTickUnselected(bottomSheetBinding.tick3)
    }

    fun selectOptionThree(bottomSheetBinding: BottomSheetBinding) {
        setTextColorCompat(bottomSheetBinding.optionThreeText, R.color.secondary_color)
        setTickSelected(bottomSheetBinding.tick3)
        setTextColorDefault(bottomSheetBinding.optionOneText)
        setTickUnselected(bottomSheetBinding.tick1)
        setTextColorDefault(bottomSheetBinding.optionTwoText)
        setTickUnselected(bottomSheetBinding.tick2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is cast once here. This throws if the fragment is attached to any activity
        // other than MainActivity.
        mainActivity = activity as MainActivity
    }

}
