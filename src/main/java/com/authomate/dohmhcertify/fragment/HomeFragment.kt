/*
 * Shows the home dashboard bound to the shared CertifyViewModel. It switches between the
 * registered and unregistered sections as the registered flag changes. Each time it resumes, it
 * refreshes state and sets the header and user images.
 */
package com.authomate.dohmhcertify.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.ui.binding.HomeFragmentBinding
import gov.nyc.health.evitalcertify.R
import prefs.AppPrefs

/** The dashboard: the personal part when registered, the unregistered part otherwise. */
class HomeFragment : BindingFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = certifyViewModel
        // A null value counts as unregistered, so exactly one of the two sections is visible.
        certifyViewModel.registeredLive.observe(viewLifecycleOwner) { registered ->
            binding.homePersonal.visibility = if (registered == true) View.VISIBLE else View.GONE
            binding.homeUnregistered.visibility = if (registered == true) View.GONE else View.VISIBLE
        }
    }

    /**
     * Runs again on every return to Home, for example after registration, so the state and photo
     * shown are current.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = certifyViewModel
        viewModel.refreshState()
        viewModel.setHeaderImage(BitmapFactory.decodeResource(resources, R.drawable.header_image))
        // No saved photo gives a null bitmap, and then the user image is left as it was.
        BitmapFactory.decodeFile(AppPrefs.getSavedPhoto())?.let { viewModel.setUserImage(it) }
    }
}
