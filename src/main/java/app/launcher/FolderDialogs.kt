package app.launcher

/** The tags of the folder dialogs. */
object FolderDialogs {
    const val CREATE_FOLDER_TAG = "create_folder"
}
