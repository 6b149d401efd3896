/*
 * After a 700 ms pause, navigates from the submit screen to the view pager screen with
 * startingFragmentIndex 1, popping the back stack to the view pager destination. run returns null
 * when findNavControllerById finds no controller.
 */
package app.order.submit

import android.os.Bundle

import app.navigation.findNavControllerById

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import com.ixnodex.store.R
import com.ixnodex.store.ui.order.submit.SubmitFragment

import kotlinx.coroutines.delay

class OrderResponseCoroutine(
    private val fragment: SubmitFragment
) {

    object NavOptionsBlock : Function1<NavOptionsBuilder, Unit> {
        override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
            // An empty popUpTo block leaves inclusive false, so the view pager destination itself
            // stays on the stack.
            navOptionsBuilder.popUpTo(R.id.viewPagerFragment) { }
        }
    }

    suspend fun run(): Unit? {
        delay(700L)
        val fragment = fragment
        val bundle = Bundle()
        bundle.putInt("startingFragmentIndex", 1)
        val navController = findNavControllerById(R.id.submitFragment, fragment)
        return navController?.navigate(
            R.id.action_submitFragment_to_viewPagerFragment,
            bundle,
            navOptions(NavOptionsBlock)
        )
    }
}
