/*
 * Uses the avoidance picker's layout to show a single-choice grid of processing methods and passes
 * the chosen one to a callback. The default from newInstance marks matching options before
 * onViewCreated hands list to the adapter. A missing or empty default falls back to "无". A tap
 * clears every option's isSelect flag and then sets the tapped one. The confirm button turns the
 * selection into one name or null, treating "无" as no method, while drag handling and listener
 * wiring match the avoidance picker.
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

class MedicineMethodSelectFragment : BottomSheetDialogFragment() {

    private var listener: ((String?) -> Unit)? = null

    private var defaultValue: String? = null

    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    // Dragging the sheet snaps it back to the collapsed state
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onStart() {
        super.onStart()
        val rootView = view!!
        rootView.post {
            val parent: View = rootView.parent as View
            val params: CoordinatorLayout.LayoutParams =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            @Suppress("UNCHECKED_CAST")
            mBottomSheetBehavior = behavior as? BottomSheetBehavior<View>
            // The drag callback depends on this assignment happening before it can fire.
            mBottomSheetBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
    }


    /**
     * Names serve as labels, default tokens and the returned value; "无" stands for no processing
     * method.
     */
    private val list = arrayListOf(
        MedicineMethod("先煎"),
        MedicineMethod("后下"),
        MedicineMethod("打碎"),
        MedicineMethod("打粉"),
        MedicineMethod("包煎"),
        MedicineMethod("另煎"),
        MedicineMethod("烊化"),
        MedicineMethod("冲服"),
        MedicineMethod("无")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            // When the fragment comes from newInstance, a null or empty default becomes "无", so
            // the sheet opens with an option marked.
            if (defaultValue.isNullOrEmpty()) {
                defaultValue = "无"
            }
            // A multi-token default such as "A,B" marks every match, because only clicks enforce a
            // single selection.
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
        // Single choice: clear every item before toggling the clicked one
        adapter.setOnItemClickListener { _, _, position ->
            for (item in adapter.data) {
                item.isSelect = false
            }
            // After the clear, this toggle always sets true. Tapping the selected option keeps it
            // selected, and exactly one option is selected after any click.
            val method = adapter.data[position]
            method.isSelect = !method.isSelect
            // Refreshes the whole list, since the clear may have changed any cell.
            adapter.notifyDataSetChanged()
        }
        // The layout is shared with the avoidance picker, so the title is replaced here.
        requireView().findViewById<TextView>(R.id.title_tv).text = "选择加工方式"
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.sure_tv).setOnClickListener {
            // Keeps the last selected name in list order that is not "无". Selecting only "无", or
            // nothing, yields null. If a multi-token default left several options selected, the
            // later one wins.
            var checkStr:String? = null
            adapter.data.filter { it.isSelect }.forEach {
                if (it.name != "无") {
                    checkStr = it.name
                }
            }
            listener?.invoke(checkStr)
            dismiss()
        }
    }

    fun setListener(listener: (String?) -> Unit) {
        this.listener = listener
    }

    /**
     * Created lazily on first access in onViewCreated.
     */
    private val adapter by lazy { MethodAdapter() }

    companion object {

        /**
         * Passing null or an empty string preselects "无" through onCreateView.
         */
        fun newInstance(default: String?): MedicineMethodSelectFragment {
            val fragment = MedicineMethodSelectFragment()
            val bundle = Bundle()
            bundle.putString("default", default)
            fragment.arguments = bundle
            return fragment
        }
    }
}
