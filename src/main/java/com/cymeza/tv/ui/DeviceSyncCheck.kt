package com.cymeza.tv.ui

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import signin.SignInFragment

suspend fun MainActivity.checkDeviceSync() {
    val status = appGraphLazy.value.tvLoginRepository.value.isDeviceRemoved()
    if (status) {
        Toast.makeText(this, "Signed out from another device", Toast.LENGTH_SHORT).show()
        // Emptying the back stack and addToBackStack = false keep Back from returning to the screen
        // the user was signed out of.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navigateTo(SignInFragment(), false)
    }
}
