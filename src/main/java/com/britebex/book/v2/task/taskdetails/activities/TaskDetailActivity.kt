/*
 * Shows a TaskDetailFragment, handing it the launching intent's extras unchanged as its arguments.
 */
package com.britebex.book.v2.task.taskdetails.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.britebex.book.R
import com.britebex.book.databinding.ActivityTaskDetail2Binding
import com.britebex.book.managers.AppPermissionManager
import com.britebex.book.v2.task.taskdetails.fragments.TaskDetailFragment

class TaskDetailActivity : AppPermissionManager() {

    lateinit var activityTaskDetail2Binding: ActivityTaskDetail2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        openTicketListFragment()
    }

    private fun initViews() {
        activityTaskDetail2Binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail2)
        activityTaskDetail2Binding.lifecycleOwner = this
    }

    /**
     * This runs on every onCreate, including recreation; replace swaps out any restored fragment
     * for a fresh one instead of stacking, and commitAllowingStateLoss lets the commit go through
     * even after state has been saved.
     */
    private fun openTicketListFragment() {
        val taskDetailFragment = TaskDetailFragment()
        taskDetailFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(
            activityTaskDetail2Binding.layCaDetailsTabContainer.id, taskDetailFragment,
            TaskDetailFragment::class.java.canonicalName
        ).commitAllowingStateLoss()
    }

}
