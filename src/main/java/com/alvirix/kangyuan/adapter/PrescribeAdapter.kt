/*
 * Binds each PrescriptionsBean to one prescription card. onItemViewHolderCreated wires the
 * controls of each new holder once, giving every listener the binding, this adapter and the holder
 * so the current item can be found when an event fires. convert refills the card on every bind: it
 * picks the dosage-form radio from p_handle_type and calls tj, gf, sw_mw, fj or jn to switch
 * layouts and relabel the sub-option row. It then checks the sub-option whose index matches
 * p_handle_subtype. mShopId and tjNumChangeBlock are shared by all cards.
 */
package com.alvirix.kangyuan.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.databinding.ItemPrescribeBinding

/**
 * The prescriptions of PrescribeOnlineActivity, one card each: dosage form and its options,
 * medicines, amounts, time, method, avoidances and remark. Written from its callers (the activity
 * and the Dosage*, Medicine*, OtherConfig*, TjTotal*, Remark* listeners).
 */
class PrescribeAdapter :
    BaseQuickAdapter<PrescriptionsBean, BaseDataBindingHolder<ItemPrescribeBinding>>(R.layout.item_prescribe) {

    /**
     * There is one shop id for the whole adapter, not one per card; it is set through setShopId
     * and read through shopId.
     */
    private var mShopId: String? = null
    val shopId: String? get() = mShopId
    var tjNumChangeBlock: (() -> Unit)? = null

    fun setShopId(shopId: String?) {
        mShopId = shopId
    }

    fun setTjChangeBlock(block: () -> Unit) {
        tjNumChangeBlock = block
    }

    /**
     * This runs once per created holder, not once per bind. The listeners made here outlive any
     * one item, so they get the holder rather than an item.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemPrescribeBinding>, viewType: Int) {
        // A holder without a binding gets no listeners, and convert returns early for it too.
        val binding = viewHolder.dataBinding ?: return
        binding.dosageRbTj.setOnClickListener(DosageTjClickListener(binding, this, viewHolder))
        binding.dosageRbGf.setOnClickListener(DosageGfClickListener(binding, this, viewHolder))
        binding.dosageRbSw.setOnClickListener(DosageSwClickListener(binding, this, viewHolder))
        binding.dosageRbMw.setOnClickListener(DosageMwClickListener(binding, this, viewHolder))
        binding.dosageRbFj.setOnClickListener(DosageFjClickListener(binding, this, viewHolder))
        binding.dosageRbJn.setOnClickListener(DosageJnClickListener(binding, this, viewHolder))
        binding.dosageChildRb1.setOnClickListener(DosageChildRb1ClickListener(binding, this, viewHolder))
        binding.dosageChildRb2.setOnClickListener(DosageChildRb2ClickListener(binding, this, viewHolder))
        binding.dosageChildRb3.setOnClickListener(DosageChildRb3ClickListener(binding, this, viewHolder))
        binding.dosageChildRb4.setOnClickListener(DosageChildRb4ClickListener(binding, this, viewHolder))
        binding.dosageChildRb5.setOnClickListener(DosageChildRb5ClickListener(binding, this, viewHolder))
        binding.medicalEditLayout.setOnClickListener(MedicineEditClickListener(binding, this, viewHolder))
        binding.medicineMethodLayout.setOnClickListener(MedicineMethodClickListener(binding, this, viewHolder))
        binding.medicineAvoidLayout.setOnClickListener(MedicineAvoidClickListener(binding, this, viewHolder))
        binding.medicineTimeNormalRb.setOnCheckedChangeListener(MedicineTimeCheckedListener(binding, this, viewHolder))
        binding.medicineTimeEt.onFocusChangeListener = MedicineTimeCustomFocusListener(binding)
        binding.medicineTimeEt.addTextChangedListener(MedicineTimeTextWatcher(binding, this, viewHolder))
        binding.tjTotalEt1.addTextChangedListener(TjTotalEt1TextWatcher(binding, this, viewHolder))
        binding.tjTotalEt2.addTextChangedListener(TjTotalEt2TextWatcher(binding, this, viewHolder))
        binding.tjTotalEt3.addTextChangedListener(TjTotalEt3TextWatcher(binding, this, viewHolder))
        binding.otherConfigEt1.addTextChangedListener(OtherConfigEt1TextWatcher(binding, this, viewHolder))
        binding.otherConfigEt2.addTextChangedListener(OtherConfigEt2TextWatcher(binding, this, viewHolder))
        binding.medicineRemarkEt.addTextChangedListener(RemarkTextWatcher(binding, this, viewHolder))
        binding.deleteTv.setOnClickListener(DeletePrescribeClickListener(this, viewHolder))
        binding.showTv.setOnClickListener {
            // The position is read when the click happens, so the toggle follows the card even
            // after cards above it are added or removed.
            val bean = data[viewHolder.adapterPosition]
            bean.isShow = !bean.isShow
            // Rebinding runs convert, which recomputes visibility and the button text. For the
            // first card isShow still flips, but the content stays visible because convert always
            // shows position 0.
            notifyItemChanged(viewHolder.adapterPosition)
        }
        binding.templateTv.setOnClickListener {
            // Opens the template picker with select set to true and this card's current index as
            // position, the keys the doctor group lists for this route.
            ARouter.getInstance().build("/doctor/activity/prescribe/template")
                .withBoolean("select", true)
                .withInt("position", viewHolder.adapterPosition)
                .navigation()
        }
        binding.medicineRecyclerView.layoutManager = LinearLayoutManager(context)
        // Each holder gets its own inner adapter once; convert casts it back and replaces its list
        // on every bind.
        binding.medicineRecyclerView.adapter = PrescribeMedicineAdapter()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPrescribeBinding>, item: PrescriptionsBean) {
        val binding = holder.dataBinding ?: return
        val position = holder.adapterPosition
        // A card with no title is numbered from its position: the card at position 2 shows "处方3".
        binding.prescribeTitleTv.text = if (item.p_title_name.isNullOrEmpty()) "处方${position + 1}" else item.p_title_name
        binding.deleteTv.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.prescribeContentLayout.visibility = if (item.isShow || position == 0) View.VISIBLE else View.GONE
        // The text follows the visibility just set, so position 0 always reads "收起".
        binding.showTv.text = if (binding.prescribeContentLayout.visibility == View.VISIBLE) "收起" else "展开"

        // Cleared first so a recycled holder doesn't keep the previous card's sub-option when this
        // item's subtype matches none of the labels.
        binding.dosageChildRg.clearCheck()
        // Any other value, null included, falls through to 汤剂 and tj.
        when (item.p_handle_type) {
            "膏方" -> { binding.dosageRbGf.isChecked = true; gf(binding, item) }
            "水丸" -> { binding.dosageRbSw.isChecked = true; sw_mw(binding) }
            "蜜丸" -> { binding.dosageRbMw.isChecked = true; sw_mw(binding) }
            "粉剂" -> { binding.dosageRbFj.isChecked = true; fj(binding) }
            "胶囊" -> { binding.dosageRbJn.isChecked = true; jn(binding) }
            else -> { binding.dosageRbTj.isChecked = true; tj(binding) }
        }
        // Each list follows the order of the labels childOptions sets for that form, so an index
        // here names a radio button. The 汤剂 list stores "自己煎煮" at index 1, which is shown under
        // the label "自煎".
        val subtypes = when (item.p_handle_type) {
            "膏方" -> listOf("流浸膏", "切片膏", "罐装膏")
            "水丸", "蜜丸" -> listOf("重浓缩", "轻浓缩", "常规", "少辅料", "多辅料")
            "胶囊" -> listOf("开方胶囊", "成品胶囊")
            "粉剂" -> listOf()
            else -> listOf("代煎", "自己煎煮")
        }
        // Five buttons are enough here: the longest list, for 水丸 and 蜜丸, has five entries, so
        // dosageChildRb6 is never checked.
        val childRbs = listOf(binding.dosageChildRb1, binding.dosageChildRb2, binding.dosageChildRb3, binding.dosageChildRb4, binding.dosageChildRb5)
        // indexOf gives -1 for a null or unlisted subtype and takeIf drops it, leaving no
        // sub-option checked; "切片膏" gives 1 and checks dosageChildRb2.
        subtypes.indexOf(item.p_handle_subtype).takeIf { it >= 0 }?.let { childRbs[it].isChecked = true }

        // setText runs the watchers, which write the same values back to this item
        val pNum = item.p_num
        // Both values are read into locals before any setText, so each pair of fields gets what
        // the item held at bind time. p_day_times fills tjTotalEt2 and otherConfigEt1, and
        // p_times_eat fills tjTotalEt3 and otherConfigEt2.
        val pDayTimes = item.p_day_times
        val pTimesEat = item.p_times_eat
        binding.tjTotalEt1.setText(pNum)
        binding.tjTotalEt2.setText(pDayTimes)
        binding.tjTotalEt3.setText(pTimesEat)
        binding.otherConfigEt1.setText(pDayTimes)
        binding.otherConfigEt2.setText(pTimesEat)
        binding.medicineRemarkEt.setText(item.p_remark)
        // A null value falls back to "请选择" for the method and to "无" for avoidances.
        binding.medicineMethodTv.text = item.p_use_time ?: "请选择"
        binding.medicineAvoidTv.text = item.p_taboo ?: "无"
        // A non-null p_pei fills the custom time field before its radio is checked. A null p_pei
        // checks the normal-time radio instead, which can fire MedicineTimeCheckedListener.
        if (item.p_pei != null) {
            binding.medicineTimeEt.setText(item.p_pei.toString())
            binding.medicineTimeCustomRb.isChecked = true
        } else {
            binding.medicineTimeNormalRb.isChecked = true
        }

        (binding.medicineRecyclerView.adapter as PrescribeMedicineAdapter).let {
            // Set again on each bind because the listener captures this item and holder, while the
            // inner adapter is reused across items.
            it.setOnItemChildClickListener(StockInfoClickListener(it, this, item, holder))
            it.setList(item.medical_list)
        }
        // Applies pending data-binding work now rather than on the next frame, so the bound views
        // are current when the holder is laid out.
        binding.executePendingBindings()
    }

    /** 汤剂: dose count, times a day and amount a time; 代煎 or 自己煎煮. */
    fun tj(binding: ItemPrescribeBinding) {
        binding.medicineTjConfigLayout.visibility = View.VISIBLE
        binding.medicineOtherConfigLayout.visibility = View.GONE
        childOptions(binding, "代煎", "自煎")
    }

    /** 膏方: 流浸膏, 切片膏 or 罐装膏, a serving in 包 (罐装膏: in 克). */
    fun gf(binding: ItemPrescribeBinding, item: PrescriptionsBean) {
        otherConfig(binding)
        binding.otherConfigSizeLayout.visibility = View.GONE
        // The unit comes from the item, not from the checked radio: a "罐装膏" subtype gives "克", and
        // anything else, null included, gives "包".
        binding.otherConfigEt2UnitTv.text = if (item.p_handle_subtype == "罐装膏") "克" else "包"
        childOptions(binding, "流浸膏", "切片膏", "罐装膏")
    }

    /** 水丸 and 蜜丸: the concentration and the amount of excipient. */
    fun sw_mw(binding: ItemPrescribeBinding) {
        otherConfig(binding)
        binding.otherConfigSizeLayout.visibility = View.GONE
        binding.otherConfigEt2UnitTv.text = "克"
        childOptions(binding, "重浓缩", "轻浓缩", "常规", "少辅料", "多辅料")
    }

    /** 粉剂: no processing options. */
    fun fj(binding: ItemPrescribeBinding) {
        otherConfig(binding)
        binding.otherConfigSizeLayout.visibility = View.GONE
        binding.otherConfigEt2UnitTv.text = "克"
        childOptions(binding)
    }

    /** 胶囊: 开方胶囊 (with the estimate of capsules) or 成品胶囊. */
    fun jn(binding: ItemPrescribeBinding) {
        otherConfig(binding)
        // Unlike gf, sw_mw and fj, jn leaves otherConfigSizeLayout as it was.
        binding.otherConfigEt2UnitTv.text = "粒"
        childOptions(binding, "开方胶囊", "成品胶囊")
    }

    private fun otherConfig(binding: ItemPrescribeBinding) {
        binding.medicineTjConfigLayout.visibility = View.GONE
        binding.medicineOtherConfigLayout.visibility = View.VISIBLE
        // Set on every switch, so the field is enabled whatever an earlier bind of this holder
        // left.
        binding.otherConfigEt2.isEnabled = true
        binding.otherConfigSizeTv.visibility = View.GONE
    }

    private fun childOptions(binding: ItemPrescribeBinding, vararg names: String) {
        // An empty name list, as for 粉剂, hides the whole sub-option row.
        binding.dosageChildLayout.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
        // Six buttons are shown or hidden here, while convert checks only the first five; any
        // names past six would be dropped.
        listOf(binding.dosageChildRb1, binding.dosageChildRb2, binding.dosageChildRb3,
            binding.dosageChildRb4, binding.dosageChildRb5, binding.dosageChildRb6).forEachIndexed { i, rb ->
            rb.visibility = if (i < names.size) View.VISIBLE else View.GONE
            // Only visible buttons are relabeled, and hidden ones keep their old text. For tj, rb1
            // reads "代煎", rb2 reads "自煎", and rb3 to rb6 are hidden.
            if (i < names.size) rb.text = names[i]
        }
    }
}
