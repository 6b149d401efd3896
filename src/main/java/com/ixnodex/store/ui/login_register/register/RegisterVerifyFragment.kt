/*
 * Shows the registration OTP step: the phone number, a code input and a 60-second countdown before
 * a code can be sent again. It shares the activity-scoped view model and
 * LoginActivity.countdownSeconds with the password-recovery screen. startCountdown either resumes
 * from the stored seconds or requests a new code for the full minute. The timer itself lives in
 * startTimer: pause cancels it and resume restarts it from remainingMillis without calling
 * startCountdown, so resuming never sends another request.
 */
package com.ixnodex.store.ui.login_register.register

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.click.NavigationClickListener
import app.clicks.ActionClickListener
import app.clicks.ServiceNavigateClickListener
import com.google.gson.JsonObject
import com.ixnodex.store.R
import com.ixnodex.store.ui.login_register.LoginActivity
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel
import app.binding.RegisterVerifyBinding
import app.dismiss.ClickHandler
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.launch
import observers.SendOtpHandler
import observers.VerifyOtpHandler
import app.rating.ClickActionListener

class RegisterVerifyFragment : Fragment() {
    private lateinit var _binding: RegisterVerifyBinding

    lateinit var loginViewModel: LoginViewModel
    var countDownTimer: CountDownTimer? = null
    lateinit var loginActivity: LoginActivity
    @JvmField var phoneNumber = ""
    @JvmField var savedPhone = ""

    private val totalDurationMillis: Long = 60000
    private var remainingMillis = totalDurationMillis
    /**
     * Set on every pause, even after the timer finished; onResume clears it and checks
     * remainingMillis before restarting.
     */
    private var timerPaused = false

    val binding: RegisterVerifyBinding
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
        val inflatedView = inflater.inflate(R.layout.fragment_register_verify, container, false)

        // Looks up a required child view and fails like a generated view binding when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflatedView, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(id))

        val back = findRequiredView<AppCompatImageView>(R.id.back)
        val btnLogin = findRequiredView<AppCompatButton>(R.id.btn_login)
        // These four views are looked up only so inflation fails when the layout lacks them; the
        // binding does not receive them.
        findRequiredView<AppCompatEditText>(R.id.n1)
        findRequiredView<AppCompatEditText>(R.id.n2)
        findRequiredView<AppCompatEditText>(R.id.n3)
        findRequiredView<AppCompatEditText>(R.id.n4)
        val otpCodeGuidance = findRequiredView<LinearLayoutCompat>(R.id.otpCodeGuidance)
        val otpView = findRequiredView<OtpTextView>(R.id.otp_view)
        val prg = findRequiredView<ProgressBar>(R.id.prg)
        val privacyPolicy = findRequiredView<TextView>(R.id.privacy_policy)
        val privacyPolicy2 = findRequiredView<TextView>(R.id.privacy_policy_2)
        val sendAgain = findRequiredView<TextView>(R.id.sendAgain)
        val showPhone = findRequiredView<TextView>(R.id.show_phone)
        val timerText = findRequiredView<TextView>(R.id.timerText)
        _binding = RegisterVerifyBinding(
            inflatedView as FrameLayout, back, btnLogin, otpCodeGuidance, otpView, prg,
            privacyPolicy, privacyPolicy2, sendAgain, showPhone, timerText
        )
        val view = binding.root

        // Activity scope gives the same view model, with its LiveData and coroutine scope, to
        // every fragment of LoginActivity.
        loginViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        loginActivity = activity as LoginActivity
        binding.back.setOnClickListener(NavigationClickListener(this, 2))
        // The argument is what is shown and sent. If it is absent, toString turns the null into
        // the text "null".
        savedPhone = arguments?.getString("phone").toString()
        loginActivity.sharedPhone?.let { phoneNumber = it }
        startCountdown()
        binding.showPhone.text = savedPhone
        binding.btnLogin.setOnClickListener(ClickHandler(1, this))
        binding.privacyPolicy.setOnClickListener(ServiceNavigateClickListener(this, 1))
        binding.privacyPolicy2.setOnClickListener(ClickActionListener(this, 2))
        binding.sendAgain.setOnClickListener(ActionClickListener(this, 1))

        return view.rootView
    }

    companion object {
        private const val param1 = "param1"
        private const val param2 = "param2"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps ticks from touching a destroyed view; a new view calls startCountdown
        // again, which reads the shared seconds.
        countDownTimer?.cancel()
        timerPaused = false
    }

    override fun onPause() {
        super.onPause()
        // The timer is restarted on resume from remainingMillis. countdownSeconds holds the last tick's value.
        countDownTimer?.cancel()
        timerPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (timerPaused) {
            timerPaused = false
            // onFinish sets remainingMillis to 0, so a finished countdown stays finished.
            // Otherwise the timer continues at millisecond precision from the last tick, e.g.
            // 37420 ms.
            if (remainingMillis > 0) startTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added once per view and remain until the view is destroyed. Each
        // receives the latest value already set.
        loginViewModel.sendOtpResult.observe(viewLifecycleOwner,
            Observer { SendOtpHandler(this).invoke(it) })
        loginViewModel.verifyOtpResult.observe(viewLifecycleOwner,
            Observer { VerifyOtpHandler(this).invoke(it) })
    }




    fun startCountdown() {
        // Example: 42 stored seconds set remainingMillis to 42000 with no request. A stored 0, as
        // on a first visit, or 1 calls requestOtp and starts from 60000.
        if (loginActivity.countdownSeconds in 2..59) {
            remainingMillis = (loginActivity.countdownSeconds * 1000).toLong()
        } else {
            // Send-again is disabled and the progress bar shown while the request runs; the body
            // holds the argument's number and a fixed package name.
            binding.sendAgain.isEnabled = false
            val jsonObject = JsonObject()
            binding.prg.visibility = View.VISIBLE
            jsonObject.addProperty("mobile", savedPhone)
            val packageName ="com.ixnodex.store"
            jsonObject.addProperty("package", packageName)
            val viewModel = loginViewModel
            // otpLoading is set to false first; launch returns at once, so the countdown starts
            // without waiting for the request.
            viewModel.otpLoading.value = false
            viewModel.coroutineScope.launch { viewModel.requestOtp(jsonObject) }
            remainingMillis = totalDurationMillis
        }
        binding.otpCodeGuidance.visibility = View.VISIBLE
        binding.sendAgain.visibility = View.GONE
        // Both the resumed and the fresh path end here, with the guidance shown and send-again
        // hidden until the timer finishes.
        startTimer()
    }

    private fun startTimer() {
        // remainingMillis must be set before this, since the timer reads its length once at
        // construction.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                binding.timerText.text =
                    (millisUntilFinished / 1000).toString()
                // Whole seconds are floored: 42999 ms gives 42, so the next startCountdown in
                // either fragment resumes up to a second short.
                loginActivity.countdownSeconds = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                remainingMillis = 0
                // Send-again becomes visible only here, once the whole countdown has run.
                binding.sendAgain.visibility = View.VISIBLE
                binding.otpCodeGuidance.visibility = View.GONE


            }
        }.start()
    }
}
