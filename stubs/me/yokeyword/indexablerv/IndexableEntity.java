/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): an entry listed under the index
 * letter of its field.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
