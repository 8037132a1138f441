/*
 * One agenda event stored by greenDAO in the EVENT table; title and date are plain strings, so
 * dates are kept exactly as written.
 */
package com.alvavik.turismo_culturaaltagracia.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Event {

    /**
     * A null id on insert lets SQLite assign one, which EventDao then writes back.
     */
    @Id
    private Long id;
    private String title;
    private String date;

    public Event(Long id, String title, String date) {
        this.id = id;
        this.title = title;
        this.date = date;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
