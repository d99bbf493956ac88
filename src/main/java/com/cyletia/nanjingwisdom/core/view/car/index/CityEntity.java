package com.cyletia.nanjingwisdom.core.view.car.index;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A row of an indexed list (CityAdapter, ContactAdapter): a name, which the list is sorted and
 * grouped by.
 */
public class CityEntity implements IndexableEntity {
    private String name;
    private String pinyin;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The spelling the list sorted this name by. */
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
