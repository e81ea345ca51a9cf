package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import api.RequestStatus
import app.certify.model.QrcodeReaderViewModel
import app.ui.binding.QrcodeReaderFragmentBinding

/** Scans a certification request's QR code and checks its ticket with the server. */
class QrcodeReaderFragment : Fragment() {
    private lateinit var binding: QrcodeReaderFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QrcodeReaderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = certifyViewModel
        val scanner = screenViewModel<QrcodeReaderViewModel>()
        scanner.preview = binding.previewView
        scanner.certifyViewModel = viewModel
        binding.viewModel = scanner
        binding.setLifecycleOwner(viewLifecycleOwner)
        scanner.message.observe(viewLifecycleOwner) { binding.scanText.text = it }
        viewModel.throbberVerify.observe(viewLifecycleOwner) { state ->
            main.showProgress(state == RequestStatus.WAITING)
            if (state == RequestStatus.SUCCESS) {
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
