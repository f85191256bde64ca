/*
 * Lets the user fill in a support ticket (category, sub-category, priority, title and
 * description), either as a new ticket or from an existing RaiseTicket passed in the arguments.
 * onViewCreated creates the binding and view model, reads the arguments and registers LiveData
 * observers. It then either asks the view model for ticket info (add mode) or builds that info
 * locally. The view model's RaiseTicketDataModel is the shared state: picker callbacks and text
 * watchers write into it, and after most changes setDoneBtnStatus sends its validation result to
 * the hosting BaseActivity. Each picker loads its list through the view model when the cached list
 * is null or empty, and the matching observer hides the loader and shows the list.
 */
package com.britebex.book.v2.ca.raise_ticket.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.britebex.book.R
import com.britebex.book.activities.BaseActivity
import com.britebex.book.databinding.FragmentRaiseTicketBinding
import com.britebex.book.util.DialogService
import com.britebex.book.util.ToastUtil
import com.britebex.book.v2.ca.raise_ticket.enums.TicketActType
import com.britebex.book.v2.ca.raise_ticket.interfeces.RaiseTicketClickListener
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDTO
import com.britebex.book.v2.ca.raise_ticket.models.RaiseTicketDataModel
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketInfoResponse
import com.britebex.book.v2.ca.raise_ticket.models.request.RaiseTicketRequest
import com.britebex.book.v2.ca.raise_ticket.models.responce.Category
import com.britebex.book.v2.ca.raise_ticket.models.responce.PriorityResponse
import com.britebex.book.v2.ca.raise_ticket.models.responce.SubCategory
import com.britebex.book.v2.ca.raise_ticket.viewmodel.RaiseTicketViewModel
import com.britebex.book.v2.dialogfragments.ItemSelectionDialogFragment
import com.britebex.book.v2.fragment.BaseFragment
import com.britebex.book.v2.interfaces.ItemSelectionListener
import com.britebex.book.v2.task.db.entity.status.RaiseTicket
import java.io.Serializable

/**
 * Set as the binding's listener in initBinding, so the overridden onClickCategory,
 * onClickSubCategory and onClickPriority receive the clicks routed through that binding variable.
 */
class RaiseTicketFragment : BaseFragment(), RaiseTicketClickListener {

    private lateinit var fragmentRaiseTicketBinding: FragmentRaiseTicketBinding
    lateinit var raiseTicketViewModel: RaiseTicketViewModel
    /**
     * True only while a sub-category fetch started by the user's tap is in flight. The observer
     * opens the picker only in that case, so fetches triggered by a category change just refresh
     * the list and the field's enabled state.
     */
    private var subCategoryClick: Boolean = false
    /**
     * Overwritten from the arguments in initIntentData. onViewCreated uses it to choose between
     * fetching ticket info and building it from the passed ticket.
     */
    var ticketActType: TicketActType = TicketActType.ADD_TICKET
    /**
     * Taken from the RaiseTicketDTO argument. It is written back into the description field
     * whenever a category is set, so changing the category replaces whatever was typed with this
     * value.
     */
    var description: String? = null

    companion object {
        const val EXTRA_RAISE_TICKET = "raise_ticket"
        const val KEY_TICKET_ACT_TYPE = "key_act_type"
        const val EXTRA_RAISE_TICKET_DETAILS = "raise_ticket_details"
        const val EXTRA_RAISE_TICKET_CHECKED = "raise_ticket_checked"
        const val EXTRA_RAISE_TICKET_DATA = "raise_ticket_data"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        fragmentRaiseTicketBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_raise_ticket,
            container,
            false
        )
        return fragmentRaiseTicketBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initBinding creates raiseTicketViewModel, which initIntentData and
        // setObservers both use, and the observers exist before the info request below is issued.
        initBinding()
        initIntentData()
        setObservers()
        if (ticketActType.isAddTicket) {
            // The loader is dismissed by the raiseTicketInfoResponse observer, or by the internet
            // observer when the network is down.
            showLoader(activity as Activity?, null)
            raiseTicketViewModel.getRaiseTicketInfo()
        } else {
            // Outside add mode no request is made: the info comes from the arguments and goes into
            // the model and the views exactly as a fetched response would.
            var raiseTicketInfoResponse: RaiseTicketInfoResponse =
                prepareRaiseTicketInfoResponse()
            raiseTicketViewModel.getRaiseTicketModel().setRaiseTicketData(raiseTicketInfoResponse)
            setRaiseTicketInfo(raiseTicketInfoResponse)
        }

    }

    // Builds the ticket info from the existing ticket passed in the arguments
    private fun prepareRaiseTicketInfoResponse(): RaiseTicketInfoResponse {
        // The safe cast gives null when the argument is missing or has another type; the !! below
        // then throws, so non-add callers must pass a RaiseTicket under EXTRA_RAISE_TICKET_DATA.
        val raiseTicketData = requireArguments().get(EXTRA_RAISE_TICKET_DATA) as? RaiseTicket
        var raiseTicketInfoResponse: RaiseTicketInfoResponse = RaiseTicketInfoResponse()
        // Ids are held as strings on RaiseTicket. Non-numeric text such as "12a" makes toInt
        // throw; that exception is caught and logged, and categoryId stays null.
        try {
            raiseTicketInfoResponse.categoryId = raiseTicketData?.categoryId?.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        raiseTicketInfoResponse.categoryName = raiseTicketData?.categoryName!!
        // Sub-category and priority ids are converted only when a sub-category id is present, so a
        // ticket without one keeps priorityId null. If the sub-category id fails to parse, the
        // priority id is not attempted.
        if (!raiseTicketData!!.subCategoryId.isNullOrEmpty()) {
            try {
                raiseTicketInfoResponse.subCategoryId = raiseTicketData!!.subCategoryId?.toInt()
                raiseTicketInfoResponse.priorityId = raiseTicketData!!.priorityId?.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        raiseTicketInfoResponse.subCategoryName = raiseTicketData!!.subCategoryName
        // Priority name, title and description fall back to an empty string, while subCategoryName
        // may stay null.
        raiseTicketInfoResponse.priorityName = raiseTicketData!!.priorityName ?: ""
        raiseTicketInfoResponse.title = raiseTicketData!!.title ?: ""
        raiseTicketInfoResponse.description = raiseTicketData!!.description ?: ""
        return raiseTicketInfoResponse

    }

    private fun initBinding() {
        // Scoped to this fragment, so the model and its cached lists survive configuration changes
        // but are not shared with the activity.
        raiseTicketViewModel = ViewModelProvider(this)[RaiseTicketViewModel::class.java]
        fragmentRaiseTicketBinding.listener = this
        // Both fields share one watcher class, which tells them apart by view id in
        // afterTextChanged.
        fragmentRaiseTicketBinding.edtTitle
            .addTextChangedListener(
                EditTextChangeListener(
                    fragmentRaiseTicketBinding.edtTitle
                )
            )
        fragmentRaiseTicketBinding.edtDescription
            .addTextChangedListener(
                EditTextChangeListener(
                    fragmentRaiseTicketBinding.edtDescription
                )
            )
    }

    private fun initIntentData() {
        var bundle = requireArguments()
        // A missing DTO leaves description null and the model untouched.
        val raiseTicketDTO = bundle.get(EXTRA_RAISE_TICKET) as? RaiseTicketDTO
        description = raiseTicketDTO?.description
        // A null argument falls back to ADD_TICKET; a value of another type makes the cast throw.
        ticketActType = bundle.get(KEY_TICKET_ACT_TYPE) as TicketActType? ?: TicketActType.ADD_TICKET
        if (raiseTicketDTO != null)
            raiseTicketViewModel.getRaiseTicketModel().setData(raiseTicketDTO)
    }

    private fun setObservers() {
        raiseTicketViewModel.apiError.observe(
            viewLifecycleOwner
        ) { error ->
            DialogService.showError(activity as AppCompatActivity?, error)
        }
        // Only a false value is handled: the loader is dismissed and checkInternetStatus is
        // called.
        raiseTicketViewModel.internetAvailability.observe(
            viewLifecycleOwner
        ) { isNetwork ->
            if (!isNetwork) {
                dismissLoader(activity as Activity?)
                checkInternetStatus()
            }

        }
        raiseTicketViewModel.raiseTicketInfoResponse.observe(
            viewLifecycleOwner
        ) { response ->
            dismissLoader(activity as Activity?)
            // Only status 200 with a RaiseTicketInfoResponse body is applied; any other response
            // is passed whole to the error dialog.
            if (response?.body != null && response.body is RaiseTicketInfoResponse && response.statusCode == 200) {
                val raiseTicketInfoResponse = response.body as RaiseTicketInfoResponse
                raiseTicketViewModel.getRaiseTicketModel()
                    .setRaiseTicketData(raiseTicketInfoResponse)
                setRaiseTicketInfo(raiseTicketInfoResponse)
            } else {
                DialogService.showError(activity as AppCompatActivity?, response)
            }
        }
        raiseTicketViewModel.categoriesResponce.observe(
            viewLifecycleOwner
        ) { response ->
            dismissLoader(activity as Activity?)
            if (response?.body != null && response.statusCode == 200) {
                // Cached on the view model so later category clicks reuse it. An empty list shows
                // a toast instead of opening the picker.
                raiseTicketViewModel.categories =
                    response.body as? ArrayList<Category>
                if (raiseTicketViewModel.categories?.size == 0) {
                    ToastUtil.showCenterToast(
                        requireActivity(),
                        getString(R.string.err_no_category_available)
                    )
                } else
                    showCategoryItemSelection()
            } else {
                DialogService.showError(
                    activity as AppCompatActivity?, response
                )
            }
        }
        raiseTicketViewModel.subCategoriesResponce.observe(
            viewLifecycleOwner
        ) { response ->
            dismissLoader(activity as Activity?)
            if (response?.body != null && response.statusCode == 200) {
                raiseTicketViewModel.subCategories =
                    response.body as? ArrayList<SubCategory>
                // Enables the sub-category field only when at least one sub-category came back.
                // The picker opens only if this fetch was started by the user's tap.
                setSubCategoryVisibility(raiseTicketViewModel.subCategories?.size!! > 0)
                if (subCategoryClick)
                    showSubCategoryItemSelection()
            } else {
                DialogService.showError(
                    requireActivity() as AppCompatActivity?, response
                )
            }
        }
        raiseTicketViewModel.ticketPrioritiesResponce.observe(
            viewLifecycleOwner
        ) { response ->
            dismissLoader(activity as AppCompatActivity?)
            if (response?.body != null && response.statusCode == 200) {
                // Cached like the categories; an empty list shows a toast rather than the picker.
                raiseTicketViewModel.ticketPriorities =
                    response.body as? ArrayList<PriorityResponse>
                if (raiseTicketViewModel.ticketPriorities?.size == 0) {
                    ToastUtil
                        .showCenterToast(
                            requireActivity(),
                            getString(R.string.err_no_priority_available)
                        )
                } else
                    showPriorityList()
            } else {
                DialogService
                    .showError(
                        activity as AppCompatActivity?,
                        response
                    )
            }
        }
    }

    /**
     * When disabled, the field shows the "no sub-category" hint and both label and field drop to
     * half opacity, so the user can see there is nothing to pick.
     */
    private fun setSubCategoryVisibility(isEnable: Boolean) {
        if (isEnable) {
            fragmentRaiseTicketBinding.tvSubCategory.hint =
                getString(R.string.label_choose_sub_category)
            fragmentRaiseTicketBinding.tvSubCategory.isEnabled = true
            fragmentRaiseTicketBinding.tvLabelSubCategory.alpha = 1f
            fragmentRaiseTicketBinding.tvSubCategory.alpha = 1f
        } else {
            fragmentRaiseTicketBinding.tvSubCategory.hint =
                getString(R.string.label_no_sub_category)
            fragmentRaiseTicketBinding.tvLabelSubCategory.alpha = 0.5f
            fragmentRaiseTicketBinding.tvSubCategory.alpha = 0.5f
            fragmentRaiseTicketBinding.tvSubCategory.isEnabled = false
        }
    }

    /**
     * Fills the three selection labels and the title from the info. The sub-category handling
     * depends on which ids are present, and the method ends by re-evaluating the done button.
     */
    private fun setRaiseTicketInfo(raiseTicketInfoResponse: RaiseTicketInfoResponse?) {
        fragmentRaiseTicketBinding.tvCategory.text = raiseTicketInfoResponse?.categoryName
        fragmentRaiseTicketBinding.tvSubCategory.text = raiseTicketInfoResponse?.subCategoryName
        fragmentRaiseTicketBinding.tvPriority.text = raiseTicketInfoResponse?.priorityName

        fragmentRaiseTicketBinding.edtTitle.setText(raiseTicketInfoResponse?.title)
        // With a category but no sub-category, the cached sub-categories and the selection are
        // reset and a fresh list is fetched for that category. With both ids present, only the
        // description is restored.
        if (raiseTicketInfoResponse?.categoryId != null) {
            fragmentRaiseTicketBinding.edtDescription.setText(this.description)
            if (raiseTicketInfoResponse.subCategoryId == null) {
                raiseTicketViewModel.subCategories?.clear()
                setSubCategory(null)
                // setSubCategory(null) on the previous line also clears the title field, so the
                // title is written back here.
                fragmentRaiseTicketBinding.edtTitle.setText(raiseTicketInfoResponse.title)
                showLoader(requireActivity(), null)
                raiseTicketViewModel.fetchSubCategory()
            }
        } else {
            // Without a category id, the sub-category field is enabled only if both the id and the
            // name of a sub-category are present.
            setSubCategoryVisibility(
                raiseTicketInfoResponse?.subCategoryId != null &&
                        raiseTicketInfoResponse.subCategoryName != null
            )
        }
        setDoneBtnStatus()
    }

    override fun onClickCategory(v: View) {
        // The list is loaded only on the first click or after an empty result; later clicks reuse
        // the cached list.
        if (raiseTicketViewModel.categories == null || raiseTicketViewModel.categories?.size == 0) {
            showLoader(activity as Activity?, null)
            raiseTicketViewModel.fetchCategory()
        } else showCategoryItemSelection()
    }

    private fun showCategoryItemSelection() {
        val itemSelectionDialogFragment = ItemSelectionDialogFragment()
        var bundle = Bundle()
        // The dialog receives the list and a listener lambda, both through the bundle. The lambda
        // captures this fragment and routes the chosen item to onCategorySelected.
        bundle.putSerializable("data", raiseTicketViewModel.categories as Serializable?)
        bundle.putSerializable(
            "listener",
            ItemSelectionListener { data ->
                onCategorySelected(data as Category)
            } as Serializable?)
        bundle.putString("hint", getString(R.string.hint_search_by_name))
        bundle.putString("title", getString(R.string.title_select_category))
        itemSelectionDialogFragment.setArguments(bundle)
        itemSelectionDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Stores the new category and restores the original description. It drops the old sub-category
     * list and selection (which also clears the title), then fetches sub-categories without
     * opening their picker, since subCategoryClick stays false.
     */
    private fun onCategorySelected(category: Category) {
        raiseTicketViewModel.getRaiseTicketModel().mCategoryId = category.id
        raiseTicketViewModel.getRaiseTicketModel().mCategoryName = category.title
        fragmentRaiseTicketBinding.tvCategory.text = category.title
        fragmentRaiseTicketBinding.edtDescription.setText(this.description)
        raiseTicketViewModel.subCategories?.clear()
        setSubCategory(null)
        showLoader(requireActivity(), null)
        raiseTicketViewModel.fetchSubCategory()
        setDoneBtnStatus()
    }

    override fun onClickSubCategory(v: View) {
        if (raiseTicketViewModel.subCategories == null || raiseTicketViewModel.subCategories?.size == 0) {
            showLoader(requireActivity(), null)
            raiseTicketViewModel.fetchSubCategory()
            // Tells the sub-category observer to open the picker once this fetch returns.
            subCategoryClick = true
        } else showSubCategoryItemSelection()
    }

    private fun showSubCategoryItemSelection() {
        // Cleared here so that later fetches triggered by a category change do not reopen the
        // picker.
        subCategoryClick = false
        var itemSelectionDialogFragment = ItemSelectionDialogFragment()
        var bundle = Bundle()
        bundle.putSerializable("data", raiseTicketViewModel.subCategories as Serializable?)
        bundle.putSerializable(
            "listener",
            ItemSelectionListener { data -> setSubCategory(data as SubCategory) } as Serializable?
        )
        bundle.putString("hint", getString(R.string.hint_search_by_name))
        bundle.putString("title", getString(R.string.title_list_sub_category))
        itemSelectionDialogFragment.setArguments(bundle)
        itemSelectionDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * A null argument clears the model's sub-category id and name, the label and the title. A real
     * selection overwrites the title with the sub-category title, and the title watcher then
     * copies it into mTicketTitle and refreshes the done button.
     */
    private fun setSubCategory(subCategory: SubCategory?) {
        var raiseTicketModel: RaiseTicketDataModel = raiseTicketViewModel.getRaiseTicketModel()
        raiseTicketModel.mSubCategoryId = subCategory?.id
        raiseTicketViewModel.getRaiseTicketModel().mSubCategoryName = subCategory?.title
        fragmentRaiseTicketBinding.tvSubCategory.text = subCategory?.title
        fragmentRaiseTicketBinding.edtTitle.setText(subCategory?.title)
    }

    override fun onClickPriority(v: View) {
        if (raiseTicketViewModel.ticketPriorities == null || raiseTicketViewModel.ticketPriorities?.size == 0) {
            showLoader(requireActivity(), null)
            raiseTicketViewModel.getPriorities()
        } else showPriorityList()
    }

    private fun showPriorityList() {
        var itemSelectionDialogFragment = ItemSelectionDialogFragment()
        var bundle = Bundle()
        bundle.putSerializable("data", raiseTicketViewModel.ticketPriorities as Serializable?)
        bundle.putSerializable(
            "listener",
            ItemSelectionListener { data -> onPrioritySelected(data as PriorityResponse) } as Serializable?
        )
        bundle.putString("hint", getString(R.string.hint_search_by_name))
        bundle.putString("title", getString(R.string.title_list_priority))
        // Only the priority picker passes "sorting_needed"; the category and sub-category dialogs
        // do not get this flag.
        bundle.putBoolean("sorting_needed", true)
        itemSelectionDialogFragment.setArguments(bundle)
        itemSelectionDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    private fun onPrioritySelected(priority: PriorityResponse) {
        raiseTicketViewModel.getRaiseTicketModel().mPriorityId = priority.id
        raiseTicketViewModel.getRaiseTicketModel().mPriorityName = priority.priorityName
        fragmentRaiseTicketBinding.tvPriority.text = priority.priorityName
        setDoneBtnStatus()
    }

    /**
     * Returns whatever the shared model builds from the current selections and text; the result
     * may be null.
     */
    fun getRaiseTicketRequest(): RaiseTicketRequest? {
        return raiseTicketViewModel.getRaiseTicketModel().getRaiseTicketRequest()
    }

    fun setDoneBtnStatus() {
        // A null activity (fragment detached) skips the update; a host that is not a BaseActivity
        // makes the cast throw.
        val baseActivity = activity as BaseActivity?
        baseActivity?.setDoneBtnStatus(raiseTicketViewModel.validation())
    }

    // Copies the edited text into the ticket model field matching the view
    inner class EditTextChangeListener(private val view: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            // Ids other than the two edit texts change nothing in the model, but the done button
            // is still re-evaluated below.
            when (view.id) {
                R.id.edt_title -> raiseTicketViewModel.getRaiseTicketModel()
                    .mTicketTitle = editable.toString()
                R.id.edt_description -> raiseTicketViewModel.getRaiseTicketModel()
                    .mTicketdesc = editable.toString()
            }
            setDoneBtnStatus()
        }
    }
}
