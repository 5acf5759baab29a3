/*
 * Shows a bottom sheet of string options. Chained setters store settings, and onCreate reads the
 * flags, title and items once to build the views, so settings made after creation don't change
 * them. Tapping an item or the cancel text runs the matching callback, if one is set, and then
 * dismisses.
 */
package com.alvorio.lib_base.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvorio.lib_base.R

class BottomSelectDialog(context: Context) : BottomSheetDialog(context , R.style.BottomSheetDialog){

    /**
     * setItems appends to this list, so repeated calls add to the options instead of replacing
     * them.
     */
    private var items = mutableListOf<String>()
    private var itemClickBlock: ((Int, String) -> Unit)? = null
    private var cancelBlock: (() -> Unit)? = null
    private var title: String? = null
    private var showTitle = false
    private var showCancel = true
    private var backNotCancel = false

    private val adapter: ItemAdapter by lazy  {ItemAdapter()}

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(layoutInflater.inflate(R.layout.layout_custom_bottom_select_dialog , null))
        findViewById<TextView>(R.id.title_tv)!!.visibility = if (showTitle) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.title_tv)!!.text = title
        findViewById<LinearLayout>(R.id.cancel_layout)!!.visibility = if (showCancel) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener {
            cancelBlock?.invoke()
            dismiss()
        }
        // The items are copied into the adapter only here, so later setItems calls don't change a
        // dialog that is already built.
        adapter.addData(items)
        findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view)!!.isFocusable = false
        findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as String
            itemClickBlock?.invoke(position , bean)
            dismiss()
        }
        // Returning backNotCancel marks every key event as handled when it is true, which stops
        // the back key from cancelling the dialog.
        setOnKeyListener{_,_,_ -> backNotCancel}
        super.onCreate(savedInstanceState)
    }

    fun setShowTitle(showTitle: Boolean): BottomSelectDialog{
        this.showTitle = showTitle;
        return this
    }

    fun setShowCancel(showCancel : Boolean) : BottomSelectDialog{
        this.showCancel = showCancel
        return this
    }


    fun setBackNotCancel(backNotCancel: Boolean) : BottomSelectDialog{
        this.backNotCancel = backNotCancel
        return this
    }

    fun setItems(vararg titles : String) : BottomSelectDialog{
        this.items.addAll(titles)
        return this
    }

    fun setItemClickBlock(block: (position: Int , item: String) -> Unit) : BottomSelectDialog{
        itemClickBlock = block
        return this
    }

    fun setCancelBlock(block: () -> Unit): BottomSelectDialog{
        cancelBlock = block
        return this
    }


}
