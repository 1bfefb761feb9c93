/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.zx.zxjy.common;

public interface Marker {
}
