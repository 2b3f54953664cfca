package com.welnovik.drabetor_vender.Helper;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welnovik.drabetor_vender.model.RequestPOJO.UriData;

import java.util.List;

/** The queue of registration documents waiting for upload (table uri_table); RoomDB_Impl hands out LoadBoardDaoImpl. */
@Dao
public interface LoadBoardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UriData uriData);

    /** The documents not uploaded yet. */
    @Query("SELECT * FROM uri_table WHERE status = 0")
    List<UriData> getAll();

    @Query("SELECT * FROM uri_table WHERE status = 0")
    List<UriData> getUnuploded();

    @Query("UPDATE uri_table SET status = :status WHERE uid = :uid")
    void updateUploadStatus(long uid, boolean status);
}
