package com.alvirix.kangyuan.fragment

import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.bean.TeacherRelationBean

// The confirmations of TeacherRelationListener: each acts on its row only when the doctor confirms.

/** Student side: make this teacher the default one for joint prescriptions. */
class TeacherRelationDialogListener1(private val listener: TeacherRelationListener, private val item: TeacherRelationBean) :
    TipDialog.DialogListener {
    override fun onSure() {
        listener.fragment.viewModel.setTeacherRelationDefault(item.doctor_master_id)
    }

    override fun onCancel() {}
}

/** Teacher side: end the tie with this student. */
class TeacherRelationDialogListener2(private val listener: TeacherRelationListener, private val item: TeacherRelationBean) :
    TipDialog.DialogListener {
    override fun onSure() {
        listener.fragment.viewModel.deleteTeacherRelation(item.doctor_master_id)
    }

    override fun onCancel() {}
}

/** Student side: end the tie with this teacher. */
class TeacherRelationDialogListener3(private val listener: TeacherRelationListener, private val item: TeacherRelationBean) :
    TipDialog.DialogListener {
    override fun onSure() {
        listener.fragment.viewModel.deleteTeacherRelation(item.doctor_master_id)
    }

    override fun onCancel() {}
}

/** Teacher side: agree to a refused student after all. */
class TeacherRelationDialogListener4(private val listener: TeacherRelationListener, private val item: TeacherRelationBean) :
    TipDialog.DialogListener {
    override fun onSure() {
        listener.fragment.viewModel.agreementTeacherRelation(item.doctor_master_id, "1", "已同意")
    }

    override fun onCancel() {}
}

/** Teacher side: refuse this student. */
class TeacherRelationDialogListener5(private val listener: TeacherRelationListener, private val item: TeacherRelationBean) :
    TipDialog.DialogListener {
    override fun onSure() {
        listener.fragment.viewModel.agreementTeacherRelation(item.doctor_master_id, "2", "已拒绝")
    }

    override fun onCancel() {}
}
