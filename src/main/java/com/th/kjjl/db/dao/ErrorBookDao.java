package com.th.kjjl.db.dao;

/**
 * DAO of the error_book table. The database creates and checks the table, but no screen reads or
 * writes it, so the interface declares no calls.
 */
public interface ErrorBookDao {
}
