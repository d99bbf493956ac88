package com.cyletia.nanjingwisdom.core.view.community

import me.yokeyword.indexablerv.IndexableEntity

/**
 * A named row of an index-grouped list (ContactAdapter): the list is sorted and grouped by the
 * name.
 */
class UserEntity(var name: String? = null) : IndexableEntity {

    /** The spelling the list sorted this row by. */
    var pinyin: String? = null

    override fun getFieldIndexBy(): String? = name

    override fun setFieldIndexBy(indexField: String?) {
        name = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }
}
