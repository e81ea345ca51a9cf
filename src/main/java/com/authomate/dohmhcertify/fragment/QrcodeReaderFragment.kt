/*
 * Hosts the QR scanner for a certification request and follows the verify request that a valid
 * scan starts. On success it opens the face capture in certifying mode. On error it shows the
 * error and goes home.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.View
import api.RequestStatus
import app.certify.model.QrcodeReaderViewModel
import app.ui.binding.QrcodeReaderFragmentBinding

/** Scans a certification request's QR code and checks its ticket with the server. */
class QrcodeReaderFragment : BindingFragment<QrcodeReaderFragmentBinding>(QrcodeReaderFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = certifyViewModel
        // The scanner is scoped to this screen, while viewModel is shared by the activity. The
        // scanner needs both the preview and the shared model before it can scan.
        val scanner = screenViewModel<QrcodeReaderViewModel>()
        scanner.preview = binding.previewView
        scanner.certifyViewModel = viewModel
        binding.viewModel = scanner
        scanner.message.observe(viewLifecycleOwner) { binding.scanText.text = it }
        viewModel.throbberVerify.observe(viewLifecycleOwner) { state ->
            main.showProgress(state == RequestStatus.WAITING)
            if (state == RequestStatus.SUCCESS) {
                // Marks the request handled before moving on.
                viewModel.markVerifyDone()
                main.show(FaceCaptureFragment.newInstance(true))
            } else if (state == RequestStatus.ERROR) {
                main.showError(viewModel.getErrorStatus(), {
                    viewModel.markVerifyDone()
                    main.showHome()
                })
            }
        }
    }
}
