/*
 * Binds the Settings screen to its own SettingsViewModel. Text edits are pushed into the model,
 * and the radio buttons follow the model's shared and uiMode values. Saving and resetting happen
 * in the view model.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.doAfterTextChanged
import app.certify.model.SettingsViewModel
import app.ui.binding.SettingsFragmentBinding

class SettingsFragment : BindingFragment<SettingsFragmentBinding>(SettingsFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenViewModel<SettingsViewModel>()
        binding.viewModel = viewModel
        // Copies the text to the model on every edit, so Save reads what is currently typed.
        binding.serverNameInput.doAfterTextChanged { viewModel.title.value = it.toString() }
        binding.serverUrlInput.doAfterTextChanged { viewModel.url.value = it.toString() }
        // Exactly one of the two mode radios is checked.
        viewModel.shared.observe(viewLifecycleOwner) { shared ->
            binding.option1Radio.isChecked = !shared
            binding.option2Radio.isChecked = shared
        }
        // A mode other than these three would leave all three radios unchecked.
        viewModel.uiMode.observe(viewLifecycleOwner) { mode ->
            binding.option3Radio.isChecked = mode == AppCompatDelegate.MODE_NIGHT_NO
            binding.option4Radio.isChecked = mode == AppCompatDelegate.MODE_NIGHT_YES
            binding.option5Radio.isChecked = mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}
