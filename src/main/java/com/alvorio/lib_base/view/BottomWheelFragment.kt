/*
 * Shows a bottom sheet with a title, up to four wheel pickers, and cancel and confirm buttons.
 * newInstance packs the lists and start positions into the arguments Bundle. onViewCreated reads
 * them back, sets up wheel 1, and shows and sets up wheels 2 to 4 only when their lists were
 * passed. Each wheel scroll reports to the listener set through setOnWheelSelectListener, and
 * confirm reports all four current indices, then dismisses. In onStart, after layout, the sheet's
 * BottomSheetBehavior is found and given a callback that snaps it back to collapsed whenever it is
 * dragged.
 */
package com.alvorio.lib_base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvorio.lib_base.R

class BottomWheelFragment : BottomSheetDialogFragment() {


    /**
     * Only held in this field, not in the arguments. While null, scrolls and confirm still happen
     * but nobody is told, because each call uses a safe call.
     */
    private var listener: OnWheelSelectListener? = null

    /**
     * Stays null until the block posted from onStart runs, so the drag callback does nothing
     * before then.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    companion object {
        /**
         * Only optional values that are non-null are written. A missing start position later reads
         * as 0, through getInt's default, and a missing list leaves its wheel unset. isCyclic is
         * always written, so the false fallback in onViewCreated is not used for bundles built
         * here.
         */
        fun newInstance(
            title: String,
            items1: ArrayList<String>,
            defaultPosition1: Int? = null,
            items2: ArrayList<String>? = null,
            defaultPosition2: Int? = null,
            items3: ArrayList<String>? = null,
            defaultPosition3: Int? = null,
            items4: ArrayList<String>? = null,
            defaultPosition4: Int? = null,
            isCyclic: Boolean = true,
        ): BottomWheelFragment {
            val fragment = BottomWheelFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            // items1 must be non-empty. If it is empty, onViewCreated sets up no wheel and no
            // button handler at all.
            bundle.putStringArrayList("items1", items1)
            bundle.putBoolean("isCyclic", isCyclic)
            if (defaultPosition1 != null) bundle.putInt("defaultPosition1", defaultPosition1)
            if (items2 != null) bundle.putStringArrayList("items2", items2)
            if (defaultPosition2 != null) bundle.putInt("defaultPosition2", defaultPosition2)
            if (items3 != null) bundle.putStringArrayList("items3", items3)
            if (defaultPosition3 != null) bundle.putInt("defaultPosition3", defaultPosition3)
            if (items4 != null) bundle.putStringArrayList("items4", items4)
            if (defaultPosition4 != null) bundle.putInt("defaultPosition4", defaultPosition4)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the custom sheet style is used when
        // the dialog is made.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding's type is left generic and only its root is kept. Every child is looked up
        // by id in onViewCreated.
        val view: View =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_bottom_wheel, container, false).root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the fragment shows an empty title and buttons that do nothing.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.title_tv).text = it.getString("title")
            val isCyclic = it.getBoolean("isCyclic", false)
            val items1 = it.getStringArrayList("items1")
            // Everything below, including the cancel and confirm handlers, lives inside this
            // check.
            if (!items1.isNullOrEmpty()) {
                // A missing key gives 0, and negatives are raised to 0, so -3 becomes 0. Values
                // past the end of the list are not lowered here.
                val defaultPosition1 = it.getInt("defaultPosition1").coerceAtLeast(0)
                requireView().findViewById<WheelView>(R.id.wheel_view1).setCyclic(isCyclic)
                requireView().findViewById<WheelView>(R.id.wheel_view1).setTextSize(18f)
                requireView().findViewById<WheelView>(R.id.wheel_view1).setLineSpacingMultiplier(2f)
                requireView().findViewById<WheelView>(R.id.wheel_view1).adapter =
                    ArrayWheelAdapter(items1)
                requireView().findViewById<WheelView>(R.id.wheel_view1)
                    .setCurrentItem(defaultPosition1)
                requireView().findViewById<WheelView>(R.id.wheel_view1)
                    .setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(index: Int) {
                            // The index the wheel reports is used directly to look up the item in
                            // items1.
                            listener?.wheelSelect1(items1[index], index)
                        }
                    })

                val items2 = it.getStringArrayList("items2")
                // An empty but non-null list still makes this wheel visible. Only items1 is
                // checked for emptiness.
                if (items2 != null) {
                    val defaultPosition2 = it.getInt("defaultPosition2").coerceAtLeast(0)
                    requireView().findViewById<WheelView>(R.id.wheel_view2).visibility = View.VISIBLE
                    requireView().findViewById<WheelView>(R.id.wheel_view2).setCyclic(isCyclic)
                    requireView().findViewById<WheelView>(R.id.wheel_view2).setTextSize(18f)
                    requireView().findViewById<WheelView>(R.id.wheel_view2)
                        .setLineSpacingMultiplier(2f)
                    requireView().findViewById<WheelView>(R.id.wheel_view2).adapter =
                        ArrayWheelAdapter(items2)
                    requireView().findViewById<WheelView>(R.id.wheel_view2)
                        .setCurrentItem(defaultPosition2)
                    requireView().findViewById<WheelView>(R.id.wheel_view2)
                        .setOnItemSelectedListener(object : OnItemSelectedListener {
                            override fun onItemSelected(index: Int) {
                                listener?.wheelSelect2(items2[index], index)
                            }
                        })
                }

                val items3 = it.getStringArrayList("items3")
                if (items3 != null) {
                    val defaultPosition3 = it.getInt("defaultPosition3").coerceAtLeast(0)
                    requireView().findViewById<WheelView>(R.id.wheel_view3).visibility = View.VISIBLE
                    requireView().findViewById<WheelView>(R.id.wheel_view3).setCyclic(isCyclic)
                    requireView().findViewById<WheelView>(R.id.wheel_view3).setTextSize(18f)
                    requireView().findViewById<WheelView>(R.id.wheel_view3)
                        .setLineSpacingMultiplier(2f)
                    requireView().findViewById<WheelView>(R.id.wheel_view3).adapter =
                        ArrayWheelAdapter(items3)
                    requireView().findViewById<WheelView>(R.id.wheel_view3)
                        .setCurrentItem(defaultPosition3)
                    requireView().findViewById<WheelView>(R.id.wheel_view3)
                        .setOnItemSelectedListener(object : OnItemSelectedListener {
                            override fun onItemSelected(index: Int) {
                                listener?.wheelSelect3(items3[index], index)
                            }
                        })
                }

                val items4 = it.getStringArrayList("items4")
                if (items4 != null) {
                    val defaultPosition4 = it.getInt("defaultPosition4").coerceAtLeast(0)
                    requireView().findViewById<WheelView>(R.id.wheel_view4).visibility = View.VISIBLE
                    requireView().findViewById<WheelView>(R.id.wheel_view4).setCyclic(isCyclic)
                    requireView().findViewById<WheelView>(R.id.wheel_view4).setTextSize(18f)
                    requireView().findViewById<WheelView>(R.id.wheel_view4)
                        .setLineSpacingMultiplier(2f)
                    requireView().findViewById<WheelView>(R.id.wheel_view4).adapter =
                        ArrayWheelAdapter(items4)
                    requireView().findViewById<WheelView>(R.id.wheel_view4)
                        .setCurrentItem(defaultPosition4)
                    requireView().findViewById<WheelView>(R.id.wheel_view4)
                        .setOnItemSelectedListener(object : OnItemSelectedListener {
                            override fun onItemSelected(index: Int) {
                                listener?.wheelSelect4(items4[index], index)
                            }
                        })
                }

                // Cancel only dismisses the sheet. The listener is not told.
                requireView().findViewById<TextView>(R.id.cancel_tv)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            this@BottomWheelFragment.dismiss()
                        }
                    })
                requireView().findViewById<TextView>(R.id.sure_tv)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // All four wheels are read even when some were never given an adapter.
                            // That is why the optional items are looked up with getOrNull.
                            val index1 =
                                requireView().findViewById<WheelView>(R.id.wheel_view1).currentItem
                            val index2 =
                                requireView().findViewById<WheelView>(R.id.wheel_view2).currentItem
                            val index3 =
                                requireView().findViewById<WheelView>(R.id.wheel_view3).currentItem
                            val index4 =
                                requireView().findViewById<WheelView>(R.id.wheel_view4).currentItem
                            // An optional item is null when its list was not supplied or is empty.
                            // The index next to it is still whatever that wheel reports.
                            listener?.sureClick(
                                items1[index1],
                                index1,
                                items2?.getOrNull(index2),
                                index2,
                                items3?.getOrNull(index3),
                                index3,
                                items4?.getOrNull(index4),
                                index4
                            )
                            // Dismissal comes after sureClick, so the listener gets the values
                            // while the views still exist.
                            this@BottomWheelFragment.dismiss()
                        }
                    })

            }
        }
    }






    /**
     * A later call replaces the earlier listener. Scrolls that happen before any call are lost.
     */
    fun setOnWheelSelectListener(listener: OnWheelSelectListener) {
        this.listener = listener
    }


    // Any drag snaps the sheet back to collapsed, so it cannot be dragged away.
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        // Only STATE_DRAGGING is handled. The sheet can still settle or be hidden by other means,
        // such as a tap outside or back.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting waits until the view has been laid out inside the sheet container. The cast
        // assumes the parent's layout params are CoordinatorLayout's and that they carry a
        // BottomSheetBehavior.
        view?.post {
            val argument = view?.parent as View
            mBottomSheetBehavior = ((argument.layoutParams) as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
            mBottomSheetBehavior?.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
    }
}
