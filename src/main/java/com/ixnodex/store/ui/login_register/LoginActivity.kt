/*
 * Hosts the login navigation graph and holds sharedPhone and countdownSeconds, which both OTP
 * fragments read and update so a running countdown carries over between them.
 */
package com.ixnodex.store.ui.login_register

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.ixnodex.store.R
import app.di.BaseHiltActivity
import app.navigation.isNightMode
import user.storage.AppPreferences

class LoginActivity : BaseHiltActivity() {
    var sharedPhone: String? = null
    var countdownSeconds = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is read from stored preferences and applied before super.onCreate, so the
        // activity is created in that mode from the start.
        val sharedPreferences = AppPreferences(this)
        val isDarkMode = isNightMode(sharedPreferences)
        if (isDarkMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else if(!isDarkMode){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_login) as NavHostFragment).navController
    }


}
