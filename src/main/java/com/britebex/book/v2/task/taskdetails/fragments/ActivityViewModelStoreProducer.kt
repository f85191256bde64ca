/*
 * Returns the host activity's ViewModelStore, so view models are shared with the activity.
 */
package com.britebex.book.v2.task.taskdetails.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
