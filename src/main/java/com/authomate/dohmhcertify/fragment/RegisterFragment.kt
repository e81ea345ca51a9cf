/*
 * Drives registration on the shared CertifyViewModel. When a training photo is ready, it sends all
 * training photos, and it then follows the training request's state. Success goes home, and an
 * error shows a dialog and keeps this screen open.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.View
import api.RequestStatus
import app.ui.binding.RegisterFragmentBinding

/** Registration: take training photos (login button), then send them (next button). */
class RegisterFragment : BindingFragment<RegisterFragmentBinding>(RegisterFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = certifyViewModel
        binding.viewModel = viewModel
        viewModel.photoReadyLive.observe(viewLifecycleOwner) {
            if (it == true) {
                // Clears the flag before sending, so a redelivered true value doesn't send the
                // photos twice.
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
                // After OK the user stays here and can try again.
                main.showError(viewModel.getErrorStatus(), { viewModel.markTrainDone() })
            }
        }
    }
}
