/*
 * Runs a two-request phone check from a view built in code. sendCode asks the account repository
 * to send a code to the typed number, and verify sends the number and the code back. Both read the
 * inputs, bind the request through rxBinder, map success to true and any error to false through
 * handleError, and write the outcome into the status line. The three view fields are set in
 * onCreateCustomView and cleared in onDestroyView after unbinding, so null-safe writes drop any
 * result that arrives without a view.
 */
package com.galrotro.android.phoneverification

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.belravel.nba.mobileapp.R
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.rx.binder.RxBinder2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.users.AccountRepository
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * Confirms the signed-in user's mobile phone: the user asks for a code to be sent to their number,
 * then enters it. A session the API no longer accepts is logged out.
 */
class PhoneVerificationFragment : BaseGalroTroFragment<Parcelable, PhoneVerificationFragment.Injector>() {

    interface Injector {
        fun inject(fragment: PhoneVerificationFragment)
    }

    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var authController: AuthController
    @Inject lateinit var logoutController: AuthLogoutController
    @Inject lateinit var rxSched: RxSchedulerFactory2
    @Inject lateinit var crashReporter: CrashReporter
    @Inject lateinit var rxBinder: RxBinder2

    /**
     * These view references are held only while the view exists.
     */
    private var phoneInput: EditText? = null
    private var codeInput: EditText? = null
    private var statusView: TextView? = null

    override fun generateFragmentComponent(activityComponent: Any?): Injector = activityComponent as Injector

    override fun injectSelf(fragmentComponent: Injector) = fragmentComponent.inject(this)

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val phone = EditText(context).apply {
            setHint(R.string.sg_phone_verification_phone_hint)
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val code = EditText(context).apply {
            setHint(R.string.sg_phone_verification_code_hint)
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val status = TextView(context)
        phoneInput = phone
        codeInput = code
        statusView = status
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(Button(context).apply {
                setText(R.string.sg_phone_verification_send_code)
                setOnClickListener { sendCode() }
            })
            addView(code)
            addView(Button(context).apply {
                setText(R.string.sg_phone_verification_verify)
                setOnClickListener { verify() }
            })
            addView(status)
        }
    }

    override fun onDestroyView() {
        rxBinder.unbindAll()
        phoneInput = null
        codeInput = null
        statusView = null
        super.onDestroyView()
    }

    private fun sendCode() {
        // The input is trimmed, so an entry of only spaces counts as empty and shows the error
        // without sending a request.
        val phone = phoneInput?.text?.toString()?.trim().orEmpty()
        if (phone.isEmpty()) return showError()
        // The request only completes without a value, so toSingleDefault turns completion into
        // true for the shared Boolean handling.
        rxBinder.bind(
            accountRepository.sendPhoneVerificationCode(phone)
                .toSingleDefault(true)
                .onErrorReturn { handleError(it) }
                .toObservable()
        ) { sent ->
            if (sent) statusView?.text = getString(R.string.sg_phone_verification_code_sent, phone) else showError()
        }
    }

    private fun verify() {
        val phone = phoneInput?.text?.toString()?.trim().orEmpty()
        val code = codeInput?.text?.toString()?.trim().orEmpty()
        // Both fields must be filled, but nothing here checks that a code was sent first.
        if (phone.isEmpty() || code.isEmpty()) return showError()
        // The value the request returns is dropped by map: any success counts as verified.
        rxBinder.bind(
            accountRepository.verifyPhone(phone, code)
                .map { true }
                .onErrorReturn { handleError(it) }
                .toObservable()
        ) { verified ->
            if (verified) statusView?.setText(R.string.sg_phone_verification_verified) else showError()
        }
    }

    /** A session the API refuses is logged out; an unexpected failure is reported. Gives false. */
    private fun handleError(error: Throwable): Boolean {
        // The order of the branches matters: a 401 logs out first, other HTTP and IO failures only
        // show the error, and anything else is also passed to crashReporter.failsafe. Example: a
        // 500 response is not reported, while an IllegalStateException is.
        when {
            error is HttpException && error.code() == 401 -> logoutController.logOut(false)
            error is HttpException || error is IOException -> Unit
            else -> crashReporter.failsafe(error)
        }
        return false
    }

    private fun showError() {
        // The same text covers both empty input and a failed request.
        statusView?.setText(R.string.sg_phone_verification_error)
    }
}
