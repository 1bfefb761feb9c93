/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvenia.zhongxinvideo;

public class DataBindingTriggerClass {

}
