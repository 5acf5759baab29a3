// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; the reified
// find<T>() extension (FluentQuery also has it as a member).
package org.litepal.extension

import org.litepal.FluentQuery

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)
