/*
 * Process-wide holder of the current user list and of a LiveData flag saying whether the last load
 * changed it. SpotUsersCallback replaces both on each successful load. getInstance creates the
 * single instance lazily with double-checked locking on a volatile field.
 */
package com.priretec.chat.module.spot

import androidx.lifecycle.MutableLiveData
import co.chatsdk.core.dao.User

class SpotUserRepository {
    /** The current user list.  */
    var users: List<User> = ArrayList()

    /** Whether the user list has changed compared to the previous one  */
    val changes = MutableLiveData<Boolean>()

    /**
     * Returns true if any user's entityID equals userId. It scans the whole list even after a
     * match. A null userId matches a user whose entityID is null, and an empty list gives false.
     */
    fun containsUser(userId: String?): Boolean {
        var containsUser = false
        users.forEach {
            it?.entityID
            if (it?.entityID == userId) {
                containsUser = true
            }
        }
        return containsUser
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SpotUserRepository? = null

        @JvmStatic
        fun getInstance(): SpotUserRepository {
            if (instance == null) {
                synchronized(SpotUserRepository::class) {
                    if (instance == null) {
                        instance = SpotUserRepository()
                    }
                }
            }
            return instance!!
        }
    }
}
