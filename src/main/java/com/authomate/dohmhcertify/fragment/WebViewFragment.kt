/*
 * Shows the server's help page in a WebView, with back and forward buttons over its history. The
 * page loads only when the screen's WebViewModel is enabled, and the screen closes itself when the
 * model reports closed.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.View
import api.ApiClient
import app.ui.binding.WebViewFragmentBinding
import viewmodel.WebViewModel

/** Help: the server's help page, with back and forward through its history. */
class WebViewFragment : BindingFragment<WebViewFragmentBinding>(WebViewFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenViewModel<WebViewModel>()
        binding.viewModel = viewModel
        if (viewModel.enabled.value == true) {
            binding.webView.loadUrl(ApiClient.getUrl("help"))
        }
        binding.webBackIcon.setOnClickListener { binding.webView.goBack() }
        binding.webForwardIcon.setOnClickListener { binding.webView.goForward() }
        // Pops this screen once the model reports true.
        viewModel.closed.observe(viewLifecycleOwner) { if (it) parentFragmentManager.popBackStack() }
    }
}
