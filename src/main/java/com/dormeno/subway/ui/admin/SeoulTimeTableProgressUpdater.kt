/*
 * Shows one-based progress in the status text: index 0 of 5 params reads "1/5".
 */
package com.dormeno.subway.ui.admin

class SeoulTimeTableProgressUpdater(private val model: AdminViewModel, private val index: Int, private val params: ArrayList<String>) {
    suspend operator fun invoke() {
    model.statusText.value = "${index + 1}/${params.size}"
  }
}
