package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import api.RequestStatus
import app.ui.binding.RegisterFragmentBinding

/** Registration: take training photos (login button), then send them (next button). */
class RegisterFragment : Fragment() {
    private lateinit var binding: RegisterFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = certifyViewModel
        binding.viewModel = viewModel
        binding.setLifecycleOwner(viewLifecycleOwner)
        viewModel.photoReadyLive.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.hidePhotoReady()
                viewModel.sendTrainingPhotos()
            }
        }
        viewModel.trainStateLive.observe(viewLifecycleOwner) { state ->
            main.showProgress(state == RequestStatus.WAITING)
            if (state == RequestStatus.SUCCESS) {
                viewModel.markTrainDone()
                main.showHome()
            } else if (state == RequestStatus.ERROR) {
                main.showError(viewModel.getErrorStatus(), { viewModel.markTrainDone() })
            }
        }
    }
}
