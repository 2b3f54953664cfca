/*
 * Holds one process-wide Room database named "loadboarddatabase" that exposes LoadBoardDao.
 * getInstance builds it lazily under the class lock from the application context. It allows
 * main-thread queries and drops and recreates tables when no migration exists.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RoomDB    extends RoomDatabase
{
    private static RoomDB INSTANCE ;

    private static String DATABASE_NAME="loadboarddatabase";

    public static synchronized RoomDB getInstance(Context context){

        if (INSTANCE==null){

            INSTANCE=Room.databaseBuilder(context.getApplicationContext(),
                    RoomDB.class,DATABASE_NAME).allowMainThreadQueries().fallbackToDestructiveMigration().build();

        }
        return INSTANCE;

    }

    public abstract LoadBoardDao getLoadBoardDao();

    public LoadBoardDao mainDao() {
        return getLoadBoardDao();
    }


}
