/*
 * Builds a profile form screen that feeds the form's edits and clicks into ProfileViewModel2 and
 * writes its outputs back onto the form. When the view is created, a two-entry gender list is
 * pushed into genderSubject and the view model is bound. Input is then set up from the form's
 * streams, and every output is observed. viewCreatedSubject emits last, after all of this is
 * registered. The submit button's enabled state is written from two observers, isUpdateEnabled and
 * isLoading, and each reads the other's current value.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.evneren.eubet.R
import app.base.BaseFragment
import app.base.GenderData
import app.ui.createSubject
import app.ui.clicks
import app.ui.binding.SpinnerFormBinding
import app.profile.ProfileViewModel2
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.UiUpdateCallback
import app.games.DispatchConsumer
import app.profile.EmailFieldHandler
import app.profile.MobileVerificationRouter
import app.register.CallbackDispatcher
import app.settings.handler.ActionConsumer
import app.ui2.UiActionConsumer
import app.viewmodel.LoadingActionConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : SpinnerFormBinding
    val viewModel: ProfileViewModel2 by viewModel()
    val messageSubject = createSubject<String>()
    /**
     * Carries the gender options into the view model through getGenderList.
     */
    val genderSubject = createSubject<ArrayList<GenderData>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, and its root becomes the
        // fragment's view.
        binding = SpinnerFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry pairs a code with its localized label, male first and then female.
        val genderList = arrayListOf<GenderData>()
        genderList.add(GenderData("m", getString(R.string.male)))
        genderList.add(GenderData("f", getString(R.string.female)))
        genderSubject.onNext(genderList)

        bindViewModel(viewModel)

        /** viewModel inputs */
        binding.apply {
            // Maps form fields to view model inputs: fourthInput is full name, thirdInput is
            // email, sixthInput is mobile, secondInput is the date of birth click and fifthInput
            // is the gender click.
            viewModel.setupInput(object : ProfileViewModel2.Input {
                override fun getDisposeBag() = disposeBag
                override fun getGenderList() = genderSubject
                override fun getViewCreated() = viewCreatedSubject
                override fun getFullNameChange() = fourthInput.textChanges()
                override fun getEmailChange() = thirdInput.textChanges()
                override fun getMobileChange() = sixthInput.textChanges()
                override fun getMessage() = messageSubject
                override fun getDobClick() = secondInput.throttleClick
                override fun getGenderClick() = fifthInput.throttleClick
                // clicks() is throttled, which limits repeated submits of the update button.
                override fun getUpdateClick() = submitButton.clicks()
            })
        }

        /** viewModel outputs */
        binding.apply {
            // The profile fills username, name, email, mobile, currency and gender.
            observe(viewModel.profile, BindingConsumer(binding, 7, this@MyProfileFragment))
            observe(viewModel.username) { seventhInput.textValue = it }
            observe(viewModel.email) { thirdInput.textValue = it }
            observe(viewModel.mobile) { sixthInput.textValue = it }
            observe(viewModel.dob) { secondInput.textValue = it }
            observe(viewModel.gender) { fifthInput.textValue = it }
            observe(viewModel.usernameError, UiUpdateCallback(binding, 9, this@MyProfileFragment))
            observe(viewModel.codeError, ErrorTextConsumer(binding, this@MyProfileFragment, 0))
            observe(viewModel.verificationError, CallbackDispatcher(binding, 4, this@MyProfileFragment))
            observe(viewModel.submittedFlag, DispatchConsumer(28, binding))
            observe(viewModel.resultEvent, UiActionConsumer(2, this@MyProfileFragment))
            observe(viewModel.dobClick, DispatchConsumer(27, this@MyProfileFragment))
            // Verify now: the email on file is verified, or with none the email form opens.
            observe(thirdInput.extraButtonThrottle, EmailFieldHandler(viewModel, 0))
            observe(viewModel.finishEvent, ActionConsumer(19, this@MyProfileFragment))
            // Verify now: with no mobile on file the add-mobile form opens.
            observe(sixthInput.extraButtonThrottle, MobileVerificationRouter(viewModel, 0))
            observe(viewModel.navigateEvent, LoadingActionConsumer(8, this@MyProfileFragment))
            // The date of birth error is shown in label. A null or empty message sets GONE, so the
            // label takes no space.
            observe(viewModel.dobError) {
                label.text = it.errorMessage
                label.visibility = if (it.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // A null isLoading counts as not loading. For example, isUpdateEnabled true with
            // isLoading true gives a disabled button.
            observe(viewModel.isUpdateEnabled) { submitButton.isEnabled = it && viewModel.isLoading.value != true }
            // The gender error uses footnote with the same show or hide rule as the date of birth
            // label.
            observe(viewModel.genderError) {
                footnote.text = it
                footnote.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        /** viewModel signals */
        observe(viewModel.toastMessage) {
            // Toast messages and error messages both appear as short toasts.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        observe(viewModel.errorMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The soft keyboard is hidden through the input method manager, then focus is cleared.
        observe(viewModel.hideKeyboard) {
            val focused = requireActivity().currentFocus
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view, the root's window token is used instead, so the hide call
            // still gets a token.
            imm.hideSoftInputFromWindow((focused ?: binding.root).windowToken, 0)
            focused?.clearFocus()
        }
        // Routing through the activity's back dispatcher runs any registered back callbacks, the
        // same as a system back press.
        observe(viewModel.backPressed) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Both this and isUpdateEnabled write submitButton.isEnabled, so the button is enabled
        // only when the form allows an update and nothing is loading.
        observe(viewModel.isLoading) { binding.submitButton.isEnabled = viewModel.isUpdateEnabled.value == true && !it }

        // Emitted only after setupInput and every observer above are in place.
        viewCreatedSubject.onNext(Unit)
    }
}
