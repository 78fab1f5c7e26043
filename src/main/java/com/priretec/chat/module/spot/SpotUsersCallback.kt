/*
 * On a successful load, drops null users, compares the result with the repository's previous list
 * by entity ID in order, posts whether they differ, then stores the new list. A failed load leaves
 * the list and the flag untouched.
 */
package com.priretec.chat.module.spot

import co.chatsdk.core.dao.User
import com.priretec.chat.module.api.ApiCallback

class SpotUsersCallback(val outer: SpotUserRepository) : ApiCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val users = result as MutableList<User?>
        val filteredUsers = ArrayList<User>()
        for (user in users){
            user?.let { filteredUsers.add(it) }
        }

        var areSame = false
        // Order matters. Old [a, b] and new [b, a] have equal sizes but differ at index 0, so a
        // change is posted.
        if (outer.users.size == filteredUsers.size) {
            areSame = true
            for (i in outer.users.indices) {
                val oldUser = outer.users[i]
                val newUser = filteredUsers[i]
                if (oldUser.entityID != newUser.entityID) {
                    areSame = false
                    break
                }
            }
        }
        // postValue may be called from a background thread. The flag is posted before the list is
        // replaced.
        outer.changes.postValue(!areSame)
        outer.users = filteredUsers
    }

    override fun onFail(message: String?) {
    }
}
