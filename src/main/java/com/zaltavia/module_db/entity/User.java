/*
 * Holds one USER row: the row key, a user id string and two lists that UserDao stores as JSON
 * text. The full constructor takes the fields in column order. UserDao's bindValues and readEntity
 * read and write the fields through the getters and setters. The lists are kept exactly as passed
 * in.
 */
package com.zaltavia.module_db.entity;

import java.util.List;

/**
 * A user's row in "recipe.db" (table USER, see UserDao); the two lists are stored as JSON text.
 */
public class User {

    /**
     * Null until the row is inserted; UserDao then sets it from the new row id.
     */
    private Long _id;
    private String user_id;
    private List<Search> searchList;
    private List<Collection> collectionList;

    public User() {
    }

    /**
     * Arguments follow the table's column order, _id first.
     */
    public User(Long _id, String user_id, List<Search> searchList, List<Collection> collectionList) {
        this._id = _id;
        this.user_id = user_id;
        this.searchList = searchList;
        this.collectionList = collectionList;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<Search> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<Search> searchList) {
        this.searchList = searchList;
    }

    public List<Collection> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<Collection> collectionList) {
        this.collectionList = collectionList;
    }
}
