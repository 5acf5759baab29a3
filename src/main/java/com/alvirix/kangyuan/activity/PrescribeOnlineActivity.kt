/*
 * Runs the screen where a doctor writes an online prescription: pharmacy, patient, case notes and
 * photos, one or more prescriptions with medicines, fees and options. All of it lives in one
 * PrescribeDataBean, which text watchers, click handlers, activity results and EventBus events
 * change in place. The bean comes from routing, from the latest LitePal draft, or is built fresh,
 * and fillUiData copies it into the views. Money is kept as integer strings in hundredths and
 * shown divided by 100, with countMedicinePrice feeding countTotalPrice. Pressing save checks the
 * fields, asks for stock, checks stock and photo uploads, then sends the bean as JSON to
 * checkOrder. When the screen finishes or its state is saved, the bean is stored as a LitePal
 * draft, or deleted if it still equals the untouched defaults.
 */
package com.alvirix.kangyuan.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alvorio.lib_base.base.BaseUiState
import com.alvorio.lib_base.base.BaseVMActivity
import com.alvorio.lib_base.constant.userBean
import com.alvorio.lib_base.util.closeSoftKeyboard
import com.alvorio.lib_base.util.toast
import com.alvorio.lib_base.view.LoadingDialog
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.adapter.PrescribeAdapter
import com.alvirix.kangyuan.bean.MedicineBean
import com.alvirix.kangyuan.bean.PatientMemberBean
import com.alvirix.kangyuan.bean.PrescribeDataBean
import com.alvirix.kangyuan.bean.PrescribeOrderCheckResultBean
import com.alvirix.kangyuan.bean.PrescribeTemplateBean
import com.alvirix.kangyuan.bean.PrescriptionMedicineBean
import com.alvirix.kangyuan.bean.PrescriptionsBean
import com.alvirix.kangyuan.bean.ShopBean
import com.alvirix.kangyuan.bean.StockInfoBean
import com.alvirix.kangyuan.bean.UserCaseBean
import com.alvirix.kangyuan.bean.UserInfoBean
import com.alvirix.kangyuan.databinding.ActivityPrescribeOnlineBinding
import com.alvirix.kangyuan.model.PrescribeModel
import com.alvirix.kangyuan.view.InnerScrollEditText
import com.alvirix.kangyuan.view.SortableNinePhotoLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class PrescribeOnlineActivity : BaseVMActivity<PrescribeModel,ActivityPrescribeOnlineBinding>(){

    /**
     * Filled by ARouter only when the route passes a bean; otherwise it stays uninitialized until
     * handleLocalData or setNewDataAndFill sets it, so several methods test isInitialized first.
     */
    @Autowired
    lateinit var prescribeBean: PrescribeDataBean

    /**
     * When injected, handleLocalData looks only for drafts of this user as well as this doctor.
     */
    @Autowired
    lateinit var userId: String

    private val adapter: PrescribeAdapter by lazy {
        PrescribeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the routed fields are already set when the base
        // class's onCreate code runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initVM(): PrescribeModel = PrescribeModel()

    override fun getLayoutId(): Int = R.layout.activity_prescribe_online

    override fun initView() {
        // Starts hidden; setPatientMemberInfo shows it once member_name is non-null.
        findViewById<Group>(R.id.member_group).visibility = View.GONE
        findViewById<RecyclerView>(R.id.prescribe_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.prescribe_recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.prescribe_recycler_view).isNestedScrollingEnabled = false
        loadingDialog = LoadingDialog(this)
    }

    private var loadingDialog: LoadingDialog? = null

    override fun startObserve(model: PrescribeModel) {
        // Reacts to the order check that the stock observer starts: success opens the tip screen
        // with request code 3, and onActivityResult carries on from there; failure goes straight
        // to the submit screen.
        model.checkState.observe(this, object : Observer<BaseUiState<PrescribeOrderCheckResultBean>> {
            override fun onChanged(it: BaseUiState<PrescribeOrderCheckResultBean>) {
                if(it.isSuccess != null){
                    PrescribeOrderCheckTipActivity.start(this@PrescribeOnlineActivity,it.isSuccess!!,3)
                } else if(it.isFailed != null){
                    // apply changes prescribeBean itself, so is_fan stays "0" on the bean that is
                    // posted, and on the draft saved later.
                    EventBus.getDefault().postSticky(DataBeanEvent(prescribeBean.apply { this.is_fan = "0" }))
                    PrescribeOrderSubmitActivity.start(this@PrescribeOnlineActivity)
                }
            }
        })
        model.medicineDataState.observe(this, object :
            Observer<BaseUiState<List<MedicineBean>>> {
            override fun onChanged(response: BaseUiState<List<MedicineBean>>) {
                // A null or empty reply keeps the local medicine table as it is.
                if (!response.isSuccess.isNullOrEmpty()) {
                    // The whole local MedicineBean table is replaced by the server list;
                    // updateLocalMedical then re-reads prices and names from it for every
                    // prescription.
                    LitePal.deleteAll(MedicineBean::class.java)
                    LitePal.saveAll(response.isSuccess!!)
                    updateLocalMedical()
                }
            }
        })
        model.stockInfoBean.observe(this, object :
            Observer<BaseUiState<List<StockInfoBean>>> {
            override fun onChanged(response: BaseUiState<List<StockInfoBean>>) {
                if (!response.isSuccess.isNullOrEmpty()) {
                    //比对 查询是否正确 并更新库存
                    val map = HashMap<String?,MedicineBean>()
                    // The map holds the bean's own MedicineBean objects keyed by m_id, so writing
                    // stock into a map entry changes the prescriptions in place.
                    prescribeBean.prescriptions?.forEach {
                        it.medical_list?.forEach {
                            map[it.m_id] = it
                        }
                    }

                    // Stock rows whose m_id is in no prescription are ignored.
                    response.isSuccess?.forEach {
                        map[it.m_id]?.apply {
                            this.m_stock_num = it.m_stock_num
                        }
                    }
                    //更新页面库存
                    adapter.notifyDataSetChanged()
                    //检查订单 有库存不足
                    var needCheck = true
                    // needCheck starts true and only ever turns false; return@forEach leaves just
                    // the current medicine's lambda, so the loops still run to the end.
                    prescribeBean.prescriptions?.forEach {list->
                        list.medical_list?.forEach {
                            // A medicine with no stock value from the server is not counted
                            // against the order.
                            if(it.m_stock_num.isNullOrEmpty()){
                                return@forEach
                            }
                            val num = it.m_stock_num!!.toInt()
                            // Stock -1 or stock below the dose fails: stock "5" with m_num 8
                            // fails, stock "8" with m_num 8 passes, and a null m_num counts as 0.
                            if((num != -1 && num >= (it.m_num ?: 0))){

                            }else{
                                needCheck = false
                                return@forEach
                            }
                        }
                    }
                    // One failing medicine shows the dialog and stops here, so no order check is
                    // sent.
                    if(!needCheck){
                        TipDialog(this@PrescribeOnlineActivity)
                            .setMsg("药材库存不足或药材缺失，请重新编辑药材")
                            .setMsgGravity(Gravity.CENTER)
                            .setCancelButtonVisible(false)
                            .show()
                        return
                    }
                    // Photos go into case_images only if the layout holds any; with no photos,
                    // case_images keeps whatever it had.
                    val photoLayoutData = findViewById<SortableNinePhotoLayout>(R.id.photo_layout).getData()
                    if(!photoLayoutData.isNullOrEmpty()){
                        val list = arrayListOf<String>()
                        findViewById<SortableNinePhotoLayout>(R.id.photo_layout).getData().forEach {
                            // This return leaves onChanged, so nothing is sent while any photo is
                            // still uploading and the user has to press save again.
                            if(it.state == SortableNinePhotoLayout.Photo.State.uploading){
                                "图片上传中...".toast()
                                return
                            }
                            it.remotePath?.let { it1 -> list.add(it1) }
                        }
                        prescribeBean.user_case?.case_images = list
                    }

                    // The whole bean, stock numbers and photo list included, is sent as JSON for
                    // the server-side order check.
                    val json = JSON.toJSONString(prescribeBean)
                    viewModel.checkOrder(json)
                }

            }
        })
    }

    override fun setListener() {
        super.setListener()
        //选择药房
        findViewById<LinearLayout>(R.id.shop_select_layout).setOnClickListener {
            // The chosen pharmacy comes back in onActivityResult under request code 4.
            ARouter.getInstance().build("/prescribe/activity/shop/list/select").navigation(this@PrescribeOnlineActivity,4)
        }
        findViewById<LinearLayout>(R.id.patient_select_layout).setOnClickListener {
            // Started without a result; the chosen patient arrives through patientMemberSelect as
            // an EventBus event.
            startActivity(Intent(this,PatientSelectActivity::class.java))
        }
        //acivity 删除按钮合并费用
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only removals are caught here; other changes to medicines or doses call
            // countMedicinePrice directly.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                countMedicinePrice()
            }
        })
        adapter.setTjChangeBlock {
            countMedicinePrice()
        }
        //开始保存并下一步
        findViewById<TextView>(R.id.save_tv).setOnClickListener {
            //验证
            if(prescribeBean.shop_id.isNullOrEmpty() || prescribeBean.shop_name.isNullOrEmpty()){
                // The checks run in order and the first one that fails shows its message and ends
                // the click, so only one problem is reported at a time.
                TipDialog(this@PrescribeOnlineActivity)
                    .setMsg("请选择药房")
                    .setMsgGravity(Gravity.CENTER)
                    .setCancelButtonVisible(false)
                    .show()
                return@setOnClickListener
            }
            if(prescribeBean.user_id.isNullOrEmpty()){
                "请选择用户".toast()
                return@setOnClickListener
            }
            if(prescribeBean.user_case?.case_desc.isNullOrEmpty()){
                "请输入主诉/现病史".toast()
                return@setOnClickListener
            }
            if(prescribeBean.user_case?.case_diagnosis.isNullOrEmpty()){
                "请输入诊断/中医辩证".toast()
                return@setOnClickListener
            }
            // Each prescription is checked in list order; one without p_title_name is named by
            // position, so the second becomes 处方2 in the messages.
            prescribeBean.prescriptions?.forEachIndexed { index, prescriptionsBean ->
                val title = "处方${index + 1}"
                val titleName = if(prescriptionsBean.p_title_name.isNullOrEmpty()) title else prescriptionsBean.p_title_name
                if(prescriptionsBean.p_handle_type.isNullOrEmpty()){
                    "请选择${titleName}剂型".toast()
                    return@setOnClickListener
                }
                // The 粉剂 form needs no subtype; every other form does.
                if(prescriptionsBean.p_handle_type != "粉剂" && prescriptionsBean.p_handle_subtype.isNullOrEmpty()){
                    "请选择${titleName}剂型子类型".toast()
                    return@setOnClickListener
                }
                if(prescriptionsBean.medical_list.isNullOrEmpty()){
                    "请添加${titleName}药材".toast()
                    return@setOnClickListener
                }
                if(prescriptionsBean.p_num.isNullOrEmpty()
                    || prescriptionsBean.p_day_times.isNullOrEmpty()
                    || prescriptionsBean.p_times_eat.isNullOrEmpty()
                ){
                    "请输入${titleName}药材用量".toast()
                    return@setOnClickListener
                }

                // By this point the three values are non-empty; each must also be a non-zero
                // number.
                if(prescriptionsBean.p_num!!.toInt() == 0
                    || prescriptionsBean.p_day_times!!.toInt() == 0
                    || prescriptionsBean.p_times_eat!!.toInt() == 0
                ){
                    "${titleName}药材用量不能为0".toast()
                    return@setOnClickListener
                }
                if(prescriptionsBean.p_use_time.isNullOrEmpty()){
                    "请选择${titleName}服药时间".toast()
                    return@setOnClickListener
                }
            }
            if(prescribeBean.order_zh_amount.isNullOrEmpty()){
                "请输入诊金".toast()
                return@setOnClickListener
            }
            // Joins every m_id of every prescription with commas, and substring drops the trailing
            // comma: ids a and b give "a,b," and then "a,b". The stock observer carries the save
            // on from there.
            val sb = StringBuffer()
            prescribeBean.prescriptions?.forEach {prescriptionsBean: PrescriptionsBean ->
                prescriptionsBean.medical_list?.forEach {medict->
                    sb.append(medict.m_id).append(",")
                }
            }
            viewModel.getStockInfo(
                sb.substring(0,sb.length - 1),prescribeBean.shop_id
            )
        }
        //病情描述
        findViewById<InnerScrollEditText>(R.id.symptom_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies the whole text into the case on every edit; the safe call skips the write
            // while user_case is null, which fillUiData prevents by creating one. The three
            // watchers below work the same way for their own fields.
            override fun afterTextChanged(s: Editable?) {
                prescribeBean.user_case?.case_desc = findViewById<InnerScrollEditText>(R.id.symptom_et).text.toString()
            }

        })
        //诊断
        findViewById<InnerScrollEditText>(R.id.diagnosis_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                prescribeBean.user_case?.case_diagnosis = findViewById<InnerScrollEditText>(R.id.diagnosis_et).text.toString()
            }

        })
        //既往史
        findViewById<InnerScrollEditText>(R.id.past_history_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                prescribeBean.user_case?.case_history = findViewById<InnerScrollEditText>(R.id.past_history_et).text.toString()
            }

        })
        //过敏史
        findViewById<InnerScrollEditText>(R.id.allergy_history_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                prescribeBean.user_case?.case_allergy = findViewById<InnerScrollEditText>(R.id.allergy_history_et).text.toString()
            }

        })
        //新增处方
        findViewById<LinearLayout>(R.id.add_prescribe_layout).setOnClickListener {
            (prescribeBean.prescriptions as ArrayList<PrescriptionsBean>?)?.add(PrescriptionsBean().apply {
                this.p_handle_type = "汤剂"
                this.p_handle_subtype = "代煎"
            })
            // A full refresh shows the appended prescription; it has no medicines yet, so the
            // prices stay the same.
            adapter.notifyDataSetChanged()
        }
        //诊金
        findViewById<EditText>(R.id.consult_fee_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The fee is typed in whole units and stored in hundredths: typing 15 stores
                // "1500", shows ￥15.00 and updates the total; an empty field counts as 0.
                val 诊金 = findViewById<EditText>(R.id.consult_fee_et).text.toString()
                val 诊金Int = if(诊金.isEmpty()) 0 else 诊金.toInt()
                prescribeBean.order_zh_amount = (诊金Int * 100).toString()
                findViewById<TextView>(R.id.consult_price_tv).text = String.format("￥%.2f",诊金Int.toFloat())
                countTotalPrice()
            }
        })
        //操作费
        findViewById<EditText>(R.id.process_fee_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Works like the consult fee: 8 stores "800" in order_op_amount and shows ￥8.00.
                val 操作费 = findViewById<EditText>(R.id.process_fee_et).text.toString()
                val 操作费Int = if(操作费.isEmpty()) 0 else 操作费.toInt()
                prescribeBean.order_op_amount = (操作费Int * 100).toString()
                findViewById<TextView>(R.id.process_price_tv).text = String.format("￥%.2f",操作费Int.toFloat())
                countTotalPrice()
            }
        })
        //隐名
        findViewById<CheckBox>(R.id.medicine_user_visible_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            prescribeBean.order_secret = if(isChecked) 1 else 0
        }
        //来院复诊
        findViewById<EditText>(R.id.visit_user_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing days ticks the checkbox and stores the number; clearing the field unticks
                // it and resets the days to 0, which saveData treats as untouched.
                if(findViewById<EditText>(R.id.visit_user_et).text.isNotEmpty()){
                    findViewById<CheckBox>(R.id.visit_user_cb).isChecked = true
                    prescribeBean.order_visit_days = findViewById<EditText>(R.id.visit_user_et).text.toString().toInt()
                }else{
                    findViewById<CheckBox>(R.id.visit_user_cb).isChecked = false
                    prescribeBean.order_visit_days = 0
                }
            }
        })
    }

    /**
     * The medicine request passes 1 when no MedicineBean row is stored locally and 0 otherwise,
     * and is made only when userBean is set.
     */
    override fun initData() {
        userBean?.let {
            viewModel.getMedicineData(
                if(LitePal.findFirst(MedicineBean::class.java) == null) 1 else 0
            )
        }
        // A routed bean is shown as it is; without one, a stored draft may be offered before a new
        // bean is made.
        if(this::prescribeBean.isInitialized){
            fillUiData()
        }else{
            //先查询最近的有没没有做完的处方
            handleLocalData()
        }
    }

    /**
     * Finds the latest stored draft for this doctor, and for userId too when it was injected;
     * passing true makes LitePal load the draft's associated rows as well.
     */
    private fun handleLocalData(){
        val localBean = if(this::userId.isInitialized){
            LitePal.where("doctor_id = ? and user_id = ?","${userBean?.doctor_id}",userId).findLast(PrescribeDataBean::class.java,true)
        }else{
            LitePal.where("doctor_id = ?","${userBean?.doctor_id}").findLast(PrescribeDataBean::class.java,true)
        }

        if(localBean != null){
            TipDialog(this)
                .setMsg("当前有未完成的处方，是否继续编辑？")
                .setMsgGravity(Gravity.CENTER)
                .setCancelText("重新开方")
                .setSureText("继续编辑")
                .setDialogListener(object : TipDialog.DialogListener{
                    // Continuing takes the stored draft, rows included, as the working bean.
                    override fun onSure() {
                        prescribeBean = localBean
                        fillUiData()
                    }

                    // Starting over deletes the stored draft, then shows the current bean or
                    // builds a fresh one.
                    override fun onCancel() {
                        localBean.delete()
                        if(this@PrescribeOnlineActivity::prescribeBean.isInitialized){
                            fillUiData()
                        }else{
                            setNewDataAndFill()
                        }
                    }
                })
                .show()
        }else{
            if(this::prescribeBean.isInitialized){
                fillUiData()
            }else{
                setNewDataAndFill()
            }
        }
    }

    /**
     * These defaults (one visible 汤剂/代煎 prescription and an empty case) are exactly what saveData
     * treats as untouched.
     */
    private fun setNewDataAndFill(){
        prescribeBean = PrescribeDataBean().apply {
            this.doctor_id = "${userBean?.doctor_id}"
        }

        prescribeBean.user_case = UserCaseBean()
        prescribeBean.prescriptions = arrayListOf(PrescriptionsBean().apply {
            this.isShow = true
            this.p_handle_type = "汤剂"
            this.p_handle_subtype = "代煎"
        })
        fillUiData()
    }

    /**
     * Pushes the bean into every view. The setText calls go through the TextWatchers on those
     * fields, so the fee and case fields are written back into the bean as they are filled.
     */
    private fun fillUiData(){
        adapter.setShopId(prescribeBean.shop_id)
        //显示上次选择的药房
        setShopInfo()
        setPatientMemberInfo()
        // The case watchers and saveData write through user_case, so an empty one is made here if
        // the bean has none.
        if(prescribeBean.user_case == null) prescribeBean.user_case = UserCaseBean()
        prescribeBean.user_case?.let {
            findViewById<InnerScrollEditText>(R.id.symptom_et).setText(it.case_desc)
            findViewById<InnerScrollEditText>(R.id.diagnosis_et).setText(it.case_diagnosis)
            findViewById<InnerScrollEditText>(R.id.past_history_et).setText(it.case_history)
            findViewById<InnerScrollEditText>(R.id.allergy_history_et).setText(it.case_allergy)
            val list = arrayListOf<SortableNinePhotoLayout.Photo>()
            // Each stored image path is rebuilt as a photo marked completed; saveData later
            // collects remotePath values from these photos.
            it.case_local_images.forEach {
                list.add(SortableNinePhotoLayout.Photo(
                    null,it,SortableNinePhotoLayout.Photo.State.completed
                ))
            }
            findViewById<SortableNinePhotoLayout>(R.id.photo_layout).setData(list)
        }
        // Rebuilds each prescription's medicines from local rows, hands the list to the adapter
        // and updates the prices.
        updateLocalMedical()
        val localUserInfo = LitePal.findLast(UserInfoBean::class.java)

        //显示诊金 操作费
        val zhen = when {
            prescribeBean.order_zh_amount.isNullOrEmpty().not() -> prescribeBean.order_zh_amount
            localUserInfo != null -> localUserInfo.doctor_fee
            else -> userBean?.doctor_fee?.toString()
        }
        if(zhen.isNullOrEmpty()) {
            findViewById<EditText>(R.id.consult_fee_et).setText("0")
        }else{
            findViewById<EditText>(R.id.consult_fee_et).setText("${zhen!!.toInt() / 100}")
        }


        val opm = prescribeBean.order_op_amount
        // An empty or zero operation fee shows "0"; otherwise, like the consult fee, it is divided
        // by 100 for the field.
        if(opm.isNullOrEmpty() || opm.toInt() == 0){
            findViewById<EditText>(R.id.process_fee_et).setText("0")
        }else{
            findViewById<EditText>(R.id.process_fee_et).setText("${opm.toInt() / 100}")
        }
        // These two only ever tick the boxes; with 0 in the bean they keep their current state.
        if(prescribeBean.order_secret != 0){
            findViewById<CheckBox>(R.id.medicine_user_visible_cb).isChecked = true
        }
        if(prescribeBean.order_visit_days != 0){
            findViewById<CheckBox>(R.id.visit_user_cb).isChecked = true
            findViewById<EditText>(R.id.visit_user_et).setText(prescribeBean.order_visit_days.toString())
        }
        // Shows the operation fee from the bean in hundredths, so "800" shows as ￥8.00.
        findViewById<TextView>(R.id.process_price_tv).text = String.format("￥%.2f", (if(prescribeBean.order_op_amount.isNullOrEmpty()) 0 else prescribeBean.order_op_amount!!.toInt()) / 100f)
    }

    /**
     * Only non-null fields are written, so a null field keeps the text already shown.
     */
    private fun setPatientMemberInfo(){
        prescribeBean.user_name?.let {
            findViewById<TextView>(R.id.patient_name_tv).text = it
        }
        prescribeBean.member_name?.let {
            findViewById<Group>(R.id.member_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.member_name_tv).text = it
        }
        prescribeBean.member_mobile?.let {
            findViewById<TextView>(R.id.member_mobile_tv).text = it
        }
        prescribeBean.member_relation?.let {
            findViewById<TextView>(R.id.member_relation_tv).text = it
        }
        // A gender of "1" shows male and any other value shows female; a marry value of "1" is
        // married, "2" unmarried and anything else unknown.
        prescribeBean.member_gender?.let {
            findViewById<TextView>(R.id.member_gender_tv).text =
                if(it == "1") "性别：男" else "性别：女"
        }
        prescribeBean.member_marry?.let {
            findViewById<TextView>(R.id.member_marry_tv).text =
                when(it){
                    "1" -> "婚否：已婚"
                    "2" -> "婚否：未婚"
                    else -> "婚否：未知"
                }
        }
        // A null age leaves the age view unchanged. Otherwise age "0" with month "6" shows 6月, age
        // "3" with month "0" shows 3岁, age "3" with month "6" shows both, and 0 with 0 hides the
        // view.
        if(prescribeBean.member_age != null){
            if(prescribeBean.member_age.isNullOrEmpty() || prescribeBean.member_age!!.toInt() == 0){
                if (prescribeBean.member_month.isNullOrEmpty() || prescribeBean.member_month!!.toInt() == 0){
                    findViewById<TextView>(R.id.member_age_tv).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.member_age_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.member_age_tv).text = String.format("年龄：%s月",prescribeBean.member_month)
                }

            }else{
                findViewById<TextView>(R.id.member_age_tv).visibility = View.VISIBLE

                if (prescribeBean.member_month.isNullOrEmpty() || prescribeBean.member_month!!.toInt() == 0){
                    findViewById<TextView>(R.id.member_age_tv).text = String.format("年龄：%s岁",prescribeBean.member_age)
                }else{
                    findViewById<TextView>(R.id.member_age_tv).text = String.format("年龄：%s岁 %s月",prescribeBean.member_age,prescribeBean.member_month)
                }
            }

        }
    }

    /**
     * For each prescription the medicine ids and doses come from the stored
     * PrescriptionMedicineBean rows if there are any, else from the medicines already in memory.
     * The ids then select fresh MedicineBean rows, which get the doses back from the map and
     * replace medical_list.
     */
    private fun updateLocalMedical(){
        if(!this::prescribeBean.isInitialized) return
        prescribeBean.prescriptions?.forEach {
            // Looks up rows by the prescription's own LitePal id; a prescription that was never
            // saved has id 0.
            it.medical_id_price_list = LitePal.where("prescriptionsbean_id = ?","${it.id}")
                .find(PrescriptionMedicineBean::class.java)
            val sb = StringBuffer()
            val map = HashMap<String?,Int?>()
            if(!it.medical_id_price_list.isNullOrEmpty()){
                it.medical_id_price_list?.forEach { pm->
                    map[pm.medical_id] = pm.medical_num
                    sb.append(pm.medical_id).append(",")
                }
            }else{
                it.medical_list?.forEach { m->
                    map[m.m_id] = m.m_num
                    sb.append(m.m_id).append(",")
                }
            }

            val sbStr = sb.toString()
            if(sbStr.isNotEmpty()){
                // "a,b," becomes ["a","b"] and the query "m_id in (?,?)", bound to those ids.
                val ids = sbStr.substring(0,sbStr.length - 1).split(",")
                // ids are bound as arguments, one placeholder each
                val list = LitePal.where(String.format("m_id in (%s)",ids.joinToString(",") { "?" }), *ids.toTypedArray()).find(MedicineBean::class.java)
                list?.forEach {bean->
                    bean.m_num = map[bean.m_id]
                }
                it.medical_list = list
            }
        }
        prescribeBean.prescriptions?.let {
            // The adapter gets the bean's own list, so later in-place changes and notify calls
            // refer to the same prescriptions.
            adapter.setNewInstance(it as MutableList<PrescriptionsBean>)
        }

        countMedicinePrice()
    }

    /**
     * The draft is saved after super.finish; the views, including the photo layout that saveData
     * reads, are still there at that point.
     */
    override fun finish() {
        super.finish()
        //保存处方笺
        saveData()
    }

    /**
     * Saving here too keeps a draft when the system may destroy the activity without finish.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存处方笺
        saveData()
    }

    /**
     * The when stops at the first true branch; a bean that still equals the defaults made by
     * setNewDataAndFill gives false.
     */
    private fun saveData(){
        if(!this::prescribeBean.isInitialized) return
        //验证是否需要保存
        val needSave = when{
            prescribeBean.shop_id.isNullOrEmpty().not() -> true
            prescribeBean.shop_name.isNullOrEmpty().not() -> true
            prescribeBean.shop_city.isNullOrEmpty().not() -> true
            prescribeBean.user_id.isNullOrEmpty().not() -> true
            prescribeBean.user_case?.case_desc.isNullOrEmpty().not() -> true
            prescribeBean.user_case?.case_diagnosis.isNullOrEmpty().not() -> true
            prescribeBean.user_case?.case_history.isNullOrEmpty().not() -> true
            prescribeBean.user_case?.case_allergy.isNullOrEmpty().not() -> true
            prescribeBean.user_case?.case_local_images.isNullOrEmpty().not() -> true
            (prescribeBean.prescriptions?.size ?: 0) > 1 -> true
            // For the first prescription the defaults are 汤剂, 代煎, no counts, no taboo or remark,
            // no medicines, p_pei null or 0, and p_use_time empty or 饭后一小时服用; any difference
            // counts as an edit.
            prescribeBean.prescriptions?.get(0)?.p_handle_type != "汤剂" ||
                    prescribeBean.prescriptions?.get(0)?.p_handle_subtype != "代煎" ||
                    (prescribeBean.prescriptions?.get(0)?.p_num.isNullOrEmpty().not() ||
                            prescribeBean.prescriptions?.get(0)?.p_day_times.isNullOrEmpty().not() ||
                            prescribeBean.prescriptions?.get(0)?.p_times_eat.isNullOrEmpty().not() ||
                            prescribeBean.prescriptions?.get(0)?.p_taboo.isNullOrEmpty().not() ||
                            (prescribeBean.prescriptions?.get(0)?.p_use_time.isNullOrEmpty().not() && prescribeBean.prescriptions?.get(0)?.p_use_time != "饭后一小时服用")||
                            (prescribeBean.prescriptions?.get(0)?.p_pei != null && prescribeBean.prescriptions?.get(0)?.p_pei != 0) ||
                            (prescribeBean.prescriptions?.get(0)?.p_remark.isNullOrEmpty().not()) ||
                            (prescribeBean.prescriptions?.get(0)?.medical_list.isNullOrEmpty().not())
                            ) -> true
            prescribeBean.order_secret != 0 -> true
            prescribeBean.order_visit_days != 0 -> true
            else -> false

        }
        // Only photos with a remotePath are kept as case images, and the case is stored before the
        // prescriptions.
        if(needSave){
            //保存照片
            val caseImages = arrayListOf<String>()
            findViewById<SortableNinePhotoLayout>(R.id.photo_layout).getData().forEach {
                if(it.remotePath != null){
                    it.remotePath?.let { it1 -> caseImages.add(it1) }
                }
            }
            prescribeBean.user_case?.case_local_images = caseImages
            prescribeBean.user_case?.save()
            //保存处方
            prescribeBean.prescriptions?.forEach {
                // A new prescription is stored first, so its medicine rows can link to its id.
                if (it.id == 0L) it.save()
                // The old medicine link rows are deleted and rebuilt from medical_list, so removed
                // medicines leave no stored link.
                it.medical_id_price_list?.forEach {pmc->
                    pmc.delete()
                }

                it.medical_list?.forEach {m->
                    PrescriptionMedicineBean(bean = it,medical_id = m.m_id,medical_num = m.m_num).saveOrUpdate("medical_id = ? and prescriptionsbean_id = ?",m.m_id,"${it.id}")
                }
            }
            // Stores every prescription with its current fields, then the bean is updated, or
            // inserted, by its id.
            LitePal.saveAll(prescribeBean.prescriptions as ArrayList<PrescriptionsBean>)
            //保存处方笺
            prescribeBean.saveOrUpdate("id = ?","${prescribeBean.id}")
        }else{
            // Removes any stored copy, so an untouched form leaves no draft for handleLocalData to
            // offer.
            prescribeBean.delete()
        }
    }

    /**
     * Request code 3 is the order-check tip screen, 2 returns chosen medicines for one
     * prescription, and 4 returns the chosen pharmacy; other results and canceled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 3){
            //跳转订单 通知预览页面刷新
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Sent 150 ms after the result comes back; like the failure path it changes the
                // bean itself, here setting is_fan to "1".
                EventBus.getDefault().postSticky(DataBeanEvent(prescribeBean.apply { this.is_fan = "1" }))

                PrescribeOrderSubmitActivity.start(this)
            },150)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2){
            if(data != null){
                // With no position extra the medicines go to the first prescription.
                val position = data.getIntExtra("position", 0)
                val select = data.getParcelableArrayListExtra<MedicineBean>("beans")
                select?.forEach {
                    // Each chosen medicine is inserted or updated locally by m_id, so
                    // updateLocalMedical can find it in a later rebuild.
                    it.saveOrUpdate("m_id = ?","${it.m_id}")
                }
                prescribeBean.prescriptions?.get(position)?.medical_list = select
                adapter.notifyItemChanged(position)
                countMedicinePrice()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4){
            if(data != null){
                // Sets the adapter's shop id and the bean's shop fields before showing the name
                // and city.
                val shopBean = data.getParcelableExtra<ShopBean>("bean")
                shopBean?.let {
                    adapter.setShopId(it.shop_id)
                    prescribeBean.shop_id = it.shop_id
                    prescribeBean.shop_name = it.shop_name
                    prescribeBean.shop_city = it.city
                    setShopInfo()
                }
            }
        }
    }

    /**
     * Lets other screens close this one; finish also stores the draft.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: FinishEvent){
        finish()
    }

    /**
     * Copies the chosen patient and member into the bean; member_marital_status goes into
     * member_marry. The view is refreshed through setPatientMemberInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientMemberSelect(event: PatientMemberSelectEvent){
        event.bean?.let {
            prescribeBean.user_id = it.user_id
            prescribeBean.user_name = it.user_name
            prescribeBean.member_id = it.member_id
            prescribeBean.member_name = it.member_name
            prescribeBean.member_mobile = it.member_mobile
            prescribeBean.member_gender = it.member_gender
            prescribeBean.member_marry = it.member_marital_status
            prescribeBean.member_relation = it.member_relation
            prescribeBean.member_age = it.member_age
            prescribeBean.member_month = it.member_month
            setPatientMemberInfo()
        }
    }

    /**
     * Applies a template to the prescription at event.position: its medicine ids select local
     * MedicineBean rows and its doses are copied onto them, as in updateLocalMedical. A template
     * without medicines changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun medicineTemplate(event: MedicineTemplateEvent){
        event.bean?.let {
            val sb = StringBuffer()
            val map = HashMap<String?,Int?>()
            it.medical_list?.forEach { m->
                map[m.m_id] = m.m_num
                sb.append(m.m_id).append(",")
            }

            val sbStr = sb.toString()
            if(sbStr.isNotEmpty()){
                val ids = sbStr.substring(0,sbStr.length - 1).split(",")
                // ids are bound as arguments, one placeholder each
                val list = LitePal.where(String.format("m_id in (%s)",ids.joinToString(",") { "?" }), *ids.toTypedArray()).find(MedicineBean::class.java)
                list?.forEach {bean->
                    bean.m_num = map[bean.m_id]
                }
                prescribeBean.prescriptions?.get(event.position)?.medical_list = list as ArrayList<MedicineBean>?
                adapter.notifyItemChanged(event.position)
                countMedicinePrice()
            }
        }
    }

    /**
     * Event that closes this screen through finishEvent.
     */
    class FinishEvent

    /**
     * position picks which prescription the template fills; a null bean is ignored.
     */
    data class MedicineTemplateEvent(val position: Int,var bean: PrescribeTemplateBean? = null)
    data class PatientMemberSelectEvent(var bean: PatientMemberBean? = null)

    override fun eventBus(): Boolean = true

    /**
     * Hides the keyboard from the focused view, or from the symptom field when nothing has focus.
     */
    override fun onResume() {
        super.onResume()
        (currentFocus ?: findViewById<InnerScrollEditText>(R.id.symptom_et)).closeSoftKeyboard()
    }

    /**
     * 显示上次选择的药房
     */
    private fun setShopInfo(){
        // Nothing is shown until both the shop id and name are set; the city is joined to the name
        // with a middle dot when present.
        if(prescribeBean.shop_id == null || prescribeBean.shop_name == null) return
        val sb = if(prescribeBean.shop_city == null) prescribeBean.shop_name else prescribeBean.shop_name + "\u30fb" + prescribeBean.shop_city
        findViewById<TextView>(R.id.shop_info_tv).text = sb
    }

    /**
     * Amounts are in hundredths. Medicines priced 120 and 50 with doses 10 and 6 give 1500, times
     * p_num 7 is 10500, shown as ￥105.00; an empty price counts as 0 and an empty p_num as 1.
     */
    private fun countMedicinePrice() {
        var price = 0
        prescribeBean.prescriptions?.forEach {
            // medicine cost of this prescription, multiplied by its own dose count
            var prescriptionPrice = 0
            it.medical_list?.forEach { pri ->
                val priceInt: Int = (if (pri.m_price.isNullOrEmpty()) 0 else pri.m_price!!.toInt())
                prescriptionPrice += priceInt * (pri.m_num ?: 0)
            }
            price += prescriptionPrice * (if(it.p_num.isNullOrEmpty()) 1 else it.p_num!!.toInt())
        }

        // Stored as a string so countTotalPrice and the JSON use the same value.
        prescribeBean.order_goods_amount = price.toString()

        findViewById<TextView>(R.id.medicine_price_tv).text = String.format("￥%.2f",price.toFloat() / 100)
        countTotalPrice()
    }

    /**
     * Adds medicine, consult and operation amounts, all in hundredths, with empty ones as 0: 10500
     * + 1500 + 0 = 12000, shown as ￥120.00.
     */
    private fun countTotalPrice(){
        var price = if(prescribeBean.order_goods_amount.isNullOrEmpty()) 0 else prescribeBean.order_goods_amount!!.toInt()
        price += (if(prescribeBean.order_zh_amount.isNullOrEmpty()) 0 else prescribeBean.order_zh_amount!!.toInt())
        price += (if(prescribeBean.order_op_amount.isNullOrEmpty()) 0 else prescribeBean.order_op_amount!!.toInt())

        prescribeBean.order_amount = price.toString()

        findViewById<TextView>(R.id.total_price_tv).text = String.format("￥%.2f",price.toFloat() / 100)
    }
}
