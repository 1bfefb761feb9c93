/*
 * Serializable wrapper around one nested user record that so far carries only an id string; both
 * the record and the id stay null until a reply or a setter fills them.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Login answer of the old Q&A server.
 */
public class UserBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until a parsed reply or setId supplies a value.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
