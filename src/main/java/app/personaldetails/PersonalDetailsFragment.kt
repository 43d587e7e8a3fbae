/*
 * Shows the signed-in user's name, email, masked password and avatar, and hands edits off to
 * separate activities. It learns of results through activity-result launchers. Data comes from
 * PersonalDetailsViewModel's view-state LiveData, and displayUserDetails caches the email and
 * names that the edit intents and the email dialog later reuse. A successful edit calls
 * onSuccessChanged, which re-fetches the details and shows a confirmation. The retry button
 * triggers the same re-fetch. Picking an avatar goes through ImagePicker into the avatar launcher,
 * which asks the view model to upload the chosen file path.
 */
package app.personaldetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.feedback.ErrorMessagePresenter
import app.feedback.ImageLoader
import app.imagepicker.ImagePicker
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.ui.binding.PersonalDetailsBinding
import app.util.ellipsizeAfterNChars
import app.account2.ApiError
import autodispose2.AutoDispose.autoDisposable
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider.from
import com.mirarel.R
import com.mirarel.data.model.UserDetails
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity
import com.mirarel.features.account.settings.personal_details.change_password.ChangePasswordActivity

class PersonalDetailsFragment : BaseGameFragment<PersonalDetailsBinding>() {

    companion object {
        private const val PREVIOUS_EMAIL_KEY = "previous_email"
    }

    /**
     * Scoped to this fragment's own viewModelStore, so the ViewModel survives configuration
     * changes but not removal of the fragment.
     */
    private val viewModelDelegate = createViewModelLazy(
        PersonalDetailsViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )

    private val viewModel by viewModelDelegate

    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * These three stay null until the first Success state with user details, so edits launched
     * before that send null extras.
     */
    private var previousEmail: String? = null
    private var firstName: String? = null
    private var lastName: String? = null

    private lateinit var mImageLoader: ImageLoader

    /**
     * The launchers are property initializers because registerForActivityResult must run before
     * the fragment reaches STARTED. Results that are not RESULT_OK, such as a cancel, are ignored.
     */
    private val launcherEmailChange = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            AlertDialogs.show(
                requireContext(),
                getString(R.string.personal_details__change_title),
                getString(R.string.personal_details__change_description, previousEmail),
                positiveText = getString(R.string.personal_details__change_positive_btn)
            )

            onSuccessChanged()
        }
    }

    private val launcherPasswordChange = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onSuccessChanged()
        }
    }

    private val launcherNameChange = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onSuccessChanged()
        }
    }

    // Receives the picked avatar image and uploads it
    private val launcher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {

            // Only the URI's path component is uploaded, not the full URI string. A result with no
            // data, or with an empty path, is dropped without feedback.
            val uri = it.data?.data
            if (uri != null) {
                if (!uri.path.isNullOrEmpty()) viewModel.uploadAvatar(uri?.path.orEmpty())
            }
        }
    }

    override val checkScreen = "personal-details"

    override fun initBinding(view: View): PersonalDetailsBinding {
        return PersonalDetailsBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only when the base class actually returned a view. The message presenter
        // attaches to that root view.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            messageDisplayer = ErrorMessagePresenter(it)
            setHasOptionsMenu(true)
            // mImageLoader is lateinit and only set when a context exists, and showAvatarPhoto
            // relies on it.
            context?.let { mImageLoader = ImageLoader(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with loading hidden, until the view model emits Loading.
        showLoading(false)
        binding.personalDetailsPasswordEditText.transformationMethod =
            PasswordTransformationMethod.getInstance()

        with(binding) {
            personalDetailsAvatarImageView.setOnClickListener {
                viewModel.trackUpdatePicClicked()
                selectAvatarImage()
            }
            personalDetailsNameEditText.setOnClickListener {
                showChangeName()
            }
            personalDetailsEmailEditText.setOnClickListener {
                showChangeEmailAddress()
            }
            personalDetailsPasswordEditText.setOnClickListener {
                showChangePassword()
            }
        }

        // autoDisposable ends this subscription when the view lifecycle is destroyed, not the
        // fragment's, so a recreated view subscribes afresh.
        onRetryClicked()
            .to(autoDisposable(from(viewLifecycleOwner)))
            .subscribe {
                viewModel.refreshUserDetail()
            }

        with(viewModel) {
            personDetailsViewState.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        PersonalDetailsViewState.Loading -> showLoading(true)
                        is PersonalDetailsViewState.Success -> {
                            showLoading(false)
                            // A Success carrying null userDetails only hides the spinner and
                            // leaves the fields as they were.
                            it.userDetails?.let { user ->
                                displayUserDetails(user)
                            }
                        }
                        is PersonalDetailsViewState.UploadingAvatarError -> {
                            showLoading(false)
                            showErrorUploadingAvatar(it.error)
                        }
                        is PersonalDetailsViewState.Error -> {
                            showLoading(false)
                            showError(it.error)
                        }
                    }
                }
            )
            // Each event emission shows the same success message that onSuccessChanged shows.
            showSavedSuccessEvent.observe(
                viewLifecycleOwner,
                Observer {
                    showSuccessMessage()
                }
            )
        }
    }

    private fun displayUserDetails(details: UserDetails) {
        previousEmail = details.email
        firstName = details.firstName
        lastName = details.lastName

        // A null part becomes an empty string, so firstName "Ann" with a null lastName displays
        // "Ann " with a trailing space.
        binding.personalDetailsNameEditText.setText(
            details.firstName?.ellipsizeAfterNChars(18).orEmpty() + " " +
                details.lastName?.ellipsizeAfterNChars(18).orEmpty()
        )
        binding.personalDetailsEmailEditText.setText(details.email)
        // A null avatarUrl leaves the current image, and showAvatarPhoto also skips an empty one.
        details.avatarUrl?.let {
            showAvatarPhoto(it)
        }
    }

    /**
     * Re-fetching is what brings the edited value onto the screen, because the launchers receive
     * no data back.
     */
    private fun onSuccessChanged() {
        viewModel.refreshUserDetail()
        showSuccessMessage()
    }

    private fun selectAvatarImage() {
        // The picked image is cropped first, and the resulting intent goes to the avatar launcher
        // above.
        ImagePicker.with(requireActivity())
            .crop()
            .createIntentFromDialog { launcher.launch(it) }
    }

    private fun showAvatarPhoto(data: String) {
        if (data.isNotEmpty()) {
            // Padding is cleared so the loaded photo fills the view.
            binding.personalDetailsAvatarImageView.setPadding(0, 0, 0, 0)
            val uri = Uri.parse(data)
            binding.run {
                mImageLoader.loadCircleImage(
                    uri,
                    personalDetailsAvatarImageView,
                    true
                )
            }
        }
    }

    private fun showChangeEmailAddress() {
        showChangeEmailAddressActivity()
    }

    private fun showChangeEmailAddressActivity() {
        val intent = Intent(lifecycleActivity, ChangeEmailActivity::class.java)
        // Sends the field's current text, which can differ from the cached previousEmail used in
        // the success dialog.
        intent.putExtra(PREVIOUS_EMAIL_KEY, binding.personalDetailsEmailEditText.text)
        launcherEmailChange.launch(intent)
    }

    private fun showChangeName() {
        showChangeNameActivity()
    }

    private fun showChangeNameActivity() {
        val intent = Intent(lifecycleActivity, ChangeNameActivity::class.java)
        // These literal keys are the contract with ChangeNameActivity, so both sides must use the
        // same strings.
        intent.putExtra("EXTRA_ACCOUNT_FIRST_NAME", firstName)
        intent.putExtra("EXTRA_ACCOUNT_LAST_NAME", lastName)
        launcherNameChange.launch(intent)
    }

    private fun showChangePassword() {
        showChangePasswordActivity()
    }

    private fun showChangePasswordActivity() {
        val intent = Intent(lifecycleActivity, ChangePasswordActivity::class.java)
        launcherPasswordChange.launch(intent)
    }

    private fun showErrorUploadingAvatar(error: ApiError) {
        // This mutates the passed ApiError, replacing whatever message it carried with the fixed
        // avatar error text.
        error.errorMessage = getString(R.string.personal_details__avatar_error)
        messageDisplayer.showError(error)
    }

    private fun showSuccessMessage() {
        val positiveMessage =
            getString(R.string.personal_details__change_success_msg)
        messageDisplayer.showPositiveMessage(positiveMessage)
    }

    /**
     * The base fragment inflates this layout. PersonalDetailsBinding.bind then expects its view
     * IDs.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_personal_details
}
