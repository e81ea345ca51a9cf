/*
 * Grabs one frame from the camera preview, decodes a QR code in it with ZXing, and passes the
 * code's two fields to CertifyViewModel. The hosting fragment must set preview and
 * certifyViewModel before startScan runs. The outcome of each attempt reaches the screen as a text
 * message.
 */
package app.certify.model

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.camera.view.PreviewView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import gov.nyc.health.evitalcertify.R

class QrcodeReaderViewModel(application: Application) : AndroidViewModel(application) {
    val qrcodeBitmap = MutableLiveData<Bitmap>()
    val message = MutableLiveData<String>()
    /**
     * Set by the fragment. When it is null, or it has no frame yet, a scan only shows a message.
     */
    var preview: PreviewView? = null
    /**
     * Assigned by the fragment. It is read only after a valid code is found.
     */
    lateinit var certifyViewModel: CertifyViewModel

    /**
     * Takes a camera frame, shows it, and sends the ticket of the QR code on it, whose text is
     * "<kHash>|<serverSessionID>".
     */
    fun startScan() {
        val frame = preview?.bitmap ?: return showMessage(R.string.no_camera_frame)
        qrcodeBitmap.value = frame
        // Splits on "|". For example, "a1|s9" gives the two fields "a1" and "s9", while "a1|"
        // gives an empty second field and is rejected.
        val fields = decode(frame)?.split("|")
        if (fields == null || fields.size != 2 || fields.any { it.isEmpty() }) {
            return showMessage(R.string.no_qrcode)
        }
        showMessage(R.string.qrcode_found)
        certifyViewModel.sendDropBoxRequest(fields[0], fields[1])
    }

    private fun showMessage(@StringRes res: Int) {
        message.value = getApplication<Application>().getString(res)
    }

    private fun decode(frame: Bitmap): String? {
        // Copies the frame's ARGB pixels row by row, with the stride equal to the width, which is
        // the layout RGBLuminanceSource reads.
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return try {
            QRCodeReader().decode(image).text
        } catch (e: ReaderException) {
            null
        }
    }
}
