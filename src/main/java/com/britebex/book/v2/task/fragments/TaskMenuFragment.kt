/*
 * Hosts a task list in lay_task_list and opens the detail of a clicked task. On tablets the detail
 * opens in lay_task_detail, and on phones it opens in TaskDetailActivity. onCreateView inflates
 * the binding, starts a coroutine that collects TaskFlowManager.unloadQuestionFragmentCollector,
 * and adds the list fragment. Each emission from that flow removes the detail fragment again. The
 * collector job lives from onCreateView until onDestroyView cancels it. Both panes are added
 * through the child fragment manager and tagged with their canonical class names, so they can be
 * looked up later.
 */
package com.britebex.book.v2.task.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.britebex.book.R
import com.britebex.book.databinding.FragmentTaskMenuBinding
import com.britebex.book.v2.flows.TaskFlowManager
import com.britebex.book.v2.task.constant.TaskState
import com.britebex.book.v2.task.db.interfaces.TaskItemUiController
import com.britebex.book.v2.task.taskdetails.activities.TaskDetailActivity
import com.britebex.book.v2.task.taskdetails.fragments.TaskDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskMenuFragment : Fragment() {
    private lateinit var binding: FragmentTaskMenuBinding
    private var mFragmentManager: FragmentManager? = null
    private val LOG_TAG = TaskMenuFragment::class.java.name
    /**
     * Kept so onDestroyView and a repeated registerFlowCollector can cancel the collector, because
     * its scope is not tied to the view lifecycle.
     */
    private var flowCollectorJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_menu, container, false)

        registerFlowCollector()

        openTaskListFragment()
        return binding.root
    }

    override fun onDestroyView() {
        // The standalone Main scope is not cancelled along with the view, so without this the
        // collector would keep calling removeDetailFragment after the view is gone.
        flowCollectorJob?.cancel()
        flowCollectorJob = null
        super.onDestroyView()
    }

    /**
     * Caches childFragmentManager on first access, so every transaction here works on this
     * fragment's own children.
     */
    private val fm: FragmentManager
        get() {
            if (mFragmentManager == null) {
                mFragmentManager = childFragmentManager
            }
            return mFragmentManager!!
        }

    private fun getFt(): FragmentTransaction {
        return fm.beginTransaction()
    }

    private fun openTaskListFragment() {
        val taskListFragment = TaskListFragment()
        // The list receives this fragment's own arguments unchanged.
        taskListFragment.arguments = arguments
        getFt().replace(
            R.id.lay_task_list,
            taskListFragment,
            TaskListFragment::class.java.canonicalName

        ).commit()
    }

    /**
     * The position passed in is forwarded as taskType, so it ends up under key_task_type in the
     * bundle or intent.
     */
    fun onTaskClicked(taskItemUiController: TaskItemUiController, position: Int, taskState: TaskState) {
        openTaskDetailFragment(taskItemUiController,position, taskState)
    }

    private fun openTaskDetailFragment(
        taskItemUiController: TaskItemUiController,
        taskType: Int,
        taskState: TaskState
    ) {
        // Tablets show the detail pane beside the list; phones open a separate activity
        if (resources.getBoolean(R.bool.isTablet)) {
            val taskDetailTabletFragment = TaskDetailFragment()

            val argument = Bundle()
            argument.putInt("key_task_type", taskType)
            argument.putString("key_trnTaskId", taskItemUiController.id)
            argument.putSerializable("key_task_state", taskState)
            argument.putString("key_taskId", taskItemUiController.taskId)
            argument.putString("key_task_title",  taskItemUiController.taskName)
            taskDetailTabletFragment.arguments = argument
            // Tagging with the canonical class name lets removeDetailFragment find this pane, and
            // replace discards any detail shown before it.
            getFt().replace(
                R.id.lay_task_detail,
                taskDetailTabletFragment,
                TaskDetailFragment::class.java.canonicalName

            ).commit()
        } else {
            // The activity receives the same five keys as the tablet bundle, with taskState passed
            // as a Serializable extra.
            val intent = Intent(activity, TaskDetailActivity::class.java)
            intent.putExtra("key_task_type", taskType)
            intent.putExtra("key_task_state", taskState)
            intent.putExtra("key_trnTaskId", taskItemUiController.id)
            intent.putExtra("key_taskId", taskItemUiController.taskId)
            intent.putExtra("key_task_title", taskItemUiController.taskName)

            startActivity(intent)
        }
    }

    /**
     * Finds the detail by the tag set in openTaskDetailFragment. If no detail fragment was added,
     * as on phones, it does nothing. commitAllowingStateLoss lets the removal go through even if a
     * flow event arrives after state was saved.
     */
    internal fun removeDetailFragment() {
        val detailsFrag =
            fm.findFragmentByTag(TaskDetailFragment::class.java.canonicalName)
        if (detailsFrag != null) {
            getFt().remove(detailsFrag).commitAllowingStateLoss()
        }
    }

    private fun registerFlowCollector() {
        // Cancelling any earlier job keeps a repeated onCreateView on this instance from leaving
        // two collectors running.
        flowCollectorJob?.cancel()
        flowCollectorJob = CoroutineScope(Dispatchers.Main).launch {
            // collect suspends this job until the flow completes or the job is cancelled, and each
            // emission is handled on the main thread.
            TaskFlowManager.unloadQuestionFragmentCollector.collect {
                Log.i("unloadQueEvent", "## unloadQueEvent collect ")
                removeDetailFragment()
            }
        }
    }
}
