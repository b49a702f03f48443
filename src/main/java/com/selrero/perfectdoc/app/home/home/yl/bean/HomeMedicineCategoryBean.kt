/*
 * Models a category with its id, name, parent_id and a non-null list of child entries.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

@Keep
data class HomeMedicineCategoryBean(
    val children: List<Children>,
    val id: String,
    val name: String,
    val parent_id: String
) {
    /**
     * Children carries a sort_order but no list of its own, so the nesting stops at two levels.
     */
    @Keep
    data class Children(
        val id: String,
        val name: String,
        val sort_order: String,
        val parent_id: String
    )
}
