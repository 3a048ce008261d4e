package com.zaltavia.module_db.entity;

/**
 * One entry of a user's saved collection, kept in User.collectionList.
 */
public class Collection {
}
