/*
 * A category id and name, Serializable so that screens can pass it in an Intent extra, as the
 * tests do under Category.
 */
package com.alvavik.turismo_culturaaltagracia.model;

import java.io.Serializable;

public class Category implements Serializable {

    private Long id;
    private String name;

    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
