/*
 * Runs one of several screen actions on a click, chosen by an integer code and applied to a stored
 * target. Each branch casts that target to the type its code expects. The code and target are
 * fixed at construction, so a mismatched pair fails with a ClassCastException only when the view
 * is clicked. The theme branch inflates a sheet and checks that every required child exists. It
 * then wraps the children in a binding, marks the saved mode and gives each option its own
 * listener sharing one dialog. Codes outside zero to four navigate up from a payment history
 * screen.
 */
package app.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.actions.DayModeClickListener
import app.actions.NightModeClickListener
import app.actions.ProfileFragment
import app.actions.ThemeOptionClickListener
import app.binding.BottomSheetBinding
import app.dialog.InviteFriendDialog
import app.dialog.PrivacyPolicyDialog
import app.navigation.findNavControllerById
import app.navigation.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnodex.store.R
import com.ixnodex.store.ui.login_register.forgotpassword.ForgotPasswordStep2Fragment
import com.ixnodex.store.ui.login_register.register.RegisterFragment
import com.ixnodex.store.ui.profile.payhis.PaymentHistoryFragment
import user.storage.AppPreferences

/**
 * Shared click listener; [actionId] selects the action run on [target].
 */
class ViewClickListener(
    val target: View.OnCreateContextMenuListener, val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view v is not read; the outcome depends only on actionId and the target captured
     * at construction.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // findNavControllerById can return null, in which case the safe call skips navigation
            // without an error.
            0 -> {
                // Open the notifications screen from the view pager
                findNavControllerById(R.id.viewPagerFragment, target as HomeFragment)
                    ?.navigate(R.id.action_viewPagerFragment_to_notifactionFragment, null, null)
            }
            1 -> {
                // Restart the countdown and hide the resend text
                val fragment = target as ForgotPasswordStep2Fragment
                fragment.startCountdown()
                // GONE hides the resend text and also frees the layout space it occupied.
                fragment.binding.sendAgain.visibility = View.GONE
            }
            2 -> {
                // Show the PrivacyPolicyDialog
                val fragment = target as RegisterFragment
                // The dialog is built on the fragment's context; requireContext throws
                // IllegalStateException if the fragment is not attached.
                PrivacyPolicyDialog(fragment.requireContext()).show()
            }
            3 -> {
                // Copy the id to the clipboard and show a toast message
                val dialog = target as InviteFriendDialog
                val context = dialog.context
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is dialog.inviteCode; "label" is only the clip's description.
                val clipData = ClipData.newPlainText("label", dialog.inviteCode)
                // Setting the primary clip replaces whatever the clipboard held before.
                clipboardManager.setPrimaryClip(clipData)
                // The toast is shown only after the clip has been set.
                context.showToast(" کپی شد")
            }
            4 -> {
                // Show the bottom sheet dialog and set the listeners for the theme options
                val profileFragment = target as ProfileFragment
                val context = profileFragment.requireContext()
                // The dialog is created first but receives its content only after all listeners
                // are attached.
                val bottomSheetDialog = BottomSheetDialog(context)
                // The layout is inflated with no parent and without attaching, so it stays
                // detached until setContentView hands it to the sheet.
                val view = profileFragment.layoutInflater
                    .inflate(R.layout.bottom_sheet_theme_selection, null, false)

                // Finds a required view of the sheet, failing with its resource name when missing
                fun <T : View> requireView(id: Int): T =
                    ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(id)
                        )

                // Each lookup throws at once if the layout lacks the id, so a missing view
                // surfaces here rather than as a later null dereference.
                val optionOne = requireView<ConstraintLayout>(R.id.optionOne)
                val optionOneText = requireView<TextView>(R.id.optionOneText)
                val optionThree = requireView<ConstraintLayout>(R.id.optionThree)
                val optionThreeText = requireView<TextView>(R.id.optionThreeText)
                val optionTwo = requireView<ConstraintLayout>(R.id.optionTwo)
                val optionTwoText = requireView<TextView>(R.id.optionTwoText)
                val tick1 = requireView<AppCompatImageView>(R.id.tick1)
                val tick2 = requireView<AppCompatImageView>(R.id.tick2)
                val tick3 = requireView<AppCompatImageView>(R.id.tick3)
                // The title is only checked for presence; the returned view is discarded.
                requireView<TextView>(R.id.title)
                // This assumes the inflated root is a LinearLayoutCompat; any other root type
                // throws ClassCastException.
                val root = view as LinearLayoutCompat
                val binding = BottomSheetBinding(
                    root, optionOne, optionOneText, optionThree, optionThreeText,
                    optionTwo, optionTwoText, tick1, tick2, tick3
                )
                // The same preferences instance is passed to all three option listeners below.
                val preferences = AppPreferences(profileFragment.requireContext())

                // Only the exact values night, day and none preselect an option, for example night
                // marks option three; any other value, including null, leaves every option
                // unmarked.
                if (preferences.nightMode == "night") {
                    profileFragment.selectOptionThree(binding)
                } else if (preferences.nightMode == "day") {
                    profileFragment.selectOptionTwo(binding)
                } else if (preferences.nightMode == "none") {
                    profileFragment.selectOptionOne(binding)
                }

                // Option one gets the theme-option listener; all three listeners share this
                // dialog, preferences, binding and fragment.
                optionOne.setOnClickListener(
                    ThemeOptionClickListener(
                        bottomSheetDialog, preferences,
                        binding, profileFragment
                    )
                )
                // Option two takes the day listener, matching the day preselection above.
                optionTwo.setOnClickListener(
                    DayModeClickListener(
                        bottomSheetDialog, preferences,
                        binding, profileFragment
                    )
                )
                // Option three takes the night listener, matching the night preselection above.
                optionThree.setOnClickListener(
                    NightModeClickListener(
                        bottomSheetDialog, preferences,
                        binding, profileFragment
                    )
                )
                // Every click builds and shows a new sheet; nothing here reuses or dismisses an
                // earlier one.
                bottomSheetDialog.setContentView(root)
                bottomSheetDialog.show()
            }
            else -> {
                // Navigate up to the previous screen
                (target as PaymentHistoryFragment).findNavController().navigateUp()
            }
        }
    }
}
