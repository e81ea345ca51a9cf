/*
 * Gives every screen access to its host activity and its view models, and a base fragment that
 * inflates a data-binding layout tied to the fragment's view lifecycle. Fragments use
 * certifyViewModel for state they share and screenViewModel for state that belongs to one screen.
 */
package com.authomate.dohmhcertify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.certify.MainActivity
import app.certify.model.CertifyViewModel

/** The activity that hosts the screens. */
val Fragment.main: MainActivity get() = requireActivity() as MainActivity

/** The view model that the activity's screens share. */
val Fragment.certifyViewModel: CertifyViewModel
    get() = ViewModelProvider(requireActivity()).get(CertifyViewModel::class.java)

/** A view model of the screen itself, made with the app that runs it. */
inline fun <reified T : ViewModel> Fragment.screenViewModel(): T =
    ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(T::class.java)

/** A screen that shows its data-binding layout, bound for as long as its view lives. */
abstract class BindingFragment<B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    // Set in onCreateView, so it can't be read before the view exists.
    protected lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = inflate(inflater, container, false)
        // Bound LiveData updates stop once the fragment's view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }
}
