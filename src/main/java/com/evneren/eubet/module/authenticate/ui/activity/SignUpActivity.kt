/*
 * Builds a three-page sign-up pager with phone, email and regular forms, each labelled by a tab.
 * Tab titles and fragments are added in the same order, so a title's index matches its page.
 * SignUpTabStyler is registered as the pager's page-change callback and kept in a subject, so
 * onDestroy can unregister that same instance.
 */
package com.evneren.eubet.module.authenticate.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.ExtraFragmentAdapter
import com.evneren.eubet.R
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabPagerBinding3
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.EmailSignUpFragment
import app.register.RegularSignUpFragment
import app.register.SignUpFragment
import app.authenticate.ui.SignUpInput
import app.authenticate.ui.SignUpTabStyler
import app.ui.createSubject
import app.auth.RegisterViewModelFactory

class SignUpActivity : BaseActivity() {

    lateinit var binding: TabPagerBinding3

    private val viewModel: RegisterViewModelFactory by viewModel()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun showBackArrow(): Boolean = true
    override fun getScreenTitle(): String = getString(R.string.join_now)

    private val pageChangeCallback = createSubject<ViewPager2.OnPageChangeCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabPagerBinding3.inflate(layoutInflater)

        // Swiping is off, so pages change only through tab selection or from code.
        binding.pager.isUserInputEnabled = false
        val signUpByPhone = getString(R.string.by_phone)
        val signUpByEmail = getString(R.string.by_email)
        val signUpByRegular = getString(R.string.regular)
        // list[i] labels the tab for the i-th fragment added, so the list and the adapter must
        // grow in step. For example, index 1 is the by_email title and EmailSignUpFragment.
        val list = arrayListOf(signUpByPhone)
        val adapter = ExtraFragmentAdapter(packageContext as FragmentActivity)

        adapter.addFragment(SignUpFragment())
        list.add(signUpByEmail)
        adapter.addFragment(EmailSignUpFragment())
        list.add(signUpByRegular)
        adapter.addFragment(RegularSignUpFragment())
        binding.pager.adapter = adapter
        val observer = SignUpTabStyler(list, binding, this)
        pageChangeCallback.onNext(observer)
        pageChangeCallback.value?.let { value ->
            binding.pager.registerOnPageChangeCallback(value)
        }

        // Attached after the pager's adapter is set, which TabLayoutMediator requires.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, i ->
            tab.text = list[i]
        }.attach()
        // Keeps one page on each side of the current one alive. With three pages, all of them stay
        // alive while the middle one is shown.
        binding.pager.offscreenPageLimit = 1

        bindLayout(binding)
        bindViewModel(viewModel)

        val input = SignUpInput(this)

        viewModel.disposeBag.onNext(input.disposeBag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns early if no callback was stored, so nothing is unregistered.
        val callback = pageChangeCallback.value ?: return
        binding.pager.unregisterOnPageChangeCallback(callback)
    }
}
