/*
 * Declares an empty file bean with no fields or behavior.
 */
package com.th.kjjl.ui.train.live.bean;

public class FileBean {
}
