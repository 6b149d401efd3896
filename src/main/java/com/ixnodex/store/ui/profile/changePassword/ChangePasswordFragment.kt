/*
 * Builds the change-password screen by inflating its layout and binding the back arrow, the submit
 * button and three password fields by hand into ChangePasswordBinding. While the view is created
 * it gets the activity-scoped ProfileViewModel and reads the saved token from default shared
 * preferences. The submit button is handed to ChangePasswordClickListener together with this
 * fragment and that token, and the back arrow pops the navigation stack.
 */
package com.ixnodex.store.ui.profile.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings

import app.changepassword.ChangePasswordClickListener
import app.binding.ChangePasswordBinding

import com.google.android.material.textfield.TextInputEditText
import com.ixnodex.store.MainActivity
import com.ixnodex.store.R
import com.ixnodex.store.ui.profile.viewmodel.ProfileViewModel

class ChangePasswordFragment : Fragment() {

    /**
     * Set only inside onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ChangePasswordBinding
    val binding: ChangePasswordBinding
        get() = _binding
    lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_change_password,
            container,
            false
        )
        // Look up the layout's views; a missing one aborts with its resource name
        val back = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back))
        val btnLogin = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btn_login)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btn_login))
        val password = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.password)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.password))
        val password2 = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.password2)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.password2))
        val password3 = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.password3)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.password3))
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
        // fails here with ClassCastException.
        _binding = ChangePasswordBinding(
            rootView as LinearLayoutCompat,
            back,
            btnLogin,
            password,
            password2,
            password3
        )
        val view: View = binding.root
        val mainActivity = activity as MainActivity
        // Scoped to the hosting activity, so every fragment of that activity that asks this way
        // gets the same ProfileViewModel instance.
        profileViewModel = ViewModelProvider(requireActivity()).get(
            ProfileViewModel::class.java
        )
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // With no stored token getString returns null and toString() turns it into the text
        // "null", so the listener always gets a non-null String.
        val token = sharedPreferences.getString(
            "com.ixnodex.store_token",
            null
        ).toString()

        // The token is captured once here; a token saved later reaches the listener only after the
        // view is created again.
        binding.btnLogin.setOnClickListener(
            ChangePasswordClickListener(this, token)
        )

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        // The inflated view has no parent yet, so rootView is the inflated root itself.
        return view.rootView
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
