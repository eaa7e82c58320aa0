package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.evneren.eubet.R
import app.base.BaseFragment
import app.base.GenderData
import app.ui.createSubject
import app.ui.clicks
import app.ui.binding.SpinnerFormBinding
import app.profile.ProfileViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseFragment() {

    lateinit var binding : SpinnerFormBinding
    val viewModel: ProfileViewModel2 by viewModel()
    val messageSubject = createSubject<String>()
    val genderSubject = createSubject<ArrayList<GenderData>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpinnerFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val genderList = arrayListOf<GenderData>()
        genderList.add(GenderData("m", getString(R.string.male)))
        genderList.add(GenderData("f", getString(R.string.female)))
        // Pushed before setupInput subscribes, so the view model sees this list only if the
        // subject replays its latest value. The codes "m" and "f" are what it receives, while the
        // labels come from string resources.
        genderSubject.onNext(genderList)

        bindViewModel(viewModel)

        /** viewModel inputs */
        binding.apply {
            viewModel.setupInput(object : ProfileViewModel2.Input {
                override fun getDisposeBag() = disposeBag
                override fun getGenderList() = genderSubject
                override fun getViewCreated() = initialLoadSubject
                override fun getFullNameChange() = fullNameEditText.textChanges()
                override fun getEmailChange() = emailEditText.textChanges()
                override fun getMobileChange() = mobileEditText.textChanges()
                override fun getMessage() = messageSubject
                override fun getDobClick() = dobEditText.clicks()
                override fun getGenderClick() = genderDropDown.clicks()
                // clicks() is throttled, which limits repeated submits of the update button.
                override fun getUpdateClick() = updateButton.clicks()
            })
        }

        /** viewModel outputs */
        binding.apply {
            observe(viewModel.username) { usernameEditText.textValue = it }
            observe(viewModel.fullName) { fullNameEditText.textValue = it }
            observe(viewModel.email) { emailEditText.textValue = it }
            observe(viewModel.mobile) { mobileEditText.textValue = it }
            observe(viewModel.dob) { dobEditText.textValue = it }
            observe(viewModel.currency) { currencyEditText.textValue = it }
            observe(viewModel.gender) { genderDropDown.textValue = it }
            observe(viewModel.usernameError) {
                usernameErrorTextView.text = it
                // An empty or null message hides the error row so it takes no space.
                usernameErrorTextView.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            observe(viewModel.dobError) {
                dobErrorTextView.text = it
                dobErrorTextView.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            observe(viewModel.isUpdateEnabled) { updateButton.isEnabled = it }
            observe(viewModel.genderError) {
                genderErrorTextView.text = it
                genderErrorTextView.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        /** viewModel signals */
        observe(viewModel.toastMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        observe(viewModel.errorMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // Clearing focus from the current view is how the keyboard is dismissed here.
        observe(viewModel.hideKeyboard) { requireActivity().currentFocus?.clearFocus() }
        observe(viewModel.closePage) { requireActivity().finish() }
        observe(viewModel.backPressed) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Both this and isUpdateEnabled write updateButton.isEnabled, so whichever emits last
        // decides the button state.
        observe(viewModel.isLoading) { binding.updateButton.isEnabled = !it }

        // Fired last, once inputs are wired and outputs observed, so whatever the initial load
        // emits reaches observers that already exist.
        initialLoadSubject.onNext(Unit)
    }
}
