/* Stand-in for indexablerv (me.yokeyword.indexablerv), not served in this API: an item of an
 * indexed list; getFieldIndexBy() is the text the list is sorted and grouped by. */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the spelling the item was sorted by (here the field itself: no pinyin table). */
    void setFieldPinyinIndexBy(String pinyin);
}
