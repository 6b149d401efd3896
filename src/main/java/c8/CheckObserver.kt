package c8

import android.content.Intent
import app.navigation.findNavControllerById
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.models.check.CheckResponse
import com.ixnodex.store.ui.splash.SplashFragment

/** Routes by the token check: a valid token opens MainActivity, an invalid one the login screen. */
class CheckObserver(private val fragment: SplashFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as CheckResponse
        if (response.success) {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            findNavControllerById(R.id.splashFragment, fragment)?.navigate(R.id.action_splashFragment_to_loginFragment)
        }
    }
}
