/*
 * Captures a face photo from the camera preview into a fixed JPEG file, for either registration or
 * certification, as chosen by the creation argument. Registration hands the photo, as Base64, to
 * CertifyViewModel as a training photo and returns to the previous screen. Certification sends it
 * for verification and follows the drop-box request state: home on success, Retry and Cancel or OK
 * on error.
 */
package com.authomate.dohmhcertify.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import api.RequestStatus
import app.ui.binding.FaceCaptureFragmentBinding
import gov.nyc.health.evitalcertify.R
import prefs.AppPrefs
import ui.ActionResult
import java.io.File

/**
 * Takes the face photo: for registration (Continue adds it as a training photo) or for
 * certification (Continue sends it to be verified).
 */
class FaceCaptureFragment : BindingFragment<FaceCaptureFragmentBinding>(FaceCaptureFragmentBinding::inflate) {
    companion object {
        private const val CERTIFYING = "certifying"

        /**
         * The only way to set the certifying argument. A fragment made without it throws when
         * certifying is read.
         */
        fun newInstance(certifying: Boolean) = FaceCaptureFragment().apply {
            arguments = Bundle().apply { putBoolean(CERTIFYING, certifying) }
        }
    }

    /**
     * Continue refuses to send until a frame has been saved.
     */
    private var hasFrame = false
    private val certifying get() = requireArguments().getBoolean(CERTIFYING)
    /**
     * The same file every time, so each capture overwrites the last one.
     */
    private val photoFile get() = File(AppPrefs.getImageDir(), "facecapture0")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fragment = this
        // Takes a frame as soon as the view exists. If the preview has no frame yet, only the
        // no-frame message shows.
        takeFrame()
        // In registration mode nothing watches the request state.
        if (!certifying) return
        val viewModel = certifyViewModel
        viewModel.throbberDropBox.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state == RequestStatus.WAITING) View.VISIBLE else View.GONE
            if (state == RequestStatus.SUCCESS) {
                viewModel.markDropBoxDone()
                main.showHome()
            } else if (state == RequestStatus.ERROR && viewModel.isRetryPending) {
                main.showError(viewModel.getErrorStatus(), { onResult(ActionResult.CANCEL) }, { onResult(ActionResult.RETRY) })
            } else if (state == RequestStatus.ERROR) {
                main.showError(viewModel.getErrorStatus(), {
                    viewModel.markDropBoxDone()
                    main.showHome()
                })
            }
        }
    }

    /**
     * Marks the request handled and records the user's choice before acting on it.
     */
    private fun onResult(result: ActionResult) {
        val viewModel = certifyViewModel
        viewModel.markDropBoxDone()
        viewModel.setDropBoxResult(result)
        if (result == ActionResult.RETRY) {
            // Retry captures a new frame and sends it at once. If no frame is available, Continue
            // only shows the message.
            takeFrame()
            onContinueClick()
        } else {
            viewModel.cancelVerify()
            main.showHome()
        }
    }

    /** Saves the camera's current frame as the face capture and shows it. */
    private fun takeFrame() {
        val frame = binding.preview.bitmap
        hasFrame = frame != null
        if (frame == null) {
            binding.message.setText(R.string.no_camera_frame)
            return
        }
        // Writes JPEG at quality 90 over the previous capture.
        photoFile.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Shows the saved still as the preview's background.
        binding.preview.background = BitmapDrawable(resources, frame)
        binding.message.setText(R.string.photo_taken)
    }

    fun onRetakeClick() {
        certifyViewModel.discardFaceCapture()
        takeFrame()
    }

    fun onContinueClick() {
        if (!hasFrame) {
            binding.message.setText(R.string.no_camera_frame)
            return
        }
        // Encodes the whole file without line breaks.
        val photo = Base64.encodeToString(photoFile.readBytes(), Base64.NO_WRAP)
        if (certifying) {
            certifyViewModel.sendVerifySamlUser(photo)
        } else {
            certifyViewModel.addTrainingPhoto(photo)
            // Returns to the screen that opened this one.
            parentFragmentManager.popBackStack()
        }
    }
}
