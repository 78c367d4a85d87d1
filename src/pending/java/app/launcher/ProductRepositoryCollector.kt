/*
 * Delegates collection to the repository's dialogHelper, cast to DefaultDialogHelper.
 */
package app.launcher

private suspend fun ProductRepository.collect() {
  (dialogHelper as DefaultDialogHelper).collect()
}
