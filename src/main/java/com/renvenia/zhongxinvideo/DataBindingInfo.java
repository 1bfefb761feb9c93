/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.renvenia.zhongxinvideo;

public class DataBindingInfo {
}
