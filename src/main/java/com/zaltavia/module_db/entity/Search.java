package com.zaltavia.module_db.entity;

/**
 * One entry of a user's search history, kept in User.searchList.
 */
public class Search {
}
