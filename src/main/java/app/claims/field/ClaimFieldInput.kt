/*
 * A claim form field whose value is picked from a bottom-sheet list of categories instead of being
 * typed. Tapping the text opens CategoryPickerDialog, whose CategoryAdapter and CategoryViewHolder
 * rows all share one LiveData holding the current choice. Tapping a row only changes that choice;
 * Save sends it back through updateText into the field. Each text change, including the prefill
 * and a saved pick, reruns validation, pushes the result to the BehaviorSubject and reports the
 * value through updateStoreValue. The field counts as valid only when its text is non-empty.
 */
package app.claims.field

import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.BottomSheetFragment
import app.list.layoutInflater
import app.ui.binding.DialogSelectionBottomSheetBinding
import app.ui.binding.ListItemSelectionBottomSheetCategoryBinding
import app.ui.binding.SelectionClaimFieldBinding
import com.mirarel.data.remote.model.responses.ClaimField

class ClaimFieldInput(
    context: Context,
    private val fragmentManager: FragmentManager,
    private val claimField: ClaimField,
    prefilledValue: String?,
    private val updateStoreValue: (claimField: ClaimField, value: String) -> Unit
) : FieldView {

    private val binding = SelectionClaimFieldBinding.inflate(context.layoutInflater)

    /**
     * Starts at false, so subscribers see the field as invalid until a text change reports
     * otherwise; late subscribers get the latest status replayed.
     */
    private val validationStatusObserver: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun getValidationStatusObserver(): BehaviorSubject<Boolean> = validationStatusObserver

    override fun getView(): View = binding.root

    override fun getValue(): String = binding.editText.text.toString()

    override fun isValid(): Boolean {
        return getValue().isNotEmpty()
    }

    init {
        // The listener is attached before setPrefilledValue runs, so a prefilled value is
        // validated and stored at once. In the other order, the status would stay false and the
        // store would never hear of the prefill.
        binding.editText.addTextChangedListener(
            afterTextChanged = { onTextChanged(it) }
        )
        binding.editText.setOnClickListener { openSelectionDialog(it) }
        setHint(claimField.fieldText)
        setHelperText(claimField.helpText)
        setPrefilledValue(prefilledValue)
    }

    private fun onTextChanged(textInput: Editable?) {
        val isItemValid = isValid()
        if (isItemValid) {
            binding.fieldItem.setError(null)
        } else {
            binding.fieldItem.setError(claimField.errorText)
        }
        validationStatusObserver.onNext(isItemValid)
        // Runs whether or not the value is valid, so clearing the field stores an empty string.
        updateStoreValue(this@ClaimFieldInput.claimField, getValue())
    }

    private fun setHint(fieldText: String?) {
        binding.editText.setHint(fieldText)
    }

    private fun setHelperText(helpText: String?) {
        binding.fieldItem.setHelperText(helpText)
    }

    private fun setPrefilledValue(text: String?) {
        // A null prefill leaves the text untouched, so no change event fires and the status stays
        // false.
        text?.let { binding.editText.setText(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openSelectionDialog(anchorView: View) {
        // The current text becomes the preselection, so its row is already checked when the sheet
        // opens; an empty field preselects nothing.
        val dialog = CategoryPickerDialog(
            title = claimField.fieldText.orEmpty(),
            selectedItem = getValue(),
            categories = claimField.categories.orEmpty(),
            onSaveButtonClick = ::updateText
        )
        dialog.show(fragmentManager, dialog.tag)
    }

    private fun updateText(selectedText: String) {
        binding.editText.setText(selectedText)
    }

    /**
     * The defaults give the no-argument constructor the system recreates the sheet with (e.g. on
     * rotation); the field and its categories are gone by then, so a recreated sheet closes.
     */
    class CategoryPickerDialog(
        private val title: String = "",
        selectedItem: String = "",
        private val categories: List<String> = emptyList(),
        private val onSaveButtonClick: (text: String) -> Unit = {}
    ) : BottomSheetFragment<DialogSelectionBottomSheetBinding>() {

        // This one LiveData drives both the row radio buttons and whether Save is enabled.
        private val selectedLiveData = MutableLiveData<String>(selectedItem)

        override fun initBinding(): DialogSelectionBottomSheetBinding {
            return DialogSelectionBottomSheetBinding.inflate(requireContext().layoutInflater)
        }

        override val bottomView: View
            get() = binding.saveBtnLayout

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Returning here skips wiring the adapter and buttons, so nothing on a recreated sheet
            // can reach the empty default callback.
            if (savedInstanceState != null) return dismiss()
            binding.titleTv.text = title
            binding.categoriesRv.adapter = CategoryAdapter(
                lifecycleOwner = viewLifecycleOwner,
                categories = categories,
                selectedLiveData = selectedLiveData,
                onCLick = { selectedLiveData.postValue(it) }
            )

            binding.saveBtn.setOnClickListener { onSaveButtonClicked(it) }
            binding.closeBtn.setOnClickListener { dismiss() }
            // LiveData delivers its current value once the observer becomes active, so Save starts
            // disabled when the initial selection is empty and enabled when the field already held
            // a value.
            selectedLiveData.observe(this, { onSelectedItemChanged(it) })
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onSaveButtonClicked(view: View) {
            // With no value set nothing happens and the sheet stays open.
            selectedLiveData.value?.let {
                onSaveButtonClick(it)
                dismiss()
            }
        }

        private fun onSelectedItemChanged(selectedItem: String?) {
            // An empty string counts as no selection, just like null.
            binding.saveBtn.isEnabled = !selectedItem.isNullOrEmpty()
        }
    }

    class CategoryAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val categories: List<String>,
        private val selectedLiveData: LiveData<String>,
        private val onCLick: (String) -> Unit
    ) : RecyclerView.Adapter<CategoryViewHolder>() {

        override fun getItemCount(): Int {
            return categories.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            return CategoryViewHolder.from(parent, onCLick)
        }

        override fun onBindViewHolder(holderSelection: CategoryViewHolder, position: Int) {
            // Every holder observes the same LiveData, so one posted value rechecks all bound
            // rows, unchecking the previous choice.
            holderSelection.bind(lifecycleOwner, selectedLiveData, categories[position])
        }
    }

    class CategoryViewHolder(
        private val binding: ListItemSelectionBottomSheetCategoryBinding,
        private val onClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener { onItemClicked(it) }
        }

        private var text: String? = null

        /**
         * The observer reads text when it fires, so after a holder is rebound to another position
         * it compares the selection against the new row; before the first bind it ignores updates.
         */
        private val selectionObserver = Observer<String> { selected -> text?.let { onSelectionChanged(it, selected) } }

        @Suppress("UNUSED_PARAMETER")
        private fun onItemClicked(view: View) {
            text?.let(onClick::invoke)
        }

        fun bind(lifecycleOwner: LifecycleOwner, selectedLiveData: LiveData<String>, text: String) {
            this.text = text
            binding.item.text.text = text
            // The current selection is applied at once, so the radio button shows the saved choice
            // as soon as it is bound.
            onSelectionChanged(text, selectedLiveData.value)
            // Because each holder keeps one observer instance and always uses the same owner,
            // rebinding does not register it a second time.
            selectedLiveData.observe(lifecycleOwner, selectionObserver)
        }

        private fun onSelectionChanged(text: String, selectedText: String?) {
            // Exact match only: a row reading "Travel" is checked when the selection is "Travel",
            // not "travel".
            val selected = (text == selectedText)
            binding.root.isSelected = selected
            binding.item.radioBtn.isChecked = selected
        }

        companion object {
            fun from(parent: ViewGroup, onClick: (String) -> Unit): CategoryViewHolder {
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is still passed so the row's layout params are resolved.
                val binding = ListItemSelectionBottomSheetCategoryBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )

                return CategoryViewHolder(binding, onClick)
            }
        }
    }
}
