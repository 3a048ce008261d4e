/*
 * Wraps the user table of recipe.db in a process-wide singleton. The first getInstance call opens
 * the database through DaoMaster, starts a session and keeps its UserDao, and every later call
 * reuses that same DAO. Each method passes a single row or one equality query straight to the DAO.
 */
package app.db.user

import android.content.Context
import app.db.user.dao.DaoMaster
import com.zaltavia.module_db.dao.UserDao
import com.zaltavia.module_db.entity.Search
import com.zaltavia.module_db.entity.User

class UserManager(ctx: Context) {

    companion object {
        private var instance: UserManager? = null
        /**
         * Only the first call's Context is used; later calls return the stored instance and ignore
         * their argument.
         */
        fun getInstance(ctx: Context): UserManager {
            if (instance == null) {
                instance = UserManager(ctx)
            }
            return instance!!
        }
    }

    private var userDao: UserDao

    init {
        val mHelper = DaoMaster.DbOpenHelper(ctx, "recipe.db", null)
        // Getting writableDatabase opens the file synchronously, so the constructor does disk work
        // on whichever thread first calls getInstance.
        val db = mHelper.writableDatabase
        val mDaoMaster = DaoMaster(db)
        val mDaoSession = mDaoMaster.newSession()
        userDao = mDaoSession.userDao
    }

    fun insertUser(user: User) {
        userDao.insert(user)
    }

    fun deleteById(id: Long) {
        userDao.deleteByKey(id)
    }

    fun updateUser(user: User) {
        userDao.update(user)
    }

    fun deleteUser(user: User) {
        userDao.delete(user)
    }

    /**
     * Equality queries return a list, which is empty when nothing matches, rather than a single
     * row.
     */
    fun findByUserId(s: String): List<User> = userDao.queryBuilder().where(UserDao.Properties.User_id.eq(s)).list();

    fun findById(id: Long): List<User> = userDao.queryBuilder().where(UserDao.Properties._id.eq(id)).list();

    fun findBySearchList(searchList: List<Search>): List<User> =
        userDao.queryBuilder().where(UserDao.Properties.SearchList.eq(searchList)).list()

    fun saveUser(user: User) {
        userDao.save(user)
    }

}
