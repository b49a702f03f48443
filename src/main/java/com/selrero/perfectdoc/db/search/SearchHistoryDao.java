/*
 * Declares the Room operations on the search_history table: inserting DoctorEntity rows, deleting
 * them by type or by key, and reading recent rows as observable LiveData. Every delete and every
 * read is scoped to both searchType and userId.
 */
package com.selrero.perfectdoc.db.search;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity;

/**
 * 检索历史记录 数据访问类
 */

@Dao
public interface SearchHistoryDao {
    //将key insert到数据库中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull DoctorEntity searchKey);

    /**
     * Clears all history of one type for one user; other users' rows are untouched.
     */
    @Query("DELETE FROM search_history WHERE searchType = :type and userId =:userId")
    void deleteByType(int type, @NotNull String userId);

    /**
     * Removes only rows whose searchKey exactly equals content, within the given type and user.
     */
    @Query("DELETE FROM search_history WHERE searchType = :type and searchKey = :content and userId =:userId")
    void deleteByKey(int type, @NotNull String content, @NotNull String userId);
    //获取历史 key 列表
    @NotNull
    @Query("SELECT * FROM search_history WHERE searchType = :type and userId =:userId Order By id DESC limit :limit ")
    LiveData<List<DoctorEntity>> getSearchHistory(int type, int limit, @NotNull String userId);
}
