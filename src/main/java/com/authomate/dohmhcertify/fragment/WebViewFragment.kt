package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import api.ApiClient
import app.ui.binding.WebViewFragmentBinding
import viewmodel.WebViewModel

/** Help: the server's help page. */
class WebViewFragment : Fragment() {
    private lateinit var binding: WebViewFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenViewModel<WebViewModel>()
        binding.viewModel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        if (viewModel.enabled.value == true) {
            binding.webView.loadUrl(ApiClient.getUrl("help"))
        }
        viewModel.closed.observe(viewLifecycleOwner) { if (it) parentFragmentManager.popBackStack() }
    }
}
