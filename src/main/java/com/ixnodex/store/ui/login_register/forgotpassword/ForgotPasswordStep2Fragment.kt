/*
 * Shows the second password-recovery step: the phone number, an OTP input and a 60-second
 * countdown before a code can be requested again. The activity-scoped view model carries the OTP
 * request and its LiveData results. LoginActivity.countdownSeconds receives the remaining seconds
 * on every tick. startCountdown either resumes from that shared value or requests a new code and
 * runs the full minute. onPause and onResume cancel and rerun it, so the shared seconds decide
 * whether resuming sends a fresh request.
 */
package com.ixnodex.store.ui.login_register.forgotpassword

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.click.MultiActionClickListener
import app.click.ShareDialogClickListener
import app.click.ViewClickListener
import app.clicks.FragmentClickListener
import app.clicks.OtpRequestHandler
import app.clicks.OtpVerifyHandler
import app.clicks.TicketNavigateClickListener
import com.google.gson.JsonObject
import com.ixnodex.store.R
import com.ixnodex.store.ui.login_register.LoginActivity
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import app.binding.ForgotPasswordStep2Binding
import app.click2.ClickDispatcher
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.launch

class ForgotPasswordStep2Fragment : Fragment() {
    private lateinit var _binding: ForgotPasswordStep2Binding

    lateinit var loginViewModel: LoginViewModel
    var countDownTimer: CountDownTimer? = null
    lateinit var loginActivity: LoginActivity
    @JvmField var phoneNumber = ""
    @JvmField var savedPhone = ""
    /**
     * Set only when onPause cancelled a running timer; onResume uses it to restart once.
     */
    private var timerPaused = false

    private val totalDurationMillis: Long = 60000
    private var remainingMillis = totalDurationMillis

    val binding: ForgotPasswordStep2Binding
        get() = _binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(param1)
            it.getString(param2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val inflatedView = inflater.inflate(R.layout.fragment_forgot_password_step2, container, false)

        // Looks up a required child view and fails like a generated view binding when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflatedView, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(id))

        val back = findRequiredView<AppCompatImageView>(R.id.back)
        val btnLogin = findRequiredView<AppCompatButton>(R.id.btn_login)
        val otpCodeGuidance = findRequiredView<LinearLayoutCompat>(R.id.otpCodeGuidance)
        val otpView = findRequiredView<OtpTextView>(R.id.otp_view)
        val prg = findRequiredView<ProgressBar>(R.id.prg)
        val privacyPolicy = findRequiredView<TextView>(R.id.privacy_policy)
        val privacyPolicy2 = findRequiredView<TextView>(R.id.privacy_policy_2)
        val sendAgain = findRequiredView<TextView>(R.id.sendAgain)
        val showPhone = findRequiredView<TextView>(R.id.show_phone)
        val timerText = findRequiredView<TextView>(R.id.timerText)
        _binding = ForgotPasswordStep2Binding(
            inflatedView as FrameLayout, back, btnLogin, otpCodeGuidance, otpView, prg,
            privacyPolicy, privacyPolicy2, sendAgain, showPhone, timerText
        )
        val view = binding.root

        // Scoped to the activity, so this fragment and the others hosted by LoginActivity see the
        // same instance and its LiveData.
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        // The cast throws if the fragment is hosted by any other activity.
        loginActivity = activity as LoginActivity
        binding.back.setOnClickListener(TicketNavigateClickListener(this, 0))
        // When the argument is absent, toString on the null result stores the text "null". This
        // value is both shown and sent in the OTP request.
        phoneNumber = arguments?.getString("phone").toString()
        loginActivity.sharedPhone?.let { savedPhone = it }
        startCountdown()
        binding.showPhone.text = phoneNumber
        binding.btnLogin.setOnClickListener(ClickDispatcher(1, this))
        binding.privacyPolicy.setOnClickListener(MultiActionClickListener(this, 1))
        binding.privacyPolicy2.setOnClickListener(ShareDialogClickListener(this, 1))
        binding.sendAgain.setOnClickListener(ViewClickListener(this, 1))
        binding.back.setOnClickListener(FragmentClickListener(0, this))
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onCreateView.
        loginViewModel.resendOtpResult.observe(viewLifecycleOwner,
            Observer { OtpRequestHandler(this).invoke(it) })
        loginViewModel.verifyOtpStatus.observe(viewLifecycleOwner,
            Observer { OtpVerifyHandler(this).invoke(it) })

        return view.rootView
    }

    companion object {
        private const val param1 = "param1"
        private const val param2 = "param2"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing into a view that no longer exists; remainingMillis and the
        // shared seconds keep their last values.
        countDownTimer?.cancel()
        timerPaused = false
    }

    override fun onPause() {
        super.onPause()
        // A running timer is restarted on resume. countdownSeconds keeps the last tick's value until
        // startCountdown runs again.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            timerPaused = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (timerPaused) {
            timerPaused = false
            startCountdown()
        }
    }


    fun startCountdown() {
        // Example: leaving with 42 seconds shown stores 42, so coming back sets remainingMillis to
        // 42000 and no new code is requested. A stored 0, as on a first visit, or 1 sends a new
        // request and restarts at 60 s.
        if (loginActivity.countdownSeconds in 2..59) {
            remainingMillis = (loginActivity.countdownSeconds * 1000).toLong()
        } else {
            // Send-again is disabled and the progress bar shown while the request runs; the
            // request body carries the mobile number and a fixed package name.
            binding.sendAgain.isEnabled = false
            val jsonObject = JsonObject()
            binding.prg.visibility = View.VISIBLE
            jsonObject.addProperty("mobile", phoneNumber)
            val packageName ="com.ixnodex.store"
            jsonObject.addProperty("package", packageName)
            val viewModel = loginViewModel
            // otpLoading is reset to false first; launch returns at once, so the countdown starts
            // without waiting for the request.
            viewModel.otpLoading.value = false
            viewModel.coroutineScope.launch { viewModel.requestPasswordOtp(jsonObject) }
            remainingMillis = totalDurationMillis
        }
        binding.otpCodeGuidance.visibility = View.VISIBLE
        binding.sendAgain.visibility = View.GONE
        // Ticks come once a second, and each records the time left both here and in the activity
        // so either fragment can resume from it.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // Integer division floors: 42999 ms left shows and stores 42.
                binding.timerText.text =
                    (millisUntilFinished / 1000).toString()
                loginActivity.countdownSeconds = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Clearing the reference means a later onPause does not set timerPaused, so
                // resuming after the countdown ended does not restart it.
                countDownTimer = null
                binding.sendAgain.visibility = View.VISIBLE
                binding.otpCodeGuidance.visibility = View.GONE


            }
        }.start()
    }
}
