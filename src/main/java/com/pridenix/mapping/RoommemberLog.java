/*
 * Row object for a room member log, holding only a boxed integer id.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class RoommemberLog implements Serializable {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
