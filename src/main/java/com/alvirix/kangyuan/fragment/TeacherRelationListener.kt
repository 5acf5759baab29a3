/*
 * Sends taps on each teacher-relation row's two buttons either to a server call or to a
 * confirmation dialog, based on the fragment's type and the row's status string. The tap first
 * finds the clicked bean by position. It then branches on the button id, then on whether type
 * equals 1, and then on status. Only one path calls the view model directly: leftTv, with type not
 * 1 and status "0". Every other matched path shows a TipDialog with the row's doctor_name and one
 * of five dialog listener classes. Status values the branches don't test do nothing.
 */
package com.alvirix.kangyuan.fragment

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvorio.lib_base.view.TipDialog
import com.alvirix.kangyuan.R
import com.alvirix.kangyuan.bean.TeacherRelationBean

/**
 * Holds the fragment so it can reach its adapter, type, view model and context. Each dialog
 * listener it creates gets this listener and the clicked item.
 */
class TeacherRelationListener(val fragment: TeacherRelationFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The row comes from the fragment's own adapter data at position i, not from the adapter
        // parameter. The cast assumes every row in that list is a TeacherRelationBean.
        val item = fragment.adapter.data[i] as TeacherRelationBean
        // Clicks on child views other than leftTv and rightTv match no branch and are ignored.
        when (view.id) {
            // On the type 1 side, the default-teacher prompt shows for every status. On the other
            // side, the action depends on status, and statuses outside "0", "1" and "2" fall
            // through silently.
            R.id.leftTv -> {
                //如果是学生端，需要先确认，确认才调用接口
                if (fragment.type == 1) {
                    //点击设置默认需要确认
                    TipDialog(fragment.requireContext())
                        .setMsgGravity(Gravity.CENTER)
                        .setMsg(
                            String.format(
                                "确认设置%s为默认联名开方老师？",
                                item.doctor_name
                            )
                        )
                        .setDialogListener(TeacherRelationDialogListener1(this, item))
                        .show()
                } else {
                    //老师端，状态为1或2时需确认解除关系
                    if (item.status == "1" || item.status == "2") {
                        // Status "1" and "2" share this unbind prompt. For example, a status "2"
                        // row shows unbind on leftTv and the agree prompt on rightTv.
                        TipDialog(fragment.requireContext())
                            .setMsgGravity(Gravity.CENTER)
                            .setMsg(
                                String.format(
                                    "确定解除与%s的师生关系？",
                                    item.doctor_name
                                )
                            )
                            .setDialogListener(TeacherRelationDialogListener2(this, item))
                            .show()
                    } else if (item.status == "0") {
                        //状态为0时直接同意，无需确认
                        fragment.viewModel.agreementTeacherRelation(
                            item.doctor_master_id,
                            "1",
                            "已同意"
                        )
                    }
                }
            }
            // On the teacher side the two buttons act on status in opposite ways. For "0",
            // leftTv agrees at once while rightTv asks to reject. For "2",
            // leftTv asks to unbind while rightTv asks to agree. On the student side
            // rightTv always asks to unbind, whatever the status.
            R.id.rightTv -> {
                //如果是老师端
                if (fragment.type != 1) {
                    // Status "2" gets the agree prompt, while "1" and "0" share the reject prompt.
                    // Any other status shows no dialog.
                    if (item.status == "2") {
                        //点击同意,需要确认,如果确定则调用接口
                        TipDialog(fragment.requireContext())
                            .setMsgGravity(Gravity.CENTER)
                            .setMsg(
                                String.format(
                                    "确定同意%s为您的学生，同意后对方将可以联名开方？",
                                    item.doctor_name
                                )
                            )
                            .setDialogListener(TeacherRelationDialogListener4(this, item))
                            .show()

                    } else if (item.status == "1" || item.status == "0") {
                        //点击拒绝,需要确认,如果确定则调用接口
                        TipDialog(fragment.requireContext())
                            .setMsgGravity(Gravity.CENTER)
                            .setMsg(
                                String.format(
                                    "确定拒绝%s为您的学生，拒绝后对方将不可以与您联名开方？",
                                    item.doctor_name
                                )
                            )
                            .setDialogListener(TeacherRelationDialogListener5(this, item))
                            .show()
                    }
                } else {
                    //需要确认，确定则调用接口
                    TipDialog(fragment.requireContext())
                        .setMsgGravity(Gravity.CENTER)
                        .setMsg(
                            String.format(
                                "确定解除与%s的师生关系？",
                                item.doctor_name
                            )
                        )
                        .setDialogListener(TeacherRelationDialogListener3(this, item))
                        .show()

                }
            }
        }
    }
}
