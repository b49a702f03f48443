/*
 * Provides a single process-wide Room database named perfect_doc_db, built lazily on first
 * request. It lists DoctorEntity as its entity and exposes a SearchHistoryDao. Callers reach it
 * through getDatabase or AppDatabase(context).
 */
package com.selrero.perfectdoc.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity
import com.selrero.perfectdoc.db.search.SearchHistoryDao

/**
 * exportSchema=false means Room writes no schema file. Any entity change needs a higher version
 * and a migration.
 */
@Database(entities = arrayOf(DoctorEntity::class),version = 1,exportSchema = false)
abstract class AppDatabase : RoomDatabase(){

    abstract val orderDao: SearchHistoryDao

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees the fully built instance.
         */
        @Volatile
        private var instance: AppDatabase? = null
        private const val DATABASE_NAME = "perfect_doc_db"

        /**
         * Lets callers write AppDatabase(context) as if calling a constructor.
         */
        operator fun invoke(context: Context): AppDatabase = getDatabase(context)

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the inner check stops two threads that both saw null from
            // each building a database.
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
                    }
                }
            }
            return instance!!
        }
    }

}
