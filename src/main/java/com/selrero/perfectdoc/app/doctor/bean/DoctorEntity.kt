package com.selrero.perfectdoc.app.doctor.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are stored in the search_history table. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "search_history")
data class DoctorEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val searchKey: String,
    val searchType: Int,
    val userId: String
) {
    override fun toString(): String {
        return "SearchHistoryEntity(id=$id, searchKey=$searchKey" +
                ", searchType=$searchType, userId=$userId)"
    }
}
