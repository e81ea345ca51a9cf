package com.authomate.dohmhcertify.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.HomeFragmentBinding
import gov.nyc.health.evitalcertify.R
import prefs.AppPrefs

/** The dashboard: the personal part when registered, the unregistered part otherwise. */
class HomeFragment : Fragment() {
    private lateinit var binding: HomeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = certifyViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        certifyViewModel.registeredLive.observe(viewLifecycleOwner) { registered ->
            binding.homePersonal.visibility = if (registered == true) View.VISIBLE else View.GONE
            binding.homeUnregistered.visibility = if (registered == true) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = certifyViewModel
        viewModel.refreshState()
        viewModel.setHeaderImage(BitmapFactory.decodeResource(resources, R.drawable.header_image))
        BitmapFactory.decodeFile(AppPrefs.getSavedPhoto())?.let { viewModel.setUserImage(it) }
    }
}
