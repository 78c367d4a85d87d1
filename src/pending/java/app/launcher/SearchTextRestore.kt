package app.launcher

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

// Loads the list, then puts the pending text back with the cursor at its end.
private suspend fun restoreSearchText(
    sc: QuickReplyPopup,
    magnifier: NotificationActionHolder,
    pendingSelection: CharSequence?
) {
    val realLoader = sc.loader as ReplyLoader
    val list: RecyclerView = sc.suggestionList
    // The list loads before any text is put back.
    realLoader.tryLoad(list, magnifier)
    // A null selection leaves the field as it was.
    if (pendingSelection != null) {
        val text: EditText = sc.replyEditText
        text.setText(pendingSelection)
        // Puts the cursor after the last restored character.
        text.setSelection(pendingSelection.length)
    }
}
