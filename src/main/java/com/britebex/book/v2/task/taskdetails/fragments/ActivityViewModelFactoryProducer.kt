/*
 * Returns the host activity's default ViewModelProvider.Factory, and requireActivity() throws if
 * the fragment is detached.
 */
package com.britebex.book.v2.task.taskdetails.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
