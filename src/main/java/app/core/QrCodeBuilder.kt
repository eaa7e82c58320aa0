package app.core

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws [content] as a square QR code of [size] pixels, dark modules in foregroundColor on
 * backgroundColor. The border passed to build is the quiet zone in pixels around the code.
 */
class QrCodeBuilder(private val content: String?, private val size: Int) {
    var foregroundColor: Int = Color.BLACK
    var backgroundColor: Int = Color.WHITE

    fun build(border: Int): Bitmap {
        val matrix = QRCodeWriter().encode(
            content.orEmpty(),
            BarcodeFormat.QR_CODE,
            size,
            size,
            mapOf(EncodeHintType.MARGIN to 0)
        )
        val side = matrix.width + border * 2
        val pixels = IntArray(side * side) { backgroundColor }
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) pixels[(y + border) * side + x + border] = foregroundColor
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888)
    }

    fun toBitmap(border: Int): Bitmap = build(border)
}
