package com.quaberio.kjjl.widget.citypicker;

import java.util.List;

/**
 * A province, city or district of the region list (assets/city.json), with the places under it.
 */
public class CityBean {
    private String code;
    private String name;
    private List<CityBean> children;
    private transient boolean select;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    /**
     * Whether the picker shows this place as the chosen one.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
