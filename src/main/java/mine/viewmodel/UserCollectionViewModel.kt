/*
 * View model that reads and writes the current user's collection list in the local user database,
 * keyed by the token's user ID. getCollections must run before saveCollections, because it sets
 * the user that saving updates.
 */
package mine.viewmodel

import android.app.Application
import app.db.user.UserManager
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_db.entity.Collection
import com.zaltavia.module_db.entity.User
import frame.common.mvvm.viewmodel.BaseViewModel2

class UserCollectionViewModel(application: Application?) : BaseViewModel2(application) {

    var database: UserManager? = UserManager.getInstance(application!!.applicationContext)  //数据库

    var user: User? = null //user的实体类

    fun getCollections(): ArrayList<Collection> {
        // Only the first matching record is used, and a list whose first entry is null counts as
        // empty.
        val userList = database!!.findByUserId(TokenManager.getUseID().toString())
        if (userList.isNotEmpty()){
            user = userList[0]
            if (user!!.collectionList != null) {
                if (user!!.collectionList.size > 0) {
                    if (user!!.collectionList!![0] != null){
                        return user!!.collectionList as ArrayList<Collection>
                    }
                }
            }
        }else{
            // With no stored record, a new User is created so that saveCollections has a user to
            // fill in.
            user = User()
        }
        return arrayListOf()
    }

    /**
     * The user ID is reassigned from the token before saving, so the record is stored under the
     * current user.
     */
    fun saveCollections(list: ArrayList<Collection>) {
        user!!.user_id = TokenManager.getUseID().toString()
        user!!.collectionList = list
        database!!.saveUser(user!!)
    }
}
