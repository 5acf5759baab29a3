/*
 * Shows a bottom-sheet grid of fixed medicine-avoidance options that the user can toggle in any
 * combination, then passes the picks to a callback. newInstance stores a comma-separated default
 * in the arguments, and onCreateView marks the matching options in list. onViewCreated then hands
 * list to the adapter, so the marking has to happen before addData for the defaults to show. Each
 * option's isSelect flag is the only selection state: clicks flip it and the confirm button reads
 * it back. onStart waits one frame to find the sheet's behavior and attach the drag callback.
 */
package com.alvirix.kangyuan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvorio.lib_base.util.dp2px
import com.alvorio.lib_base.view.GridItemDecoration
import com.alvirix.kangyuan.R

class MedicineAvoidSelectFragment : BottomSheetDialogFragment() {

    /**
     * Receives the confirmed selection as comma-joined names, or null when nothing is selected; if
     * it is never set, confirming only dismisses.
     */
    private var listener: ((String?) -> Unit)? = null

    private var defaultValue: String? = null

    /**
     * Stays null until the block posted in onStart runs.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    // Dragging the sheet snaps it back to the collapsed state
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Non-null here because the callback is registered only after onStart assigns this
                // field.
                mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onStart() {
        super.onStart()
        val rootView = view!!
        // Posted so the root view already sits inside the dialog's CoordinatorLayout child, whose
        // layout params carry the sheet behavior.
        rootView.post {
            val parent: View = rootView.parent as View
            val params: CoordinatorLayout.LayoutParams =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            @Suppress("UNCHECKED_CAST")
            mBottomSheetBehavior = behavior as? BottomSheetBehavior<View>
            mBottomSheetBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
    }


    /**
     * Each fragment instance gets its own copy of this fixed option set. An option's name is its
     * label, the token matched against defaults and the text written to the result.
     */
    private val list = arrayListOf(
        MedicineAvoid("忌辛辣"),
        MedicineAvoid("忌油腻"),
        MedicineAvoid("忌生冷"),
        MedicineAvoid("忌烟酒"),
        MedicineAvoid("忌茶"),
        MedicineAvoid("忌刺激食物"),
        MedicineAvoid("忌过敏食物"),
        MedicineAvoid("难消化食物"),
        MedicineAvoid("备孕忌服"),
        MedicineAvoid("经期停服"),
        MedicineAvoid("感冒同服"),
        MedicineAvoid("忌西药同服")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, so it is set here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_medicine_avoid_select, container, false)
        arguments?.let {
            defaultValue = it.getString("default")
            // For example "A,C" splits to [A, C]. An empty default yields [""], which matches no
            // option, and a null default skips marking.
            val tempList = defaultValue?.split(",")
            if (!tempList.isNullOrEmpty()) {
                list.filter {
                    tempList.contains(it.name)
                }.forEach {
                    it.isSelect = true
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 10 dp converted to pixels, used as the margins and, doubled, as the decoration size.
        val m = dp2px(activity, 10f).toInt()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addItemDecoration(GridItemDecoration.Builder(activity).margin(m, m).size(m * 2).build())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter.addData(list)
        // Multiple choice: each click flips only the tapped option and redraws only its cell.
        adapter.setOnItemClickListener { _, _, position ->
            val oldItem = adapter.data[position]
            oldItem.isSelect = !oldItem.isSelect
            adapter.notifyItemChanged(position)
        }
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            val checkSb = StringBuilder()
            adapter.data.filter { it.isSelect }.forEach {
                checkSb.append(it.name).append(",")
            }
            // Selecting A and C gives "A,C,", trimmed below to "A,C", the same format the default
            // parser splits. No selection gives null.
            val check = checkSb.toString()
            // Drop the trailing separator
            val checkStr:String? = if (check.isNotEmpty()) {
                check.substring(0,check.length - 1)
            } else {
                null
            }
            listener?.invoke(checkStr)
            dismiss()
        }
    }

    fun setListener(listener: (String?) -> Unit) {
        this.listener = listener
    }

    private val adapter by lazy { Adapter() }

    companion object {

        /**
         * Stores the default under the key onCreateView reads; a null default leaves every option
         * unselected.
         */
        fun newInstance(default: String?): MedicineAvoidSelectFragment {
            val fragment = MedicineAvoidSelectFragment()
            val bundle = Bundle()
            bundle.putString("default", default)
            fragment.arguments = bundle
            return fragment
        }
    }
}
