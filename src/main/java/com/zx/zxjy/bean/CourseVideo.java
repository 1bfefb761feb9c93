/*
 * Declares a course video type with no fields or methods.
 */
package com.zx.zxjy.bean;

public class CourseVideo
{
}
