// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; a chained query
// (where/order/limit/offset, then find/findFirst/findLast/count) run by LitePalDb over SQLite.
package org.litepal

/**
 * Built by [LitePal.where] or [LitePal.order]. `find<T>()` is also a member here, so callers get it
 * with or without importing org.litepal.extension.find.
 */
class FluentQuery {

    private var conditions: Array<String?>? = null
    private var orderBy: String? = null
    private var limitValue: Int = -1
    private var offsetValue: Int = -1

    /** First element the where clause ("name = ?"), then one argument per '?'. */
    fun where(vararg conditions: String?): FluentQuery {
        this.conditions = arrayOf(*conditions)
        return this
    }

    /** ORDER BY body, e.g. "create_time desc". */
    fun order(column: String?): FluentQuery {
        orderBy = column
        return this
    }

    fun limit(value: Int): FluentQuery {
        limitValue = value
        return this
    }

    fun offset(value: Int): FluentQuery {
        offsetValue = value
        return this
    }

    fun <T> find(modelClass: Class<T>): MutableList<T> = find(modelClass, false)

    /** [isEager] also loads associated models (one level). */
    fun <T> find(modelClass: Class<T>, isEager: Boolean): MutableList<T> =
        LitePalDb.find(modelClass, args(), orderBy, limitValue, offsetValue, isEager)

    inline fun <reified T> find(): List<T> = find(T::class.java)

    fun <T> findFirst(modelClass: Class<T>): T? = findFirst(modelClass, false)

    fun <T> findFirst(modelClass: Class<T>, isEager: Boolean): T? =
        LitePalDb.findFirst(modelClass, args(), orderBy, offsetValue, isEager)

    fun <T> findLast(modelClass: Class<T>): T? = findLast(modelClass, false)

    fun <T> findLast(modelClass: Class<T>, isEager: Boolean): T? =
        LitePalDb.findLast(modelClass, args(), orderBy, limitValue, offsetValue, isEager)

    fun count(modelClass: Class<*>): Int = LitePalDb.count(modelClass, args())

    private fun args(): Array<String?>? = conditions
}
