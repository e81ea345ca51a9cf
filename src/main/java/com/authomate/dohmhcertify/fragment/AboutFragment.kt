/*
 * Shows the About screen bound to its own AboutViewModel, which holds the user's stored details
 * and the contact-email action.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.View
import app.certify.model.AboutViewModel
import app.ui.binding.AboutFragmentBinding

class AboutFragment : BindingFragment<AboutFragmentBinding>(AboutFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = screenViewModel<AboutViewModel>()
    }
}
