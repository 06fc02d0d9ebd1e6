/*
 * A full-width dialog for entering a text and picking its colour. Taps in the colorPicker row tint
 * the field and are remembered, and Done passes the text with the last picked colour to the
 * listener. show creates a new instance, shows it under a fixed tag and returns it so the caller
 * can set the listener.
 */
package com.example.module_hzd_host.activity.edit.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.edit.colorPicker

/**
 * 输入文字并选颜色，完成时把文字和颜色交给监听并关闭；没有文字时只关闭
 */
class TextEditorDialogFragment : DialogFragment() {

    private var textEditorListener: ((String, Int) -> Unit)? = null
    /**
     * Starts black, so text confirmed without picking a colour is reported with Color.BLACK.
     */
    private var colorCode = Color.BLACK

    companion object {
        private const val TAG = "TextEditorDialogFragment"

        /**
         * show is called on the new instance inside apply before it is returned; the caller then
         * sets the listener on that same instance.
         */
        fun show(activity: AppCompatActivity): TextEditorDialogFragment =
            TextEditorDialogFragment().apply { show(activity.supportFragmentManager, TAG) }
    }

    fun setOnTextEditorListener(listener: (text: String, colorCode: Int) -> Unit) {
        textEditorListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_text_dialog, container, false)

    override fun onStart() {
        super.onStart()
        // The dialog's window is available by onStart; this makes the dialog span the screen width
        // and fit its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editText = view.findViewById<EditText>(R.id.add_text_edit_text)
        view.findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view).colorPicker {
            colorCode = it
            editText.setTextColor(it)
        }
        view.findViewById<View>(R.id.add_text_done_tv).setOnClickListener {
            val text = editText.text.toString()
            if (text.isNotEmpty()) textEditorListener?.invoke(text, colorCode)
            dismiss()
        }
    }
}
