/*
 * Shows a QR code for the string passed under the "STRING" argument. onCreate passes that string
 * to qrCodeSubject. onViewCreated sizes the image at QR_SIZE dp, builds a black-on-white bitmap
 * with a 2 dp border and displays it. The close badge dismisses the dialog.
 */
package app.account

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.core.DeviceInfo
import app.ui.binding.ImageItemBinding
import app.ui.createSubject
import app.ui.setClickListener
import app.core.QrCodeBuilder

class QrCodeDialog : BaseDialogFragment() {

    private lateinit var binding: ImageItemBinding

    val qrCodeSubject = createSubject<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing "STRING" argument leaves qrCodeSubject without a value from here.
            getString("STRING")?.let { qrCodeSubject.f(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureDialogWindow()
        binding = ImageItemBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBadge.closeImageView.setClickListener {
            dismiss()
        }

        // Any exception from sizing or building the code is printed and swallowed: the image stays
        // empty, and the close badge still works.
        try {
            // Converts dp to pixels with the screen density. For example, 150 dp at density 2.0
            // gives 300.0, which toInt makes 300 px, truncating any fraction.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                QR_SIZE,
                loader.context.resources.displayMetrics
            ).toInt()
            val builder = QrCodeBuilder(qrCodeSubject.m(), size).apply {
                foregroundColor = Color.BLACK
                backgroundColor = Color.WHITE
            }
            val deviceInfo: DeviceInfo = configManager
            // The border is 2 dp converted to pixels by the device info, so it scales with density
            // as the QR size does.
            binding.image.setImageBitmap(builder.build(border = deviceInfo.dpToPx(2f)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val QR_SIZE = 150f
    }
}
