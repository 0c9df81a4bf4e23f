/*
 * Shows queued dialogs one at a time by priority. enqueue attaches show and dismiss listeners to
 * each dialog. A dismissal that is not intentional removes the entry and shows the next highest
 * one, while an intentional one keeps the entry and marks it queued again.
 */
package com.brivarex.fintechapp.journey.common.manager

// 调用一则弹窗按照优先级取出item并弹出，关闭当前弹窗，弹出下一则弹窗，直到弹窗队列清空为止。
class DialogQueue {
    private val dialogs = ArrayList<DialogParam>()

    /**
     * Ties keep the earliest enqueued entry, because a later one replaces it only with a strictly
     * greater priority; priorities 2, 5, 5 pick the first 5, and an empty list gives null.
     */
    private fun findTopDialog(): DialogParam? {
        var highPriorityDialog: DialogParam? = null
        for ((i, dialog) in dialogs.withIndex()) {
            highPriorityDialog = if (i != 0) {
                if (dialog.priority > highPriorityDialog!!.priority) dialog else continue
            } else {
                dialog
            }
        }
        return highPriorityDialog
    }

    private fun showTopDialog() {
        val topDialog = findTopDialog()
        if (topDialog != null && topDialog.queued && topDialog.dialog.isEnabled()) {
            topDialog.dialog.show()
        }
    }

    fun enqueue(dialogParam: DialogParam) {
        dialogParam.dialog.setOnShowListener(object : ShowListener {
            override fun onShow() {
                dialogParam.showing = true
                dialogParam.queued = false
            }
        })
        dialogParam.dialog.addDismissListener(object : BooleanCallback {
            override fun onResult(intentional: Boolean) {
                dialogParam.showing = false
                if (intentional) {
                    dialogParam.queued = true
                } else {
                    dialogs.remove(dialogParam)
                    showTopDialog()
                }
            }
        })
        dialogs.add(dialogParam)
    }

    /**
     * Every entry loses queued first; only an intentional call hides the last showing dialog, and
     * it does so after the list is emptied.
     */
    fun dismissAll(intentional: Boolean) {
        for (dialogParam in dialogs) {
            dialogParam.queued = false
        }
        var currentDialog: PageController? = null
        if (intentional) {
            for (dialogParam in dialogs) {
                if (dialogParam.showing) {
                    currentDialog = dialogParam.dialog
                }
            }
        }
        dialogs.clear()
        currentDialog?.setVisible(false)
    }

    /**
     * Unlike showTopDialog, this ignores queued and only skips a dialog that is already showing.
     */
    fun showPendingDialog() {
        val topDialogParam = findTopDialog()
        if (topDialogParam != null && !topDialogParam.showing && topDialogParam.dialog.isEnabled()) {
            topDialogParam.dialog.show()
        }
    }

    companion object
}
