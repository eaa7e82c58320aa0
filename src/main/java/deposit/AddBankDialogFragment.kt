/*
 * Dialog for adding a payout account. It feeds the view model a bank list cover from its
 * arguments, plus click and text streams from the form, and draws the view model's outputs and
 * navigation events back onto the form. Setup runs in a fixed order: onCreate reads the arguments,
 * onCreateView inflates and stores the binding, and onViewCreated wires input, outputs and
 * navigation before signalling viewCreated. A receipt is picked through the system document
 * picker; onActivityResult checks its size, emits its Base64 text and shows a preview.
 */
package deposit

import app.base.DropdownField
import app.settings.handler.ActionConsumer
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.base.BaseDialogFragment
import com.evneren.eubet.R
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.util.DisposeBag
import com.jakewharton.rxbinding4.view.clicks
import app.ui.binding.CheckoutFormBinding
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ResultHelper
import app.ui.createSubject
import app.wallet.AddBankViewModel

class AddBankDialogFragment : BaseDialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * Obtained lazily through Koin, so it is first resolved when onViewCreated touches it.
     */
    private val viewModel: AddBankViewModel by viewModel()
    /**
     * Assigned in onCreateView; onActivityResult and the subscribe methods read it, so they must
     * not run before the view exists.
     */
    lateinit var binding: CheckoutFormBinding
    lateinit var pendingHelper: ResultHelper
    /**
     * Carries the cover read from the arguments; it reaches the view model as bankListCover.
     */
    private val bankListSubject = createSubject<GetBankListCover>()
    /**
     * Carries the Base64 text made from the picked receipt file, not a file path; the view model
     * reads it as receiptBase64.
     */
    private val receiptPathSubject = createSubject<String>()

    /** Set by the screen that opens the dialog; invoked when the dialog closes, so that screen reloads. */
    var listener: AddBankListener? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        listener?.invoke()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a value of another type yields null and nothing is emitted.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", GetBankListCover::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("OBJECT") as? GetBankListCover
            }
            // Emitted in onCreate, before onViewCreated hands this subject to the view model
            // through setupInput.
            data?.let { cover ->
                bankListSubject.onNext(cover)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        val binding = CheckoutFormBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: input is registered first, then outputs and navigation are read.
        // viewCreated fires last, once every observer is attached.
        bindViewModel(viewModel)
        addBankBindViewModel()
        addBankSubscribeViewModel()
        addBankSubscribeNavigation()
        viewCreated.onNext(Unit)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        with(binding) {
            // Receipt picked from the document picker
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {

                val uri = data.data ?: return
                // Keeps read access to the document URI beyond this result, which the
                // ACTION_OPEN_DOCUMENT picker allows.
                requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

                val filePath = languageManager.copyToDownloads(uri)
                requireActivity().contentResolver.getType(uri)

                // If the copy gave no path, the size cannot be checked, so the pick is dropped.
                if (filePath.isNullOrBlank()) return
                val file = File(filePath)
                val maxFileSize = 2048000L
                // The check is strictly greater than 2,048,000 bytes. A 2,048,000-byte file
                // passes; a 2,100,000-byte file is rejected with the "2 MB" message and no
                // preview.
                if (file.length() > maxFileSize) {
                    // Handle invalid file size
                    viewModel.message.onNext(
                        getString(
                            R.string.invalid_file_size_with_param,
                            "2 MB"
                        )
                    )
                    return
                }
                // The overlay is shown before the type is known; the remove-receipt event hides it
                // again.
                overlayLayout.visibility = View.VISIBLE
                // A PDF gets a fixed preview icon. Any other type is decoded as a bitmap for the
                // preview.
                when (requireActivity().contentResolver.getType(uri)) {
                    "application/pdf" -> {
                        languageManager.uriToBase64(requireActivity(), data.data)?.let { receiptPathSubject.onNext(it) }
                        badgeImage.setImageDrawable(loader.getDrawable(R.drawable.ic_pdf_preview))

                    }

                    else -> {
                        try {
                            // Base64 is emitted before the bitmap is decoded, so an IOException
                            // from getBitmap still leaves the receipt submitted, only without a
                            // preview.
                            languageManager.uriToBase64(requireActivity(), data.data)?.let { receiptPathSubject.onNext(it) }
                            val bitmap: Bitmap = MediaStore.Images.Media
                                .getBitmap(requireContext().contentResolver, data.data)
                            badgeImage.setImageBitmap(bitmap)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Shows the picked file's name; the remove-receipt event clears it.
                taxText.text = languageManager.getFileName(requireActivity(), data.data)
            }
        }
    }

    private fun addBankBindViewModel() {
        val binding = this.binding
        // Each method hands the view model a stream from one fixed view. For example, bank picker
        // clicks come from thirdInput and confirm clicks from saveButton, so layout changes mean
        // editing this mapping.
        val input = object : AddBankViewModel.Input {
            // The view model gets the fragment's own dispose bag rather than one of its own.
            override fun disposeBag(): DisposeBag = this@AddBankDialogFragment.disposeBag

            override fun bankListCover() = bankListSubject

            override fun paymentTypeClick() =
                binding.discountInput.clicks()

            override fun bankClick() =
                binding.thirdInput.clicks()

            override fun accountNameChange() =
                binding.firstInput.textChanged()

            override fun accountNoChange() =
                binding.secondInput.textChanged()

            override fun cryptoCurrencyClick() =
                binding.phoneInput.clicks()

            override fun cryptoAddressChange() =
                binding.emailInput.textChanged()

            override fun paynowBankClick() =
                binding.noteInput.clicks()

            override fun phoneNumberChange() =
                binding.cardNumberInput.textChanged()

            override fun uploadReceiptClick() =
                binding.summaryCard.clicks()

            override fun receiptBase64() = receiptPathSubject

            override fun removeReceiptClick() =
                binding.logoImage.clicks()

            override fun clearClick() =
                binding.cancelButton.clicks()

            override fun confirmClick() =
                binding.saveButton.clicks()
        }

        viewModel.setupInput(input)
    }

    private fun addBankSubscribeViewModel() {
        val binding = this.binding
        val output = viewModel.getOutput()

        observe(output.getPaymentTypeName()) {
            binding.discountInput.setEditTextText(it)
        }
        // The picked type shows its own section: bank, crypto or PayNow.
        observe(viewModel.selectedPaymentType, CallbackDispatcher(0, binding))
        observe(output.getBankName()) {
            binding.thirdInput.setEditTextText(it)
        }
        observe(output.getAccountNameError()) {
            binding.firstInput.setValidateError(requireContext(), it)
        }
        // Three separate observers react to the same clear event. Between them they blank the
        // first, second, name, email, city, coupon and card number fields.
        observe(output.getClearEvent()) {
            binding.firstInput.setEditTextText("")
            binding.secondInput.setEditTextText("")
        }
        observe(output.getAccountNoError()) {
            binding.secondInput.setValidateError(requireContext(), it)
        }
        observe(output.getClearEvent()) {
            binding.nameInput.setEditTextText("")
            binding.emailInput.setEditTextText("")
            binding.cityInput.setEditTextText("")
        }
        observe(output.getCryptoCurrencyName()) {
            binding.phoneInput.setEditTextText(it)
        }
        observe(output.getCryptoAddressError()) {
            binding.emailInput.setValidateError(requireContext(), it)
        }
        observe(output.getPhoneNumberError()) {
            binding.cardNumberInput.setValidateError(requireContext(), it)
        }
        observe(output.getPaynowAccountNameError()) {
            binding.couponInput.setValidateError(requireContext(), it)
        }
        observe(output.getClearEvent()) {
            binding.couponInput.setEditTextText("")
            binding.cardNumberInput.setEditTextText("")
        }
        observe(output.getReceiptError()) {
            // A null or empty error hides totalText; any text shows it.
            binding.totalText.isVisible = !it.isNullOrEmpty()
            binding.totalText.text = it
        }
    }

    private fun addBankSubscribeNavigation() {
        val binding = this.binding
        val navigation = viewModel.getNavigation()

        // The payment type, bank and crypto fields open their pickers.
        observe(viewModel.navigateEvent.ofType(DropdownField::class.java), ActionConsumer(29, this))
        // Dismissing runs onDismiss, which in turn calls listener.
        observe(navigation.getDismissEvent()) {
            dismiss()
        }
        observe(navigation.getOpenFilePickerEvent()) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
            }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1001)
        }
        observe(navigation.getShowToastEvent()) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        observe(navigation.getCopyEvent()) {
            val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
            // The clip has a null label and holds the emitted text as plain text.
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, it))
        }
        observe(navigation.getRemoveReceiptEvent()) {
            // Undoes the preview set in onActivityResult. receiptPathSubject is not touched here.
            binding.overlayLayout.visibility = View.GONE
            binding.badgeImage.setImageDrawable(null)
            binding.taxText.text = null
        }
        observe(navigation.getCryptoQrVisibility()) {
            // summaryCard is also the source of uploadReceiptClick, so hiding it hides the upload
            // control too.
            binding.summaryCard.isVisible = it
        }
    }

}
