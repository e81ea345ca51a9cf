package com.authomate.dohmhcertify.fragment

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
