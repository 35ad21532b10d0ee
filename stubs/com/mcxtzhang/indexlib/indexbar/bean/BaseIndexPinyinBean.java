// Stand-in for indexlib (com.mcxtzhang.indexlib): an item indexed by the pinyin of its target
// text (a name, say); the IndexBar fills in the pinyin and the index letter.
package com.mcxtzhang.indexlib.indexbar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    /** The text the item is sorted and indexed by. */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }
}
