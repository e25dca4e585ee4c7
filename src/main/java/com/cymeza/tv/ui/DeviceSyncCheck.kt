package com.cymeza.tv.ui

import android.widget.Toast
import signin.SignInFragment

suspend fun MainActivity.DeviceSyncCheck() {
    val status = lazyViewModel.value.tvLoginRepository.value.isDeviceRemoved()
    if (status) {
        Toast.makeText(this, "Signed out from another device", Toast.LENGTH_SHORT).show()
        // addToBackStack = false keeps Back from returning to the screen the user was signed out
        // of.
        navigateTo(SignInFragment(), false)
    }
}
